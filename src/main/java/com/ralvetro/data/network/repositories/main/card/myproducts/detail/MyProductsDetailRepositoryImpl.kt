/*
 * Fulfils the product-detail contract by passing each call to the injected remote data source.
 * Each call is wrapped in apiCall, inherited from BaseRepository, so every result reaches callers
 * as a Flow of ResponseState.
 */
package com.ralvetro.data.network.repositories.main.card.myproducts.detail

import com.ralvetro.data.model.response.CancelAddOnResponseDto
import com.ralvetro.data.model.response.CancelServiceResponseDto
import com.ralvetro.data.model.response.MyProductsRedesignResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.datasources.main.card.myproducts.detail.MyProductsDetailRemoteDataSource
import com.ralvetro.data.network.repositories.BaseRepository

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class MyProductsDetailRepositoryImpl @Inject constructor(
    val dataSource: MyProductsDetailRemoteDataSource
) : BaseRepository(), MyProductsDetailRepository {

    override fun getAllMyProducts(): Flow<ResponseState<MyProductsRedesignResponseDto>> =
        apiCall { dataSource.getAllMyProducts() }

    override fun cancelService(offerId: String, serviceType: String): Flow<ResponseState<CancelServiceResponseDto>> =
        apiCall {
            // The arguments go through unchanged, and offerId and serviceType are not checked
            // here.
            dataSource.cancelService(offerId, serviceType)
        }

    /**
     * Unlike cancelService, only the offer id is sent, with no service type.
     */
    override fun cancelAddOn(offerId: String): Flow<ResponseState<CancelAddOnResponseDto>> = apiCall {
        dataSource.cancelAddOn(offerId)
    }
}
