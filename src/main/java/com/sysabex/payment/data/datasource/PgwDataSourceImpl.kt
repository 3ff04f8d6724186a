/*
 * Implements PgwDataSource by forwarding each override's arguments to one call on an injected
 * service, with no logic of its own. Identifiers such as paymentTransactionId, msisdn and
 * mpAuthorizationToken pass through unchanged. Some request objects are first passed through
 * RequestFactory.getRequestDto and others go to the service as given. Which form is used must
 * match the parameter type that the matching PgwMicroService method declares. The only state is
 * the two injected services; nothing is cached or shared between calls, so this class puts no
 * order on them.
 */
package com.sysabex.payment.data.datasource

import com.ralvetro.data.model.payment.request.BuyRecurringPackageRequestDto
import com.ralvetro.data.model.payment.request.GetCardTokenSecureRequest
import com.ralvetro.data.model.payment.request.PaymentRequestEncodeRequestDTO
import com.ralvetro.data.model.payment.response.PaymentInvitationValidationDto
import com.ralvetro.data.model.payment.response.PaymentRequestEncodeResponseDTO
import com.ralvetro.data.model.payment.response.SelectPackageResponseDto
import com.ralvetro.data.model.postpaid.invoiceInstruction.InvoiceInstructionDto
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.SendEmailResponse
import com.ralvetro.data.network.HesabimService
import com.ralvetro.data.network.MSNetworkManager
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.RequestFactory
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.response.GetCardTokenSecureResponse
import com.sysabex.payment.data.remote.PgwMicroService
import com.sysabex.payment.data.remote.dto.request.AddAndUpdatePaycellCardRequest
import com.sysabex.payment.data.remote.dto.request.AutoPaymentRequest
import com.sysabex.payment.data.remote.dto.request.BuyPackageWithBalanceRequestDto
import com.sysabex.payment.data.remote.dto.request.CancelTkuRecurringPaymentRequest
import com.sysabex.payment.data.remote.dto.request.HashValidateRequestDto
import com.sysabex.payment.data.remote.dto.request.MasterpassPaymentTokenRequestDto
import com.sysabex.payment.data.remote.dto.request.MasterpassWalletTokenRequestDto
import com.sysabex.payment.data.remote.dto.request.NewlinePaymentMasterpassRequestDto
import com.sysabex.payment.data.remote.dto.request.NewlinePaymentPaycellRequestDto
import com.sysabex.payment.data.remote.dto.request.PayInvoiceWithMasterpassRequestDto
import com.sysabex.payment.data.remote.dto.request.PayInvoiceWithPaycellRequestDto
import com.sysabex.payment.data.remote.dto.request.PaymentLogRequest
import com.sysabex.payment.data.remote.dto.request.PrepaidNewlineAgreementRequest
import com.sysabex.payment.data.remote.dto.request.PromoCodeValidateRequestDTO
import com.sysabex.payment.data.remote.dto.request.SelectPackageRequestDto
import com.sysabex.payment.data.remote.dto.request.SendMailRequest
import com.sysabex.payment.data.remote.dto.request.TLTopupPaymentCommitRequestDto
import com.sysabex.payment.data.remote.dto.request.ThreeDSessionRequest
import com.sysabex.payment.data.remote.dto.request.ThreeDValidateRequest
import com.sysabex.payment.data.remote.dto.request.TkuMPRecurringTokenRequest
import com.sysabex.payment.data.remote.dto.request.TkuPaymentCommitRequestDto
import com.sysabex.payment.data.remote.dto.request.TkuRecurringPaymentRequest
import com.sysabex.payment.data.remote.dto.response.AddAndUpdatePaycellCardResponse
import com.sysabex.payment.data.remote.dto.response.BuyPackageWithBalanceResponseDto
import com.sysabex.payment.data.remote.dto.response.BuyPackageWithBillResponseDto
import com.sysabex.payment.data.remote.dto.response.BuyRecurringPackageResponse
import com.sysabex.payment.data.remote.dto.response.CancelTkuRecurringPaymentResponse
import com.sysabex.payment.data.remote.dto.response.CreateAutoPaymentResponse
import com.sysabex.payment.data.remote.dto.response.FOCResponseDto
import com.sysabex.payment.data.remote.dto.response.HashResponseDto
import com.sysabex.payment.data.remote.dto.response.HashValidateResponse
import com.sysabex.payment.data.remote.dto.response.InvoicePaymentMethodTypeResponse
import com.sysabex.payment.data.remote.dto.response.MasterpassAutoPaymentTokenResponse
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto
import com.sysabex.payment.data.remote.dto.response.PayInvoiceWithMasterpassResponse
import com.sysabex.payment.data.remote.dto.response.PayInvoiceWithPaycellResponse
import com.sysabex.payment.data.remote.dto.response.PaycellCardListResponse
import com.sysabex.payment.data.remote.dto.response.PaymentAgreementResponse
import com.sysabex.payment.data.remote.dto.response.PaymentInvitationResponseDto
import com.sysabex.payment.data.remote.dto.response.PaymentMethodResponse
import com.sysabex.payment.data.remote.dto.response.PromoCodeValidateResponseDTO
import com.sysabex.payment.data.remote.dto.response.TLTopupPaymentCommitResponseDto
import com.sysabex.payment.data.remote.dto.response.ThreeDSessionResponse
import com.sysabex.payment.data.remote.dto.response.ThreeDValidateResponse
import com.sysabex.payment.data.remote.dto.response.TkuMPRecurringTokenResponse
import com.sysabex.payment.data.remote.dto.response.TkuPaymentCommitResponseDto
import com.sysabex.payment.data.remote.dto.response.TkuPaymentMethodTypeResponse
import com.sysabex.payment.data.remote.dto.response.TkuRecurringPaymentResponse
import com.sysabex.payment.data.remote.dto.response.TlBakiyeCardBalanceResponseDto
import com.sysabex.payment.data.remote.dto.response.TopupPaymentMethodTypeResponseDto
import com.sysabex.payment.data.remote.dto.response.UpdateOrderResponseDto

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Delegates each call to one of two services: PgwMicroService for almost every operation, and
 * HesabimService only for checkAndSendOtp. Most methods hand back the service's ResponseState
 * unchanged. promoCodeValidate, unlinkMasterpassUserNew and the two prepaid-newline payments
 * instead return Result<MSResult<...>> built by MSNetworkManager.coroutineService.
 */
class PgwDataSourceImpl @Inject constructor(private val pgwMicroService: PgwMicroService, private val legacyService: HesabimService) :
    PgwDataSource {

    /**
     * Passes the request object straight to the service with no RequestFactory wrapping, so the
     * service parameter accepts a BuyRecurringPackageRequestDto as it is.
     */
    override suspend fun buyRecurringPackage(requestDto: BuyRecurringPackageRequestDto): ResponseState<BuyRecurringPackageResponse> =
        pgwMicroService.buyRecurringPackage(requestDto)

    /**
     * Calls the service method with the Pgw suffix and sends the AutoPaymentRequest unwrapped.
     * createPaycellAutoPayment and createMasterpassAutoPayment wrap the same request type through
     * RequestFactory instead.
     */
    override suspend fun getMPDeleteRecurringOrderToken(requestDto: AutoPaymentRequest): ResponseState<MasterpassAutoPaymentTokenResponse> =
        pgwMicroService.getMPDeleteRecurringOrderTokenPgw(requestDto)

    override suspend fun getPrepaidNewLinePaymentMethods(): ResponseState<PaymentMethodResponse> =
        pgwMicroService.getPrepaidNewLinePaymentMethods()

    /**
     * The request object never reaches the service: only packageId and orderId are read from it
     * and sent as separate arguments, so its other fields are dropped here. The return type is
     * inferred from the service method and must stay compatible with the PgwDataSource
     * declaration.
     */
    override suspend fun getPrepaidNewLineAgreements(requestDto: PrepaidNewlineAgreementRequest) =
        pgwMicroService.getPrepaidNewLineAgreements(requestDto.packageId, requestDto.orderId)

    override suspend fun removeCacheForReloadUrl(): ResponseState<UpdateOrderResponseDto> =
        pgwMicroService.removeCacheForReloadUrl()

    /**
     * All three arguments are String and are forwarded in the same order, so swapping packageId,
     * productType or msisdn in either signature would still compile.
     */
    override suspend fun paymentInvitation(
        packageId: String,
        productType: String,
        msisdn: String
    ): ResponseState<PaymentInvitationResponseDto> =
        pgwMicroService.paymentInvitation(packageId, productType, msisdn)

    override suspend fun getTlPopupInstructionsActive(): ResponseState<InvoiceInstructionDto> =
        pgwMicroService.getTlPopupInstructionsActive()

    /**
     * paymentTransactionId is forwarded as given; this class does not check it for empty content.
     */
    override suspend fun getPaycellCardList(paymentTransactionId: String): ResponseState<PaycellCardListResponse> =
        pgwMicroService.getPaycellCardList(paymentTransactionId)

    override suspend fun deletePaycellCard(cardId: String): ResponseState<DeleteCreditCardResponseDto> =
        pgwMicroService.deletePaycellCard(cardId)

    /**
     * Shares the cardId parameter and DeleteCreditCardResponseDto result with deletePaycellCard,
     * but calls the service's paymentInstructions endpoint.
     */
    override suspend fun paymentInstructions(cardId: String): ResponseState<DeleteCreditCardResponseDto> =
        pgwMicroService.paymentInstructions(cardId)

    /**
     * Only the request is wrapped by RequestFactory.getRequestDto; paymentTransactionId and
     * pgwPaymentOperationType keep their positions on either side of it.
     */
    override suspend fun threeDSession(
        paymentTransactionId: String,
        request: ThreeDSessionRequest,
        pgwPaymentOperationType: String
    ): ResponseState<ThreeDSessionResponse> =
        pgwMicroService.threeDSession(
            paymentTransactionId,
            RequestFactory.getRequestDto(request),
            pgwPaymentOperationType
        )

    /**
     * The request comes first and the transaction id second, in both the interface and the service
     * call; only the request is wrapped.
     */
    override suspend fun addPaycellCard(
        request: AddAndUpdatePaycellCardRequest,
        paymentTransactionId: String
    ): ResponseState<AddAndUpdatePaycellCardResponse> =
        pgwMicroService.addPaycellCard(RequestFactory.getRequestDto(request), paymentTransactionId)

    /**
     * Unlike threeDSession, the request goes to the service unwrapped, and the operation type
     * comes before the request in both signatures.
     */
    override suspend fun threeDValidate(
        paymentTransactionId: String,
        pgwPaymentOperationType: String,
        requestDto: ThreeDValidateRequest
    ): ResponseState<ThreeDValidateResponse> =
        pgwMicroService.threeDValidate(
            paymentTransactionId,
            pgwPaymentOperationType,
            requestDto
        )

    /**
     * Same shape as createMasterpassAutoPayment below; the two differ only in the service endpoint
     * they call.
     */
    override suspend fun createPaycellAutoPayment(
        paymentTransactionId: String,
        request: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse> =
        pgwMicroService.createPaycellAutoPayment(
            paymentTransactionId,
            RequestFactory.getRequestDto(request)
        )

    override suspend fun createMasterpassAutoPayment(
        paymentTransactionId: String,
        request: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse> =
        pgwMicroService.createMasterpassAutoPayment(
            paymentTransactionId,
            RequestFactory.getRequestDto(request)
        )

    override suspend fun getInvoicePaymentMethods(): ResponseState<InvoicePaymentMethodTypeResponse> =
        pgwMicroService.getInvoicePaymentMethods()

    /**
     * foc is forwarded as a plain Boolean next to msisdn; checkFOCEligibility is not consulted
     * here.
     */
    override suspend fun getTopupPaymentMethods(
        msisdn: String,
        foc: Boolean
    ): ResponseState<TopupPaymentMethodTypeResponseDto> =
        pgwMicroService.getTopupPaymentMethods(msisdn, foc)

    /**
     * Unlike getTopupPaymentMethods, no msisdn is sent, only the foc flag.
     */
    override suspend fun getTkuPaymentMethods(foc: Boolean): ResponseState<TkuPaymentMethodTypeResponse> =
        pgwMicroService.getTkuPaymentMethods(foc)

    override suspend fun validateHashData(request: HashValidateRequestDto): ResponseState<HashValidateResponse> =
        pgwMicroService.validateHashData(RequestFactory.getRequestDto(request))

    /**
     * Takes no input, whereas validateHashData above wraps its request through RequestFactory.
     */
    override suspend fun generateHashData(): ResponseState<HashResponseDto> =
        pgwMicroService.generateHashData()

    /**
     * fullUrl and the request go to the service unchanged. The request and response types come
     * from the shared data-model packages, not from this module's dto package.
     */
    override suspend fun getPaycellCardTokenSecure(
        fullUrl: String,
        request: GetCardTokenSecureRequest
    ): ResponseState<GetCardTokenSecureResponse> =
        pgwMicroService.getPaycellCardTokenSecure(fullUrl, request)

    /**
     * The request is passed unwrapped; SendEmailResponse also comes from the shared model package.
     */
    override suspend fun sendInvoiceToEmail(requestDTO: SendMailRequest): ResponseState<SendEmailResponse> =
        pgwMicroService.sendInvoiceToEmail(requestDTO)

    /**
     * msisdn is a separate argument rather than part of the request body, and only the request is
     * wrapped.
     */
    override suspend fun payInvoiceWithPaycell(
        paymentTransactionId: String,
        msisdn: String,
        request: PayInvoiceWithPaycellRequestDto
    ): ResponseState<PayInvoiceWithPaycellResponse> =
        pgwMicroService.payInvoiceWithPaycell(
            paymentTransactionId,
            msisdn,
            RequestFactory.getRequestDto(request)
        )

    /**
     * Mirrors payInvoiceWithPaycell, with mpAuthorizationToken in the place of msisdn; the token
     * is forwarded unchanged.
     */
    override suspend fun payInvoiceWithMasterpass(
        paymentTransactionId: String,
        mpAuthorizationToken: String,
        request: PayInvoiceWithMasterpassRequestDto
    ): ResponseState<PayInvoiceWithMasterpassResponse> =
        pgwMicroService.payInvoiceWithMasterpass(
            paymentTransactionId,
            mpAuthorizationToken,
            RequestFactory.getRequestDto(request)
        )

    override suspend fun selectPackage(request: SelectPackageRequestDto): ResponseState<SelectPackageResponseDto> =
        pgwMicroService.selectPackage( RequestFactory.getRequestDto(request))

    /**
     * Top-up commits pass requestDto unwrapped, unlike the invoice payments above, which wrap
     * theirs.
     */
    override suspend fun tlTopupPaymentCommit(
        paymentTransactionId: String,
        requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto> =
        pgwMicroService.tlTopupPaymentCommit(paymentTransactionId, requestDto)

    /**
     * Identical to tlTopupPaymentCommit except that mpAuthorizationToken sits between the
     * transaction id and the request.
     */
    override suspend fun tlTopupMasterpassPaymentCommit(
        paymentTransactionId: String,
        mpAuthorizationToken: String,
        requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto> =
        pgwMicroService.tlTopupMasterpassPaymentCommit(
            paymentTransactionId,
            mpAuthorizationToken,
            requestDto
        )

    override suspend fun tkuPaycellPaymentCommit(
        paymentTransactionId: String,
        requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto> =
        pgwMicroService.tkuPaycellPaymentCommit(paymentTransactionId, requestDto)

    /**
     * Same argument order as tlTopupMasterpassPaymentCommit, and the request is again passed
     * unwrapped.
     */
    override suspend fun tkuMasterpassPaymentCommit(
        paymentTransactionId: String,
        mpAuthorizationToken: String,
        requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto> =
        pgwMicroService.tkuMasterpassPaymentCommit(paymentTransactionId, mpAuthorizationToken, requestDto)

    /**
     * The TKU recurring-token request is wrapped here, while getMPRecurringToken below sends an
     * AutoPaymentRequest unwrapped.
     */
    override suspend fun getMPTkuRecurringToken(
        paymentTransactionId: String,
        request: TkuMPRecurringTokenRequest
    ): ResponseState<TkuMPRecurringTokenResponse> =
        pgwMicroService.getMPTkuRecurringToken(paymentTransactionId, RequestFactory.getRequestDto(request))

    /**
     * Shares its request and response types with getMPTkuRecurringToken but sends no
     * paymentTransactionId.
     */
    override suspend fun getMPTkuRecurringRevokeToken(request: TkuMPRecurringTokenRequest): ResponseState<TkuMPRecurringTokenResponse> =
        pgwMicroService.getMPTkuRecurringRevokeToken(RequestFactory.getRequestDto(request))

    override suspend fun tkuMasterpassRecurringCreation(
        paymentTransactionId: String,
        request: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse> =
        pgwMicroService.tkuMasterpassRecurringCreation(paymentTransactionId, RequestFactory.getRequestDto(request))

    /**
     * The Paycell and Masterpass recurring creations differ only in the service endpoint; both
     * wrap the request.
     */
    override suspend fun tkuPaycellRecurringCreation(
        paymentTransactionId: String,
        request: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse> =
        pgwMicroService.tkuPaycellRecurringCreation(paymentTransactionId, RequestFactory.getRequestDto(request))

    override suspend fun tkuPaycellCancelRecurring(
        paymentTransactionId: String,
        request: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse> =
        pgwMicroService.tkuPaycellCancelRecurring(paymentTransactionId, RequestFactory.getRequestDto(request))

    /**
     * Like tkuPaycellCancelRecurring, this wraps the cancel request and keeps the transaction id
     * first; only the endpoint differs.
     */
    override suspend fun tkuMasterpassCancelRecurring(
        paymentTransactionId: String,
        request: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse> =
        pgwMicroService.tkuMasterpassCancelRecurring(paymentTransactionId, RequestFactory.getRequestDto(request))

    /**
     * requestDto is passed unwrapped, as in the top-up and TKU commits.
     */
    override suspend fun buyPackageWithBalance(
        paymentTransactionId: String,
        requestDto: BuyPackageWithBalanceRequestDto
    ): ResponseState<BuyPackageWithBalanceResponseDto> =
        pgwMicroService.buyPackageWithBalance(paymentTransactionId, requestDto)

    /**
     * Only the transaction id is sent; no request body is built here.
     */
    override suspend fun buyPackageWithBill(paymentTransactionId: String): ResponseState<BuyPackageWithBillResponseDto> =
        pgwMicroService.buyPackageWithBill(paymentTransactionId)

    override suspend fun getMasterpassWalletToken(
        paymentTransactionId: String,
        requestDto: MasterpassWalletTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto> =
        pgwMicroService.getMasterpassWalletToken(paymentTransactionId, RequestFactory.getRequestDto(requestDto))

    /**
     * Both Masterpass token calls wrap their request and return MasterpassTokenResponseDto; they
     * differ in request type and endpoint.
     */
    override suspend fun getMasterpassPaymentToken(
        paymentTransactionId: String,
        requestDto: MasterpassPaymentTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto> =
        pgwMicroService.getMasterpassPaymentToken(paymentTransactionId, RequestFactory.getRequestDto(requestDto))

    override suspend fun checkFOCEligibility(): ResponseState<FOCResponseDto> =
        pgwMicroService.checkFOCEligibility()

    /**
     * Takes no input and returns the same FOCResponseDto as checkFOCEligibility. This class does
     * not require the eligibility check to run first.
     */
    override suspend fun activateFOC(): ResponseState<FOCResponseDto> =
        pgwMicroService.activateFOC()

    override suspend fun getBalance(
        paymentTransactionId: String,
        msisdn: String
    ): ResponseState<TlBakiyeCardBalanceResponseDto> {
        // Uses a block body, but it behaves like the expression-bodied forwards above: it is one
        // service call whose result is returned as it is.
        return pgwMicroService.getBalance(paymentTransactionId , msisdn)
    }

    override suspend fun getTlTopupAgreements(
        paymentMethodsStr: String,
        subOfferId: String?
    ): ResponseState<PaymentAgreementResponse> {
        // subOfferId may be null and is forwarded as null, so the service parameter must be
        // nullable for this to compile.
        return pgwMicroService.getTlTopupAgreements(paymentMethodsStr, subOfferId)
    }

    override suspend fun getMPRecurringToken(
        paymentTransactionId: String,
        requestDto: AutoPaymentRequest
    ): ResponseState<MasterpassAutoPaymentTokenResponse> {
        // Sends the AutoPaymentRequest unwrapped, as getMPDeleteRecurringOrderToken does, while
        // the auto-payment creations wrap the same type.
        return pgwMicroService.getMPRecurringToken(paymentTransactionId, requestDto)
    }

    override suspend fun promoCodeValidate(promoCodeValidateRequestDTO: PromoCodeValidateRequestDTO): Result<MSResult<PromoCodeValidateResponseDTO>> {
        // This call runs inside coroutineService rather than returning a ResponseState
        // directly, so callers must unwrap a Result holding an MSResult. Changing the wrapper
        // changes the PgwDataSource signature that callers depend on.
        return MSNetworkManager.coroutineService { pgwMicroService.promoCodeValidate(promoCodeValidateRequestDTO) }
    }

    /**
     * Returns MSResult<*>, so the payload type is not checked at compile time and callers must
     * cast it or ignore it.
     */
    override suspend fun unlinkMasterpassUserNew(mpAuthorizationToken: String): Result<MSResult<*>> {
        return MSNetworkManager.coroutineService { pgwMicroService.unlinkMasterpassUserNew(mpAuthorizationToken) }
    }

    override suspend fun paymentInvitationRequest(
        type: String,
        requestDto: PaymentRequestEncodeRequestDTO
    ): ResponseState<PaymentRequestEncodeResponseDTO> {
        // type is forwarded as given, and only the request is wrapped by RequestFactory.
        return pgwMicroService.paymentInvitationRequest(type, RequestFactory.getRequestDto(requestDto))
    }

    override suspend fun paymentInvitationValidation(
        type: String,
        link: String
    ): ResponseState<PaymentInvitationValidationDto> {
       // Both strings go to the service unchanged; link is not parsed or checked here.
       return pgwMicroService.paymentInvitationValidation(type , link)
    }

    /**
     * This is the one call routed to legacyService. Its return type is inferred from
     * HesabimService.sendOtpMicro and must stay compatible with the PgwDataSource declaration.
     */
    override suspend fun checkAndSendOtp(requestDto: SendOtpMicroRequestDto) = legacyService.sendOtpMicro(requestDto)

    override suspend fun paycellPrepaidNewlinePayment(
        paymentTransactionId: String,
        requestDto: NewlinePaymentPaycellRequestDto
    ): Result<MSResult<*>> {
        // Like masterpassPrepaidNewlinePayment, this goes through coroutineService and
        // returns an untyped MSResult, unlike the TKU and top-up commits, which return a
        // ResponseState straight from the service.
        return MSNetworkManager.coroutineService { pgwMicroService.paycellPrepaidNewlinePayment(paymentTransactionId , requestDto) }
    }

    override suspend fun masterpassPrepaidNewlinePayment(
        paymentTransactionId: String,
        mpAuthorizationToken: String,
        requestDto: NewlinePaymentMasterpassRequestDto
    ): Result<MSResult<*>> {
       // Same wrapping as paycellPrepaidNewlinePayment, with mpAuthorizationToken placed between
       // the transaction id and the request.
       return MSNetworkManager.coroutineService { pgwMicroService.masterpassPrepaidNewlinePayment(paymentTransactionId , mpAuthorizationToken , requestDto) }
    }

    // Fire-and-forget: the log request runs on its own IO scope and its result is ignored.
    override fun sendReportLog(requestDto: PaymentLogRequest) {
        // A new scope is created on each call and not kept in a field. The method therefore
        // returns at once, and nothing here waits for the send or cancels it.
        CoroutineScope(Dispatchers.IO).launch {
            // Because this runs inside launch, the call is not tied to the caller's coroutine.
            // sendReportLog is not suspend, so it can be called from code that is not in a
            // coroutine.
            pgwMicroService.sendReportLog(requestDto)
        }
    }
}
