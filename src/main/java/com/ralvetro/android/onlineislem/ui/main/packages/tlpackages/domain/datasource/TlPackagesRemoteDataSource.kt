/*
 * Domain-side contract for fetching top-up TL packages remotely, so the repository depends on this
 * interface and not on Retrofit.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.datasource

import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState

interface TlPackagesRemoteDataSource {

    suspend fun getTopUpTlPackages(requestDto: PackagesRequestDto): ResponseState<BasePrepaidPackagesDto>
}
