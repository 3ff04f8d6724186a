/*
 * Forwards payment operations to the injected HesabimService and returns the results in two
 * shapes. Most methods wrap the service call in apiCall from BaseRepository, so callers get a Flow
 * of ResponseState. The suspend methods near the end skip apiCall and return the ResponseState
 * that the service itself produces. Some request DTOs pass through RequestFactory.getRequestDto
 * before they are sent, while the rest go to the service as given. No state is kept between calls
 * apart from the service reference, so the methods do not depend on each other or on call order
 * within this class.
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
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.BaseRepository
import com.ralvetro.data.network.response.GetCardTokenSecureResponse

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

/**
 * Singleton scope means one instance, and so one service reference, is shared by every injection
 * point in its component.
 */
@Singleton
class PaymentRepositoryImpl @Inject constructor(
    val service: HesabimService
) : BaseRepository(), PaymentRepository  {

    /**
     * The DTO goes through RequestFactory.getRequestDto first, so the service receives the
     * factory's result rather than requestDto itself. The same step is used in billCheckoutResult,
     * topUpTlPayment and cancelPaycellRecurringOrderForPrepaid.
     */
    override fun paymentConfirmDetail(requestDto: PaymentConfirmPageRequestDto): Flow<ResponseState<PaymentConfirmPageResponseDto>> = apiCall {
        service.paymentConfirm(RequestFactory.getRequestDto(requestDto))
    }

    /**
     * Takes no input, so the service call has no request body; queryRecurringPayment follows the
     * same pattern.
     */
    override fun checkAutoPayment(): Flow<ResponseState<AutoPaymentInfoResponseDto>> = apiCall {
        service.checkAutoPayment()
    }

    /**
     * Unlike billCheckoutResult, this top-up DTO reaches the service unchanged, with no
     * RequestFactory step, so changing how one of these two requests is built does not affect the
     * other.
     */
    override fun topUpCheckThreeDResultAndPay(requestDto: TopUpPaymentRequestDto): Flow<ResponseState<PaymentResponseDto>> = apiCall {
        service.topUpCheckoutResult(requestDto)
    }

    override fun billCheckoutResult(requestDto: BillCheckThreeDResultAndPayRequestDto): Flow<ResponseState<PaymentResponseDto>> = apiCall {
        service.billCheckoutResult(RequestFactory.getRequestDto(requestDto))
    }

    override fun activateFreeOfChargePackage(requestDto: FreeOfChargePackageRequestDto): Flow<ResponseState<FreeOfChargePackageResponseDto>> = apiCall {
        service.activateFreeOfChargePackage(requestDto)
    }

    override fun checkFOCPackageEligibility(requestDto: CheckFreeOfChargePackageRequestDto): Flow<ResponseState<CheckFreeOfChargePackageResponseDto>> = apiCall {
        service.checkFOCPackageEligibility(requestDto)
    }

    override fun topUpTlPayment(requestDto: TopUpTLPaymentRequestDto): Flow<ResponseState<TopUpTLPaymentResponseDto>> = apiCall {
        service.topUpTlPayment(RequestFactory.getRequestDto(requestDto))
    }

    /**
     * getMpToken and masterPassPaymentConfirm each map one-to-one to a service call with the DTO
     * as given; this class enforces no ordering between them.
     */
    override fun getMpToken(requestDto: GetMasterpassTokenRequestDto): Flow<ResponseState<GetMasterpassTokenResponseDto>> = apiCall {
        service.getMPToken(requestDto)
    }

    override fun masterPassPaymentConfirm(requestDto: MasterpassPaymentCommitRequestDto): Flow<ResponseState<MasterpassPaymentCommitResponseDto>> = apiCall {
        service.masterPassPaymentConfirm(requestDto)
    }

    /**
     * getMPRecurringToken and getMPDeleteRecurringPaymentOrderToken take different request types
     * but both yield InitiateRecurringPaymentResponseDTO, so their responses can be handled the
     * same way.
     */
    override fun getMPRecurringToken(requestDto: InitiateRecurringPaymentRequestDTO): Flow<ResponseState<InitiateRecurringPaymentResponseDTO>> = apiCall {
        service.getMPRecurringToken(requestDto)
    }

    override fun createMPRecurring(requestDto: CreateRecurringPaymentRequestDTO): Flow<ResponseState<CreateRecurringPaymentResponseDTO>> = apiCall {
        service.createMPRecurring(requestDto)
    }

    override fun getMPDeleteRecurringPaymentOrderToken(requestDto: DeleteMpTokenRequestDto): Flow<ResponseState<InitiateRecurringPaymentResponseDTO>> = apiCall {
        service.getMPDeleteRecurringPaymentOrderToken(requestDto)
    }

    override fun cancelMPRecurringPaymentOrder(requestDto: CancelMPRecurringPaymentOrderRequestDTO): Flow<ResponseState<CancelMPRecurringOrderResponseDTO>> = apiCall {
        service.cancelMPRecurringOrder(requestDto)
    }

    /**
     * cancelPaycellRecurringPaymentOrder and its Pgw variant take different request types, call
     * different service methods and return the same CancelPaycellRecurringOrderResponseDTO.
     */
    override fun cancelPaycellRecurringPaymentOrder(requestDto: CancelPaycellRecurringOrderRequestDTO): Flow<ResponseState<CancelPaycellRecurringOrderResponseDTO>> = apiCall {
        service.cancelPaycellRecurringOrder(requestDto)
    }

    override fun cancelPaycellRecurringPaymentOrderPgw(requestDto: CancelRecurringPaymentOrderPgwRequestDto): Flow<ResponseState<CancelPaycellRecurringOrderResponseDTO>> = apiCall {
        service.cancelPaycellRecurringOrderPgw(requestDto)
    }

    override fun queryRecurringPayment(): Flow<ResponseState<QueryRecurringPaymentResponseDTO>> = apiCall {
        service.queryRecurringPayment()
    }

    override fun paymentRequestEncode(requestDto: PaymentRequestEncodeRequestDTO): Flow<ResponseState<PaymentRequestEncodeResponseDTO>> = apiCall {
        service.paymentRequestEncode(requestDto)
    }
    /**
     * From here on, methods are suspend functions that return ResponseState directly without
     * apiCall, so whatever apiCall adds around a call does not apply to them. Callers must run
     * them in a coroutine, and each call gives one result instead of a Flow.
     */
    override suspend fun queryRecurringPaymentForPrepaid(): ResponseState<RecurringPrepaidPaymentListDTO> {
        return service.queryRecurringPaymentForPrepaid()
    }

    override suspend fun cancelPaycellRecurringOrderForPrepaid(
        requestDto: CancelPrepaidPaycellRecurringOrderRequestDTO
    ): ResponseState<CancelPaycellRecurringOrderResponseDTO> {
        // This is the only suspend method here that routes its DTO through
        // RequestFactory.getRequestDto before sending.
        return service.cancelPaycellRecurringOrderForPrepaid(RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun validateHashData(request: HashValidateRequestDto): ResponseState<HashValidateResponse> {
        return service.validateHashData(request)
    }

    /**
     * generateHashData and validateHashData are separate calls. This repository does not carry the
     * generated data forward, so any link between generating and later validating lies with the
     * caller.
     */
    override suspend fun generateHashData(): ResponseState<HashResponseDto> {
        return service.generateHashData()
    }

    /**
     * fullUrl is passed to the service unchanged along with the request; this method neither
     * builds nor checks it.
     */
    override suspend fun getPaycellCardTokenSecure(
        fullUrl: String,
        request: GetCardTokenSecureRequest
    ): ResponseState<GetCardTokenSecureResponse> {
        return service.getPaycellCardTokenSecure(fullUrl, request)
    }

    /**
     * Like the other suspend methods, this does no try or catch here, so any failure reaches the
     * caller only in the form in which the service call reports it.
     */
    override suspend fun checkTkuInstructions(): ResponseState<TkuInstructionsResponseDto> {
        return service.checkTkuInstructions()
    }
}
