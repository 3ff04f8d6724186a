/*
 * Declares one suspending call that loads the package and service cards for a
 * MyProductsRequestDto, which may be null.
 */
package com.ralvetro.data.network.datasources.packages.packageandservice

import com.ralvetro.data.model.product.BasePackagesServicesCardDTO
import com.ralvetro.data.model.request.MyProductsRequestDto
import com.ralvetro.data.network.ResponseState

interface PackageAndServiceRemoteDataSource {
    suspend fun getPackageService(requestDto: MyProductsRequestDto?): ResponseState<BasePackagesServicesCardDTO>
}
