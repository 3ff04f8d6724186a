/*
 * A singleton remote data source that sends bill-related requests to two services: the on-demand
 * invoice and invoice details summary go to BillMicroService, and every other call goes to
 * HesabimService. Request DTOs are wrapped by RequestFactory.getRequestDto before sending, and
 * most methods hand back the service's ResponseState unchanged. Only the communication-number call
 * runs through MSNetworkManager.coroutineService and is mapped into a Kotlin Result, while the PDF
 * call returns a raw body. The instances share no state beyond the injected services.
 */
package com.ralvetro.data.network.datasources.bill

import com.ralvetro.data.model.bill.PackageAnalyzeResponseDTO
import com.ralvetro.data.model.bill.PackageInfoOnAnalyzeResponseDTO
import com.ralvetro.data.model.request.BillRequestDto
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.request.InvoiceDetailsSummaryRequestDto
import com.ralvetro.data.model.request.ItemisedBillAuthorizationRequestDTO
import com.ralvetro.data.model.request.ItemisedBillRequestDto
import com.ralvetro.data.model.request.OnDemandInvoiceRequestDto
import com.ralvetro.data.model.request.SendOtpRequestDto
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.api.BillMicroService
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.ResponseBody

@Singleton
class BillRemoteDataSourceImpl @Inject constructor(
    hesabimService: HesabimService,
    private val billMicroService: BillMicroService,
) : BillRemoteDataSource {

    /**
     * Readable from outside but settable only inside this class; each Hesabim call reads it when
     * invoked, so a replacement would apply from the next call on.
     */
    var hesabimService: HesabimService = hesabimService
        private set

    // A successful response without data is reported as a failure.
    override suspend fun getSolCommunicationNumber(): Result<String> =
        MSNetworkManager.coroutineService { hesabimService.getSolCommunicationNumber() }
            .fold(
                onSuccess = { it.data?.let { data -> Result.success(data) } ?: Result.failure(Throwable()) },
                onFailure = { Result.failure(it) }
            )

    /**
     * The DTO is built even when requestType is null, so the request is still sent, just with that
     * field left null.
     */
    override suspend fun getMyBills(requestType: BillRequestType?): ResponseState<BillResponseDto> =
        hesabimService.getMyBillsSuspend(
            RequestFactory.getRequestDto(BillRequestDto(billRequestType = requestType))
        )

    /**
     * customerNo is passed positionally as the DTO's first constructor argument.
     */
    override suspend fun getOnDemandInvoice(customerNo: String?): ResponseState<BillResponseDto> =
        billMicroService.getOnDemandInvoice(
            RequestFactory.getRequestDto(
                OnDemandInvoiceRequestDto(
                    customerNo
                )
            )
        )

    /**
     * A null invoiceId becomes the text "null" through Kotlin's nullable toString, and the body is
     * returned without any check of the HTTP status.
     */
    override suspend fun getBillPdf(invoiceId: Long?): ResponseBody? =
        hesabimService.getBillPdfSuspend(invoiceId.toString())
            .body()

    override suspend fun checkAutoPayment(): ResponseState<AutoPaymentInfoResponseDto> =
        hesabimService.checkAutoPayment()

    /**
     * Unlike getMyBills, the caller builds the request DTO here, and it is passed as is, possibly
     * null, to RequestFactory.
     */
    override suspend fun getWebChatToken(webChatTokenRequestDTO: WebChatTokenRequestDTO?): ResponseState<WebChatTokenResponseDTO> =
        hesabimService.getWebChatTokenCoroutine(RequestFactory.getRequestDto(webChatTokenRequestDTO))

    override suspend fun getItemisedBill(itemisedBillRequestDto: ItemisedBillRequestDto?): ResponseState<ItemisedBillResponseDto> =
        hesabimService.getItemisedBillCoroutine(RequestFactory.getRequestDto(itemisedBillRequestDto))

    override suspend fun checkAndSendOtp(sendOtpRequestDto: SendOtpRequestDto?): ResponseState<SendOtpResponseDto> =
        hesabimService.checkAndSendOtpCoroutine(RequestFactory.getRequestDto(sendOtpRequestDto))

    override suspend fun getItemisedBillAuthorization(itemisedBillAuthorizationRequestDTO: ItemisedBillAuthorizationRequestDTO?): ResponseState<ItemisedBillAuthorizationResponseDTO> =
        hesabimService.getItemisedBillAuthorizationCoroutine(
            RequestFactory.getRequestDto(
                itemisedBillAuthorizationRequestDTO
            )
        )

    /**
     * Served by the bill microservice rather than HesabimService, with the id placed in a summary
     * request DTO.
     */
    override suspend fun getInvoiceDetailsSummary(invoiceId: Long?): ResponseState<BillResponseDto> =
        billMicroService.getInvoiceDetailsSummary(
            RequestFactory.getRequestDto(
                InvoiceDetailsSummaryRequestDto(
                    invoiceId = invoiceId
                )
            )
        )

    override suspend fun getPackageInfoOnAnalyze(): ResponseState<PackageInfoOnAnalyzeResponseDTO> =
        hesabimService.getPackageInfoOnAnalyze()

    /**
     * invoiceDates is passed to the service directly, without RequestFactory wrapping.
     */
    override suspend fun getPackageUsagesOnAnalyze(invoiceDates: String?): ResponseState<PackageAnalyzeResponseDTO> =
        hesabimService.getPackageUsagesOnAnalyze(invoiceDates)
}
