/*
 * Declares the contract callers use for payment operations: listing payment methods, committing
 * payments, managing stored cards and tokens, running 3D sessions, handling recurring orders and
 * invitations. Every call takes request DTOs or plain strings and hands back response DTOs inside
 * a wrapper. Most members return ResponseState, but four return kotlin.Result around MSResult, so
 * callers need two ways of reading an outcome. Many operations take a paymentTransactionId, so a
 * caller must hold one before calling them. sendReportLog is the only member that does not
 * suspend.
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
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.network.MSResult
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.response.GetCardTokenSecureResponse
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

import kotlin.Result

interface PgwDataSource {

    /**
     * Needs both msisdn and the foc flag, while getTkuPaymentMethods below takes only the flag and
     * getInvoicePaymentMethods takes nothing.
     */
    suspend fun getTopupPaymentMethods(msisdn: String, foc: Boolean): ResponseState<TopupPaymentMethodTypeResponseDto>

    suspend fun getInvoicePaymentMethods(): ResponseState<InvoicePaymentMethodTypeResponse>

    suspend fun getTkuPaymentMethods(foc: Boolean): ResponseState<TkuPaymentMethodTypeResponse>

    /**
     * Returns kotlin.Result around a star-projected MSResult, so no typed payload reaches the
     * caller. Success has to be read from the Result and then from the MSResult. The
     * mpAuthorizationToken is passed apart from the request DTO.
     */
    suspend fun masterpassPrepaidNewlinePayment(
        paymentTransactionId: String,
        mpAuthorizationToken: String,
        requestDto: NewlinePaymentMasterpassRequestDto
    ): Result<MSResult<*>>

    /**
     * Same return shape as masterpassPrepaidNewlinePayment but with no authorization token. Only
     * the transaction id and the DTO are sent.
     */
    suspend fun paycellPrepaidNewlinePayment(
        paymentTransactionId: String,
        requestDto: NewlinePaymentPaycellRequestDto
    ): Result<MSResult<*>>

    /**
     * Unlike the star-projected Result members, this one carries a typed
     * PromoCodeValidateResponseDTO inside the MSResult.
     */
    suspend fun promoCodeValidate(promoCodeValidateRequestDTO: PromoCodeValidateRequestDTO): Result<MSResult<PromoCodeValidateResponseDTO>>

    /**
     * Takes no arguments, and neither does activateFOC. Whatever identifies the subscriber is
     * therefore not passed through this interface. Both calls share FOCResponseDto as their
     * payload.
     */
    suspend fun checkFOCEligibility(): ResponseState<FOCResponseDto>

    suspend fun activateFOC(): ResponseState<FOCResponseDto>

    /**
     * Returns the same MasterpassTokenResponseDto as getMasterpassWalletToken; only the request
     * DTO type tells the two apart.
     */
    suspend fun getMasterpassPaymentToken(
        paymentTransactionId: String,
        requestDto: MasterpassPaymentTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto>

    suspend fun getMasterpassWalletToken(
        paymentTransactionId: String,
        requestDto: MasterpassWalletTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto>

    suspend fun getPaycellCardList(
        paymentTransactionId: String
    ): ResponseState<PaycellCardListResponse>

    /**
     * The request comes before paymentTransactionId here, the reverse of most members, so
     * positional callers must keep the order.
     */
    suspend fun addPaycellCard(
        request: AddAndUpdatePaycellCardRequest,
        paymentTransactionId: String
    ): ResponseState<AddAndUpdatePaycellCardResponse>

    /**
     * Takes only a cardId with no transaction id. It shares DeleteCreditCardResponseDto with
     * paymentInstructions.
     */
    suspend fun deletePaycellCard(
        cardId: String
    ): ResponseState<DeleteCreditCardResponseDto>

    /**
     * Takes no input. validateHashData takes its own HashValidateRequestDto, so nothing in these
     * signatures links the two calls.
     */
    suspend fun generateHashData(): ResponseState<HashResponseDto>
    suspend fun validateHashData(request: HashValidateRequestDto): ResponseState<HashValidateResponse>

    /**
     * Both recurring-token calls share AutoPaymentRequest and MasterpassAutoPaymentTokenResponse.
     * Only this one requires a paymentTransactionId; getMPDeleteRecurringOrderToken does not.
     */
    suspend fun getMPRecurringToken(
        paymentTransactionId: String,
        requestDto: AutoPaymentRequest
    ): ResponseState<MasterpassAutoPaymentTokenResponse>

    suspend fun getMPDeleteRecurringOrderToken(
        requestDto: AutoPaymentRequest
    ): ResponseState<MasterpassAutoPaymentTokenResponse>

    /**
     * Has the same parameters and result type as createPaycellAutoPayment, so the method chosen
     * alone decides which variant runs.
     */
    suspend fun createMasterpassAutoPayment(
        paymentTransactionId: String,
        request: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse>

    suspend fun createPaycellAutoPayment(
        paymentTransactionId: String,
        request: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse>

    suspend fun getPrepaidNewLinePaymentMethods(): ResponseState<PaymentMethodResponse>

    suspend fun getPrepaidNewLineAgreements(
        requestDto: PrepaidNewlineAgreementRequest
    ): ResponseState<PaymentAgreementResponse>

    /**
     * pgwPaymentOperationType is a free String placed last here but second in threeDValidate, so
     * arguments must be matched by position for each call.
     */
    suspend fun threeDSession(
        paymentTransactionId: String,
        request: ThreeDSessionRequest,
        pgwPaymentOperationType: String
    ): ResponseState<ThreeDSessionResponse>

    suspend fun getTlPopupInstructionsActive(): ResponseState<InvoiceInstructionDto>

    /**
     * subOfferId is the only nullable parameter in the interface. paymentMethodsStr arrives as one
     * String rather than a list.
     */
    suspend fun getTlTopupAgreements(
        paymentMethodsStr: String,
        subOfferId: String?
    ): ResponseState<PaymentAgreementResponse>

    suspend fun selectPackage(
        request: SelectPackageRequestDto
    ): ResponseState<SelectPackageResponseDto>

    /**
     * Takes nothing but the transaction id, so any package choice must travel some other way, for
     * example through selectPackage.
     */
    suspend fun buyPackageWithBill(
        paymentTransactionId: String
    ): ResponseState<BuyPackageWithBillResponseDto>

    /**
     * Needs the msisdn as well as the transaction id, unlike payInvoiceWithMasterpass, which takes
     * an authorization token instead.
     */
    suspend fun payInvoiceWithPaycell(
        paymentTransactionId: String,
        msisdn: String,
        request: PayInvoiceWithPaycellRequestDto
    ): ResponseState<PayInvoiceWithPaycellResponse>

    /**
     * Differs from tlTopupPaymentCommit only by the extra mpAuthorizationToken; request and
     * response types are the same.
     */
    suspend fun tlTopupMasterpassPaymentCommit(
        paymentTransactionId: String,
        mpAuthorizationToken: String,
        requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto>

    suspend fun tlTopupPaymentCommit(
        paymentTransactionId: String,
        requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto>

    /**
     * Both the transaction id and the msisdn are required to fetch TlBakiyeCardBalanceResponseDto.
     */
    suspend fun getBalance(
        paymentTransactionId: String,
        msisdn: String
    ): ResponseState<TlBakiyeCardBalanceResponseDto>

    /**
     * One of the four members returning kotlin.Result with a star-projected MSResult. It takes
     * only the authorization token.
     */
    suspend fun unlinkMasterpassUserNew(mpAuthorizationToken: String): Result<MSResult<*>>


    suspend fun checkAndSendOtp(requestDto: SendOtpMicroRequestDto): ResponseState<SendOtpMicroResponseDto>


    /**
     * All three invitation inputs are plain Strings, so nothing in the types checks packageId or
     * productType.
     */
    suspend fun paymentInvitation(
        packageId: String,
        productType: String,
        msisdn: String
    ): ResponseState<PaymentInvitationResponseDto>

    suspend fun paymentInvitationValidation(
        type: String,
        link: String
    ): ResponseState<PaymentInvitationValidationDto>

    /**
     * Takes a cardId and returns DeleteCreditCardResponseDto, the same shape as deletePaycellCard.
     */
    suspend fun paymentInstructions(cardId: String): ResponseState<DeleteCreditCardResponseDto>

    /**
     * The caller supplies the whole target URL in fullUrl rather than a path or id.
     */
    suspend fun getPaycellCardTokenSecure(
        fullUrl: String,
        request: GetCardTokenSecureRequest,
    ): ResponseState<GetCardTokenSecureResponse>

    /**
     * type is a plain String, as in paymentInvitationValidation.
     */
    suspend fun paymentInvitationRequest(
        type: String,
        requestDto: PaymentRequestEncodeRequestDTO,
    ): ResponseState<PaymentRequestEncodeResponseDTO>

    /**
     * Takes no input and returns UpdateOrderResponseDto.
     */
    suspend fun removeCacheForReloadUrl(): ResponseState<UpdateOrderResponseDto>


    suspend fun buyRecurringPackage(
        requestDto: BuyRecurringPackageRequestDto
    ): ResponseState<BuyRecurringPackageResponse>

    suspend fun sendInvoiceToEmail(
        requestDTO: SendMailRequest
    ): ResponseState<SendEmailResponse>

    /**
     * Pairs the transaction id with a BuyPackageWithBalanceRequestDto, unlike buyPackageWithBill,
     * which has no request body.
     */
    suspend fun buyPackageWithBalance(
        paymentTransactionId: String,
        requestDto: BuyPackageWithBalanceRequestDto
    ): ResponseState<BuyPackageWithBalanceResponseDto>

    /**
     * The Masterpass invoice payment passes mpAuthorizationToken next to the transaction id and
     * the request.
     */
    suspend fun payInvoiceWithMasterpass(
        paymentTransactionId: String,
        mpAuthorizationToken: String,
        request: PayInvoiceWithMasterpassRequestDto
    ): ResponseState<PayInvoiceWithMasterpassResponse>

    /**
     * pgwPaymentOperationType is second here; threeDSession takes it last.
     */
    suspend fun threeDValidate(
        paymentTransactionId: String,
        pgwPaymentOperationType: String,
        requestDto: ThreeDValidateRequest
    ): ResponseState<ThreeDValidateResponse>

    //TkuPaycell
    suspend fun tkuPaycellPaymentCommit(
        paymentTransactionId: String,
        requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto>

    /**
     * Paycell and Masterpass recurring creation share TkuRecurringPaymentRequest and
     * TkuRecurringPaymentResponse.
     */
    suspend fun tkuPaycellRecurringCreation(
        paymentTransactionId: String,
        request: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse>

    suspend fun tkuPaycellCancelRecurring(
        paymentTransactionId: String,
        request: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse>

    //TkuMasterpass
    suspend fun tkuMasterpassPaymentCommit(
        paymentTransactionId: String,
        mpAuthorizationToken: String,
        requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto>

    /**
     * Unlike tkuMasterpassPaymentCommit, this takes no mpAuthorizationToken, only the transaction
     * id and request.
     */
    suspend fun tkuMasterpassRecurringCreation(
        paymentTransactionId: String,
        request: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse>

    /**
     * Same signature as tkuPaycellCancelRecurring; the method name alone picks the variant.
     */
    suspend fun tkuMasterpassCancelRecurring(
        paymentTransactionId: String,
        request: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse>

    /**
     * Not a suspend function and returns Unit. It can be called from non-coroutine code, and
     * callers get no result or error back.
     */
    fun sendReportLog(requestDto: PaymentLogRequest)

    /**
     * Needs a paymentTransactionId, while getMPTkuRecurringRevokeToken does not, though both share
     * request and response types.
     */
    suspend fun getMPTkuRecurringToken(
        paymentTransactionId: String,
        request: TkuMPRecurringTokenRequest
    ): ResponseState<TkuMPRecurringTokenResponse>

    suspend fun getMPTkuRecurringRevokeToken(
        request: TkuMPRecurringTokenRequest
    ): ResponseState<TkuMPRecurringTokenResponse>
}
