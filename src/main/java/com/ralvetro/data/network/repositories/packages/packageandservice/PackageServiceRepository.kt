/*
 * Exposes one query that turns a MyProductsRequestDto into a Flow of ResponseState carrying the
 * packages-and-services card data.
 */
package com.ralvetro.data.network.repositories.packages.packageandservice

import com.ralvetro.data.model.product.BasePackagesServicesCardDTO
import com.ralvetro.data.model.request.MyProductsRequestDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.Flow

interface PackageServiceRepository {
    fun getPackageServiceData(requestDto: MyProductsRequestDto): Flow<ResponseState<BasePackagesServicesCardDTO>>
}
