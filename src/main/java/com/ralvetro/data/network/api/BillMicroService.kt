/*
 * Retrofit declarations of the bill calls, in two styles: the invoices/v1 GETs return a retrofit2
 * Response around BaseResponseMicroService, leaving HTTP status and body checks to the caller,
 * while the two .json POSTs return ResponseState, produced by one of the registered call adapters.
 */
package com.ralvetro.data.network.api

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.bill.InvoiceDto
import com.ralvetro.data.model.bill.InvoiceSummaryDto
import com.ralvetro.data.model.request.InvoiceDetailsSummaryRequestDto
import com.ralvetro.data.model.request.OnDemandInvoiceRequestDto
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.InvoiceDetailButtonVisibilityResponseDto
import com.ralvetro.data.network.ResponseState

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The bill microservice on the app's base URL.
 */
interface BillMicroService {
    /**
     * Paths begin with a slash, so Retrofit keeps the base URL's scheme and host but replaces its
     * path.
     */
    @GET("/turkcellim_native/invoices/v1/pdf")
    suspend fun getInvoicePdf(
        @Query("startDate") startDate: String,
        @Query("endDate") endDate: String
    ): Response<BaseResponseMicroService<String>>

    /**
     * count goes to the server as the count query parameter, for example ?count=6.
     */
    @GET("/turkcellim_native/invoices/v1/periods")
    suspend fun getInvoicePeriods(@Query("count") count: Int): Response<BaseResponseMicroService<List<InvoiceDto>>>

    @GET("/turkcellim_native/invoices/v1/summary")
    suspend fun getInvoiceSummary(@Query("invoiceId") invoiceId: String): Response<BaseResponseMicroService<InvoiceSummaryDto>>

    @GET("/turkcellim_native/invoices/v1/button-visibility")
    suspend fun getInvoicesButtonVisibility(@Query("invoiceDate") invoiceDate: String): Response<BaseResponseMicroService<InvoiceDetailButtonVisibilityResponseDto>>

    @GET("/turkcellim_native/invoices/v1/service-full-url")
    suspend fun getServiceFullUrl(@Query("offerId") offerId: String): Response<BaseResponseMicroService<String>>

    /**
     * Unlike the GETs, these name no query parameters and send the whole request DTO as the body.
     */
    @POST("/turkcellim_android/bill/getOnDemandInvoice.json")
    suspend fun getOnDemandInvoice(@Body requestDto: OnDemandInvoiceRequestDto): ResponseState<BillResponseDto>

    @POST("/turkcellim_android/bill/getInvoiceDetailsSummary.json")
    suspend fun getInvoiceDetailsSummary(@Body requestDto: InvoiceDetailsSummaryRequestDto): ResponseState<BillResponseDto>
}
