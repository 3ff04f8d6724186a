/*
 * Loads package and service cards by wrapping the caller's MyProductsRequestDto with
 * RequestFactory.getRequestDto and handing it to HesabimService.getMyProductsDataSuspend.
 */
package com.ralvetro.data.network.datasources.packages.packageandservice

import com.ralvetro.data.model.product.BasePackagesServicesCardDTO
import com.ralvetro.data.model.request.MyProductsRequestDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject

class PackageAndServiceRemoteDataSourceImpl @Inject constructor(
    private val hesabimService: HesabimService
) : PackageAndServiceRemoteDataSource {

    override suspend fun getPackageService(requestDto: MyProductsRequestDto?): ResponseState<BasePackagesServicesCardDTO> {
        // A null requestDto is still handed to RequestFactory.getRequestDto; how that case is
        // treated is decided there, not here.
        return hesabimService.getMyProductsDataSuspend(RequestFactory.getRequestDto(requestDto))
    }
}
