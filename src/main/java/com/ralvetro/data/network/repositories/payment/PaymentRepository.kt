/*
 * Declares the payment operations the data layer offers: free-of-charge packages, bill and top-up
 * payments, recurring payment orders, card tokens and hash data. It mixes two call styles. Most
 * methods return a Flow of ResponseState that the caller must collect to get results. The suspend
 * methods return a single ResponseState once they complete. Several operations share response
 * types, so one result handler can serve more than one method.
 */
package com.ralvetro.data.network.repositories.payment

import com.ralvetro.data.model.payment.TopUpTLPaymentRequestDto
import com.ralvetro.data.model.payment.TopUpTLPaymentResponseDto
import com.ralvetro.data.model.payment.request.CancelMPRecurringPaymentOrderRequestDTO
import com.ralvetro.data.model.payment.request.CancelPaycellRecurringOrderRequestDTO
import com.ralvetro.data.model.payment.request.CancelPrepaidPaycellRecurringOrderRequestDTO
import com.ralvetro.data.model.payment.request.CancelRecurringPaymentOrderPgwRequestDto
import com.ralvetro.data.model.payment.request.CreateRecurringPaymentRequestDTO
import com.ralvetro.data.model.payment.request.DeleteMpTokenRequestDto
import com.ralvetro.data.model.payment.request.GetCardTokenSecureRequest
import com.ralvetro.data.model.payment.request.GetMasterpassTokenRequestDto
import com.ralvetro.data.model.payment.request.HashValidateRequestDto
import com.ralvetro.data.model.payment.request.InitiateRecurringPaymentRequestDTO
import com.ralvetro.data.model.payment.request.MasterpassPaymentCommitRequestDto
import com.ralvetro.data.model.payment.request.PaymentConfirmPageRequestDto
import com.ralvetro.data.model.payment.request.PaymentRequestEncodeRequestDTO
import com.ralvetro.data.model.payment.response.CancelMPRecurringOrderResponseDTO
import com.ralvetro.data.model.payment.response.CancelPaycellRecurringOrderResponseDTO
import com.ralvetro.data.model.payment.response.CreateRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.GetMasterpassTokenResponseDto
import com.ralvetro.data.model.payment.response.HashResponseDto
import com.ralvetro.data.model.payment.response.HashValidateResponse
import com.ralvetro.data.model.payment.response.InitiateRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.MasterpassPaymentCommitResponseDto
import com.ralvetro.data.model.payment.response.PaymentConfirmPageResponseDto
import com.ralvetro.data.model.payment.response.PaymentRequestEncodeResponseDTO
import com.ralvetro.data.model.payment.response.QueryRecurringPaymentResponseDTO
import com.ralvetro.data.model.payment.response.RecurringPrepaidPaymentListDTO
import com.ralvetro.data.model.request.BillCheckThreeDResultAndPayRequestDto
import com.ralvetro.data.model.request.CheckFreeOfChargePackageRequestDto
import com.ralvetro.data.model.request.FreeOfChargePackageRequestDto
import com.ralvetro.data.model.request.TopUpPaymentRequestDto
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.CheckFreeOfChargePackageResponseDto
import com.ralvetro.data.model.response.FreeOfChargePackageResponseDto
import com.ralvetro.data.model.response.PaymentResponseDto
import com.ralvetro.data.model.response.TkuInstructionsResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.response.GetCardTokenSecureResponse

import kotlinx.coroutines.flow.Flow

interface PaymentRepository {

    /**
     * Activation and the eligibility check in checkFOCPackageEligibility use separate request
     * types, so the caller builds each one itself, and nothing in this signature links their
     * results.
     */
    fun activateFreeOfChargePackage(requestDto: FreeOfChargePackageRequestDto):
            Flow<ResponseState<FreeOfChargePackageResponseDto>>

    /**
     * Returns the same PaymentResponseDto as topUpCheckThreeDResultAndPay, so one result handler
     * can serve both bill and top-up payments.
     */
    fun billCheckoutResult(requestDto: BillCheckThreeDResultAndPayRequestDto):
            Flow<ResponseState<PaymentResponseDto>>

    fun cancelMPRecurringPaymentOrder(requestDto: CancelMPRecurringPaymentOrderRequestDTO):
            Flow<ResponseState<CancelMPRecurringOrderResponseDTO>>

    /**
     * There are three cancellations of Paycell recurring orders: this one, the Pgw variant and the
     * prepaid suspend variant. They differ in request type and call style, and all yield
     * CancelPaycellRecurringOrderResponseDTO.
     */
    fun cancelPaycellRecurringPaymentOrder(requestDto: CancelPaycellRecurringOrderRequestDTO):
            Flow<ResponseState<CancelPaycellRecurringOrderResponseDTO>>

    fun cancelPaycellRecurringPaymentOrderPgw(requestDto: CancelRecurringPaymentOrderPgwRequestDto):
            Flow<ResponseState<CancelPaycellRecurringOrderResponseDTO>>

    /**
     * Takes no arguments, so the caller cannot choose here whose auto-payment is checked.
     */
    fun checkAutoPayment(): Flow<ResponseState<AutoPaymentInfoResponseDto>>

    fun checkFOCPackageEligibility(requestDto: CheckFreeOfChargePackageRequestDto):
            Flow<ResponseState<CheckFreeOfChargePackageResponseDto>>

    /**
     * This is a suspend call rather than a Flow, so the caller gets one ResponseState when the
     * call returns instead of collecting a stream.
     */
    suspend fun checkTkuInstructions(): ResponseState<TkuInstructionsResponseDto>

    fun createMPRecurring(requestDto: CreateRecurringPaymentRequestDTO):
            Flow<ResponseState<CreateRecurringPaymentResponseDTO>>

    /**
     * This and getMPRecurringToken both yield InitiateRecurringPaymentResponseDTO, so token
     * responses for deleting and for starting a recurring order are read the same way.
     */
    fun getMPDeleteRecurringPaymentOrderToken(requestDto: DeleteMpTokenRequestDto):
            Flow<ResponseState<InitiateRecurringPaymentResponseDTO>>

    fun getMPRecurringToken(requestDto: InitiateRecurringPaymentRequestDTO):
            Flow<ResponseState<InitiateRecurringPaymentResponseDTO>>

    fun getMpToken(requestDto: GetMasterpassTokenRequestDto):
            Flow<ResponseState<GetMasterpassTokenResponseDto>>

    /**
     * The caller passes the whole target URL in fullUrl together with the request body, unlike the
     * other methods here, which take no address.
     */
    suspend fun getPaycellCardTokenSecure(fullUrl:String,request: GetCardTokenSecureRequest)
            : ResponseState<GetCardTokenSecureResponse>

    /**
     * Generation takes no input, while validateHashData takes a HashValidateRequestDto that the
     * caller fills in; nothing here ties it to an earlier generateHashData result.
     */
    suspend fun generateHashData(): ResponseState<HashResponseDto>

    suspend fun validateHashData(request: HashValidateRequestDto)
            : ResponseState<HashValidateResponse>

    fun masterPassPaymentConfirm(requestDto: MasterpassPaymentCommitRequestDto):
            Flow<ResponseState<MasterpassPaymentCommitResponseDto>>

    fun paymentConfirmDetail(requestDto: PaymentConfirmPageRequestDto):
            Flow<ResponseState<PaymentConfirmPageResponseDto>>

    fun paymentRequestEncode(requestDto: PaymentRequestEncodeRequestDTO):
            Flow<ResponseState<PaymentRequestEncodeResponseDTO>>

    /**
     * Flow-based query with no parameters; queryRecurringPaymentForPrepaid is the suspend
     * counterpart, with its own RecurringPrepaidPaymentListDTO response.
     */
    fun queryRecurringPayment():
            Flow<ResponseState<QueryRecurringPaymentResponseDTO>>

    fun topUpCheckThreeDResultAndPay(requestDto: TopUpPaymentRequestDto):
            Flow<ResponseState<PaymentResponseDto>>

    /**
     * Uses its own TopUpTLPaymentResponseDto, unlike topUpCheckThreeDResultAndPay, which shares
     * PaymentResponseDto with bill payments.
     */
    fun topUpTlPayment(requestDto: TopUpTLPaymentRequestDto):
            Flow<ResponseState<TopUpTLPaymentResponseDto>>

    suspend fun queryRecurringPaymentForPrepaid():
            ResponseState<RecurringPrepaidPaymentListDTO>

    suspend fun cancelPaycellRecurringOrderForPrepaid(
        requestDto: CancelPrepaidPaycellRecurringOrderRequestDTO
    ): ResponseState<CancelPaycellRecurringOrderResponseDTO>
}
