/*
 * Forwards a top-up TL packages request to the Retrofit service and returns its ResponseState as
 * is. This layer adds no mapping, retry or error handling, so callers see exactly what the service
 * produced.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.datasource

import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.data.remote.TlPackagesMicroService
import com.ralvetro.android.onlineislem.ui.main.packages.tlpackages.domain.datasource.TlPackagesRemoteDataSource
import com.ralvetro.data.model.prepaid.BasePrepaidPackagesDto
import com.ralvetro.data.model.prepaid.PackagesRequestDto
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TlPackagesRemoteDataSourceImpl @Inject constructor(
    private val tlPackagesMicroService: TlPackagesMicroService
) : TlPackagesRemoteDataSource {

    /**
     * Suspends until the service call finishes; success or error comes only from the service's own
     * result.
     */
    override suspend fun getTopUpTlPackages(requestDto: PackagesRequestDto): ResponseState<BasePrepaidPackagesDto> {
        return tlPackagesMicroService.getTopUpTlPackages(requestDto)
    }
}
