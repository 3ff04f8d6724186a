/*
 * Adapts the Retrofit service to the domain data-source interface, so the repository depends only
 * on PrepaidPackagesRemoteDataSource. Calls pass straight through, and whatever ResponseState the
 * service yields reaches the caller unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.datasource

import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.data.remote.PrepaidPackagesMicroService
import com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.domain.datasource.PrepaidPackagesRemoteDataSource
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrepaidPackagesRemoteDataSourceImpl @Inject constructor(
    private val prepaidPackagesMicroService: PrepaidPackagesMicroService
) : PrepaidPackagesRemoteDataSource {

    /**
     * Suspends until the POST completes, and the request DTO is sent as it is with no mapping.
     */
    override suspend fun getTopUpPackages(requestDto: PackagesRequestDto): ResponseState<BasePrepaidPackagesDto> =
        prepaidPackagesMicroService.getTopUpPackages(requestDto)
}
