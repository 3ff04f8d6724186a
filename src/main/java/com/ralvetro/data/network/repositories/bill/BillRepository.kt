/*
 * Declares the bill-related operations a repository must offer. These cover bill lists, on-demand
 * and itemised invoices, OTP sending, auto-payment info, invoice PDFs and periods, package
 * analysis, a communication number, web chat tokens and invoice summaries. Results come in three
 * shapes: Flow<ResponseState<…>> for streamed calls, suspend functions returning ResponseState
 * directly, and suspend functions returning Kotlin Result, mostly wrapping MSResult. Several
 * operations have both a Flow and a suspend form, and their nullability differs, so callers must
 * handle each as declared.
 */
package com.ralvetro.data.network.repositories.bill

import com.ralvetro.data.model.bill.InvoiceDto
import com.ralvetro.data.model.bill.InvoiceSummaryDto
import com.ralvetro.data.model.bill.PackageAnalyzeResponseDTO
import com.ralvetro.data.model.bill.PackageInfoOnAnalyzeResponseDTO
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.request.ItemisedBillAuthorizationRequestDTO
import com.ralvetro.data.model.request.ItemisedBillRequestDto
import com.ralvetro.data.model.request.SendOtpRequestDto
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.InvoiceDetailButtonVisibilityResponseDto
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody

interface BillRepository {
    /**
     * Unlike the other Flow methods here, this one declares the Flow itself nullable, so callers
     * must check for null before collecting.
     */
    fun getMyBills(requestType: BillRequestType): Flow<ResponseState<BillResponseDto?>>?

    fun getOnDemandInvoice(customerNo: String?): Flow<ResponseState<BillResponseDto?>>

    /**
     * The payload is nullable in this Flow form but declared non-null in getItemisedBillSuspend.
     */
    fun getItemisedBill(itemisedBillRequestDto: ItemisedBillRequestDto): Flow<ResponseState<ItemisedBillResponseDto?>>

    suspend fun getItemisedBillSuspend(itemisedBillRequestDto: ItemisedBillRequestDto): ResponseState<ItemisedBillResponseDto>

    fun getItemisedBillAuthorization(itemisedBillAuthorizationRequestDTO: ItemisedBillAuthorizationRequestDTO): Flow<ResponseState<ItemisedBillAuthorizationResponseDTO>>

    fun checkAndSendOtp(sendOtpRequestDto: SendOtpRequestDto): Flow<ResponseState<SendOtpResponseDto?>>

    fun checkAutoPayment(): Flow<ResponseState<AutoPaymentInfoResponseDto?>>

    /**
     * Suspend counterpart of getMyBills: it gives one ResponseState and is declared non-null,
     * unlike the Flow version.
     */
    suspend fun getMyBillsSuspend(requestType: BillRequestType): ResponseState<BillResponseDto>

    /**
     * Requires a non-null customerNo, whereas getOnDemandInvoice accepts null.
     */
    suspend fun getOnDemandInvoiceSuspend(customerNo: String): ResponseState<BillResponseDto>

    suspend fun checkAutoPaymentSuspend(): ResponseState<AutoPaymentInfoResponseDto>

    suspend fun getInvoiceDetailsSummarySuspend(invoiceId: Long?): ResponseState<BillResponseDto>

    suspend fun getInvoicePdf(startDate: String, endDate: String): Result<MSResult<String>>

    suspend fun getServiceFullUrl(offerId: String): Result<MSResult<String>>

    suspend fun getInvoicePeriods(count: Int): Result<MSResult<List<InvoiceDto>>>

    /**
     * Yields an OkHttp ResponseBody, which may be null even inside a successful Result; the caller
     * must consume and close it.
     */
    suspend fun getBillPdf(invoiceId: Long?): Result<ResponseBody?>

    fun getPackageInfoOnAnalyze(): Flow<ResponseState<PackageInfoOnAnalyzeResponseDTO?>>

    fun getPackageUsagesOnAnalyze(invoiceDates: String): Flow<ResponseState<PackageAnalyzeResponseDTO?>>

    /**
     * Returns a plain Result<String> with no MSResult wrapper, unlike the neighbouring suspend
     * calls.
     */
    suspend fun getSolCommunicationNumber(): Result<String>

    // WebChat
    fun getWebChatToken(webChatTokenRequestDTO: WebChatTokenRequestDTO): Flow<ResponseState<WebChatTokenResponseDTO?>>

    suspend fun getInvoiceSummary(invoiceId: String): Result<MSResult<InvoiceSummaryDto>>

    suspend fun getInvoicesSummaryButtonVisibility(invoiceDate: String): Result<MSResult<InvoiceDetailButtonVisibilityResponseDto>>

}
