/*
 * Domain-side contract for fetching top-up packages, so the repository never depends on Retrofit
 * types directly.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.datasource

import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState

interface PrepaidPackagesRemoteDataSource {

    suspend fun getTopUpPackages(requestDto: PackagesRequestDto): ResponseState<BasePrepaidPackagesDto>
}
