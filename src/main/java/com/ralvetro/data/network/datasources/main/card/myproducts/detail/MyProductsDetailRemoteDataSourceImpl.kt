/*
 * Implements the product detail calls against HesabimService. Each method builds a new request
 * DTO, copies its arguments onto it, wraps it with RequestFactory.getRequestDto and returns the
 * service's ResponseState unchanged. No state is shared between calls, so they can run in any
 * order.
 */
package com.ralvetro.data.network.datasources.main.card.myproducts.detail

import com.ralvetro.data.model.request.CancelAddOnRequestDto
import com.ralvetro.data.model.request.CancelServiceRequestDto
import com.ralvetro.data.model.request.MyProductsRequestDto
import com.ralvetro.data.model.response.CancelAddOnResponseDto
import com.ralvetro.data.model.response.CancelServiceResponseDto
import com.ralvetro.data.model.response.MyProductsRedesignResponseDto
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MyProductsDetailRemoteDataSourceImpl @Inject constructor(
    private var hesabimService: HesabimService
) : MyProductsDetailRemoteDataSource {
    override suspend fun getAllMyProducts(): ResponseState<MyProductsRedesignResponseDto> {
        // The product list request is sent with no fields set here.
        val requestDto = MyProductsRequestDto()
        return hesabimService.getAllMyProductsCoroutine(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun cancelService(
        offerId: String?,
        serviceType: String?
    ): ResponseState<CancelServiceResponseDto> {
        val requestDto = CancelServiceRequestDto()
        // Both arguments are copied as given, nulls included, and nothing here checks them before
        // the request goes out.
        requestDto.offerId = offerId
        requestDto.serviceType = serviceType
        return hesabimService.cancelService(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun cancelAddOn(offerId: String?): ResponseState<CancelAddOnResponseDto> {
        val requestDto = CancelAddOnRequestDto()
        requestDto.offerId = offerId
        return hesabimService.cancelAddOn(RequestFactory.getRequestDto(requestDto))
    }
}
