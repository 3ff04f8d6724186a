/*
 * Implements PackageServiceRepository by passing each request to PackageAndServiceRemoteDataSource
 * inside BaseRepository's apiCall. apiCall turns the data source call into the Flow of
 * ResponseState that callers collect.
 */
package com.ralvetro.data.network.repositories.packages.packageandservice

import com.ralvetro.data.model.product.BasePackagesServicesCardDTO
import com.ralvetro.data.model.request.MyProductsRequestDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.packages.packageandservice.PackageAndServiceRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class PackageServiceRepositoryImpl @Inject constructor(private val dataSource: PackageAndServiceRemoteDataSource) :
    BaseRepository(), PackageServiceRepository {
    /**
     * The request DTO is forwarded unchanged; no validation or mapping happens at this layer.
     */
    override fun getPackageServiceData(requestDto: MyProductsRequestDto): Flow<ResponseState<BasePackagesServicesCardDTO>> = apiCall {
        dataSource.getPackageService(requestDto)
    }
}
