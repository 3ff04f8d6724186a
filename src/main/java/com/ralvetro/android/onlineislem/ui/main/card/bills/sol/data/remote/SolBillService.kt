/*
 * Declares the Retrofit endpoints for bill data: customer assets, invoice summaries for a billing
 * code, a billing code lookup by account id, and a comparison of two invoices. Each call suspends
 * and returns the raw Response around BaseResponseMicroService, so callers must check HTTP success
 * and the body themselves.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.CompareRequestDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.CustomerAssetsResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoicesCompareResponseDto
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.data.remote.dto.InvoicesSummaryResponseDto
import com.ralvetro.data.model.base.BaseResponseMicroService

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SolBillService {

    @GET("/api/customer/assets")
    suspend fun getCustomerAssets(): Response<BaseResponseMicroService<List<CustomerAssetsResponseDto>>>

    /**
     * count and billingCode are sent as query parameters; billingCode is a Long, the same type
     * CompareRequestDto carries.
     */
    @GET("/api/invoice/analysis/summary")
    suspend fun getInvoicesSummary(
        @Query("count") count: Int,
        @Query("billingCode") billingCode: Long
    ): Response<BaseResponseMicroService<List<InvoicesSummaryResponseDto>>>

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null billingAccountId sends
     * the request without it.
     */
    @GET("/api/customer/billing-code")
    suspend fun getBillingCode(
        @Query("billingAccountId") billingAccountId: String?
    ): Response<BaseResponseMicroService<String?>>

    /**
     * The request object is serialized as the JSON body of the POST.
     */
    @POST("/api/invoice/summary/compare")
    suspend fun getCompareInvoices(
        @Body compareRequestDto: CompareRequestDto
    ): Response<BaseResponseMicroService<InvoicesCompareResponseDto>>

}
