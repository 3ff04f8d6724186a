/*
 * Declares the suspend operations for bill data. These cover bill lists, on-demand and itemised
 * invoices with their authorization, OTP sending, auto-payment info, a web chat token, invoice
 * summaries, package analysis and the bill PDF. Most return a ResponseState wrapping a response
 * DTO; the two exceptions are noted below.
 */
package com.ralvetro.data.network.datasources.bill

import com.ralvetro.data.model.bill.PackageAnalyzeResponseDTO
import com.ralvetro.data.model.bill.PackageInfoOnAnalyzeResponseDTO
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.request.ItemisedBillAuthorizationRequestDTO
import com.ralvetro.data.model.request.ItemisedBillRequestDto
import com.ralvetro.data.model.request.SendOtpRequestDto
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.ralvetro.data.network.ResponseState

import okhttp3.ResponseBody

interface BillRemoteDataSource {

    suspend fun getMyBills(requestType: BillRequestType?) : ResponseState<BillResponseDto>

    suspend fun getOnDemandInvoice(customerNo: String?) : ResponseState<BillResponseDto>

    suspend fun getItemisedBill(itemisedBillRequestDto: ItemisedBillRequestDto?) : ResponseState<ItemisedBillResponseDto>

    suspend fun getItemisedBillAuthorization(itemisedBillAuthorizationRequestDTO : ItemisedBillAuthorizationRequestDTO?): ResponseState<ItemisedBillAuthorizationResponseDTO>

    suspend fun checkAndSendOtp(sendOtpRequestDto: SendOtpRequestDto?) : ResponseState<SendOtpResponseDto>

    suspend fun checkAutoPayment() : ResponseState<AutoPaymentInfoResponseDto>

    suspend fun getWebChatToken(webChatTokenRequestDTO: WebChatTokenRequestDTO?) : ResponseState<WebChatTokenResponseDTO>

    /**
     * Returns the same BillResponseDto type as getMyBills and getOnDemandInvoice, keyed by a
     * nullable invoice id.
     */
    suspend fun getInvoiceDetailsSummary(invoiceId: Long?): ResponseState<BillResponseDto>

    /**
     * Unlike the other methods, this reports its outcome as a Kotlin Result holding a plain string
     * rather than a ResponseState.
     */
    suspend fun getSolCommunicationNumber(): Result<String>

    suspend fun getPackageInfoOnAnalyze(): ResponseState<PackageInfoOnAnalyzeResponseDTO>

    suspend fun getPackageUsagesOnAnalyze(invoiceDates: String?): ResponseState<PackageAnalyzeResponseDTO>

    /**
     * Returns the raw OkHttp body, which is nullable, so callers read the PDF bytes themselves and
     * must handle null.
     */
    suspend fun getBillPdf(invoiceId: Long?): ResponseBody?
}
