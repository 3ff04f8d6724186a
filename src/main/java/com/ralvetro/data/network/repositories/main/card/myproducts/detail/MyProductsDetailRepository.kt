/*
 * Declares the product-detail data contract: loading all products and cancelling a service or an
 * add-on, each returned as a Flow that emits ResponseState values wrapping the matching response
 * DTO.
 */
package com.ralvetro.data.network.repositories.main.card.myproducts.detail

import com.ralvetro.data.model.response.CancelAddOnResponseDto
import com.ralvetro.data.model.response.CancelServiceResponseDto
import com.ralvetro.data.model.response.MyProductsRedesignResponseDto
import com.ralvetro.data.network.ResponseState

import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
interface MyProductsDetailRepository {
    fun getAllMyProducts(): Flow<ResponseState<MyProductsRedesignResponseDto>>
    /**
     * Both the offer id and the service type are needed to cancel a service.
     */
    fun cancelService(offerId: String, serviceType: String): Flow<ResponseState<CancelServiceResponseDto>>
    fun cancelAddOn(offerId: String): Flow<ResponseState<CancelAddOnResponseDto>>
}
