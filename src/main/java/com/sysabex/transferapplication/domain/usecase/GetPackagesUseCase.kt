/*
 * Turns the repository's package-listing response flow into one Result holding the package list UI
 * state. The flow is collected until it completes, and each Success or Error state overwrites the
 * pending result, so the last such state wins.
 */
package com.sysabex.transferapplication.domain.usecase

import com.ralvetro.data.model.prepaid.SwitchToPostPaidPackagesRequestDto
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.transferapplication.domain.mapper.toPackagesListingUiState
import com.sysabex.transferapplication.domain.model.packagelisting.PackagesListingUiState
import com.sysabex.transferapplication.domain.repository.TransferApplicationRepository

import javax.inject.Inject

class GetPackagesUseCase @Inject constructor(
    private val repository: TransferApplicationRepository,
    private val cmsCommon: CmsCommon
) {
    suspend operator fun invoke(requestDto: SwitchToPostPaidPackagesRequestDto): Result<PackagesListingUiState> {
        var packageResult: Result<PackagesListingUiState>? = null
        repository.getPackages(requestDto).collect {
            when (it) {
                is ResponseState.Success -> packageResult = Result.success(it.data.toPackagesListingUiState())
                is ResponseState.Error -> packageResult = Result.failure(MSThrowable(it.errorMessage))
                else -> Unit
            }
        }
        // Reached when the flow emitted only other states, such as loading, or nothing at all; the
        // general CMS error text then becomes the failure message.
        return packageResult ?: Result.failure(MSThrowable(cmsCommon.getGeneralErrorPopupDescription()))
    }
}
