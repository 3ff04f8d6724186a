/*
 * Declares the suspending calls for product details: loading all products and cancelling a service
 * or an add-on, each answering with its response wrapped in a ResponseState.
 */
package com.ralvetro.data.network.datasources.main.card.myproducts.detail

import com.ralvetro.data.model.response.CancelAddOnResponseDto
import com.ralvetro.data.model.response.CancelServiceResponseDto
import com.ralvetro.data.model.response.MyProductsRedesignResponseDto
import com.ralvetro.data.network.ResponseState

import javax.inject.Singleton

@Singleton
interface MyProductsDetailRemoteDataSource {

    suspend fun getAllMyProducts(): ResponseState<MyProductsRedesignResponseDto>

    suspend fun cancelService(offerId: String?, serviceType: String?): ResponseState<CancelServiceResponseDto>

    suspend fun cancelAddOn(offerId: String?): ResponseState<CancelAddOnResponseDto>

}
