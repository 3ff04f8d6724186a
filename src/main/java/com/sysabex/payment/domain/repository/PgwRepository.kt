/*
 * Contract for the payment gateway data layer, with calls for payment methods, agreements, Paycell
 * cards, Masterpass tokens, payment commits, recurring and auto payments, OTP, email, invitations
 * and report logging. Most members are suspend functions returning ResponseState. threeDSession,
 * threeDValidate and sendInvoiceToEmail return a Flow instead. Four members return Result wrapping
 * an MSResult. Many calls take a nullable paymentTransactionId, and each Masterpass commit takes a
 * separate authorization token. sendReportLog neither suspends nor returns a value and takes a
 * CoroutineScope that defaults to GlobalScope.
 */
package com.sysabex.payment.domain.repository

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
import com.sysabex.payment.data.remote.dto.request.PrepaidNewlineAgreementRequest
import com.sysabex.payment.data.remote.dto.request.PromoCodeValidateRequestDTO
import com.sysabex.payment.data.remote.dto.request.ReportStatus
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

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow

/**
 * Default parameter values declared here apply to every call through this interface, because
 * Kotlin forbids overriding functions from redeclaring them.
 */
interface PgwRepository {
    /**
     * Results arrive by collecting the returned Flow rather than from a suspend return. The
     * operation type is a plain String, so any conversion from PgwPaymentOperationType, for
     * example via name, is left to the caller.
     */
    fun threeDSession(
        paymentTransactionId: String?,
        request: ThreeDSessionRequest,
        pgwPaymentOperationType: String
    ): Flow<ResponseState<ThreeDSessionResponse>>

    /**
     * Same Flow-based shape as threeDSession, taking the same nullable transaction id and String
     * operation type.
     */
    fun threeDValidate(
        paymentTransactionId: String?,
        requestDto: ThreeDValidateRequest,
        pgwPaymentOperationType: String
    ): Flow<ResponseState<ThreeDValidateResponse>>

    suspend fun getInvoicePaymentMethods(): ResponseState<InvoicePaymentMethodTypeResponse>

    /**
     * mpAuthorizationToken defaults to null but comes before request, so a caller that omits it
     * must name the request, as in payInvoiceWithMasterpass(id, request = dto).
     */
    suspend fun payInvoiceWithMasterpass(
        paymentTransactionId: String?,
        mpAuthorizationToken: String? = null,
        request: PayInvoiceWithMasterpassRequestDto
    ): ResponseState<PayInvoiceWithMasterpassResponse>

    /**
     * The Paycell variant takes a nullable msisdn in place of the Masterpass authorization token,
     * and it has no default values.
     */
    suspend fun payInvoiceWithPaycell(
        paymentTransactionId: String?,
        msisdn: String?,
        request: PayInvoiceWithPaycellRequestDto
    ): ResponseState<PayInvoiceWithPaycellResponse>

    /**
     * foc is required here, while getTopupPaymentMethods pairs the same flag with a nullable
     * msisdn.
     */
    suspend fun getTkuPaymentMethods(foc: Boolean): ResponseState<TkuPaymentMethodTypeResponse>

    suspend fun getTopupPaymentMethods(
        msisdn: String?,
        foc: Boolean
    ): ResponseState<TopupPaymentMethodTypeResponseDto>

    suspend fun getPrepaidNewLinePaymentMethods(): ResponseState<PaymentMethodResponse>

    suspend fun getPrepaidNewLineAgreements(requestDto: PrepaidNewlineAgreementRequest): ResponseState<PaymentAgreementResponse>

    /**
     * Payment methods arrive as one non-null String beside a nullable subOfferId. The result type
     * is the same PaymentAgreementResponse as getPrepaidNewLineAgreements.
     */
    suspend fun getTlTopupAgreements(
        paymentMethodsStr: String,
        subOfferId: String?
    ): ResponseState<PaymentAgreementResponse>

    suspend fun getPaycellCardList(
        paymentTransactionId: String?
    ): ResponseState<PaycellCardListResponse>

    /**
     * Argument order differs from most members: the request comes first and paymentTransactionId
     * second.
     */
    suspend fun addPaycellCard(
        request: AddAndUpdatePaycellCardRequest,
        paymentTransactionId: String?
    ): ResponseState<AddAndUpdatePaycellCardResponse>

    /**
     * The caller supplies the complete fullUrl instead of a transaction id.
     */
    suspend fun getPaycellCardTokenSecure(
        fullUrl: String,
        request: GetCardTokenSecureRequest
    ): ResponseState<GetCardTokenSecureResponse>

    suspend fun buyPackageWithBalance(
        paymentTransactionId: String?,
        requestDto: BuyPackageWithBalanceRequestDto
    ): ResponseState<BuyPackageWithBalanceResponseDto>

    /**
     * Takes only the nullable transaction id, with no request body parameter.
     */
    suspend fun buyPackageWithBill(
        paymentTransactionId: String?
    ): ResponseState<BuyPackageWithBillResponseDto>

    suspend fun tkuPaycellPaymentCommit(
        paymentTransactionId: String?,
        requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto>

    /**
     * Shares TkuPaymentCommitRequestDto and the response type with tkuPaycellPaymentCommit. The
     * added token defaults to null ahead of requestDto, so omitting it forces requestDto to be
     * passed by name.
     */
    suspend fun tkuMasterpassPaymentCommit(
        paymentTransactionId: String?,
        mpAuthorizationToken: String? = null,
        requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto>

    /**
     * Both FOC calls take no arguments and return the same FOCResponseDto.
     */
    suspend fun activateFOC(): ResponseState<FOCResponseDto>

    suspend fun checkFOCEligibility(): ResponseState<FOCResponseDto>

    /**
     * Returns Result<MSResult<*>> rather than ResponseState. Callers unwrap the Result and then an
     * MSResult whose payload is star-projected, so using the payload needs a cast.
     */
    suspend fun prepaidNewLinePaycellPaymentCommit(
        paymentTransactionId: String?,
        requestDto: NewlinePaymentPaycellRequestDto
    ): Result<MSResult<*>>

    /**
     * mpAuthorizationToken is non-null and has no default here, unlike the nullable, defaulted
     * token on the other Masterpass commits.
     */
    suspend fun prepaidNewLineMasterpassPaymentCommit(
        paymentTransactionId: String?,
        mpAuthorizationToken: String,
        requestDto: NewlinePaymentMasterpassRequestDto
    ): Result<MSResult<*>>

    /**
     * Both paymentTransactionId and msisdn are nullable, so callers may send either one without
     * the other.
     */
    suspend fun getBalance(
        paymentTransactionId: String?,
        msisdn: String?
    ): ResponseState<TlBakiyeCardBalanceResponseDto>

    /**
     * Follows the same defaulted-token pattern as the other Masterpass commits, and shares its
     * request and response types with tlTopupPaymentCommit.
     */
    suspend fun tlTopupMasterpassPaymentCommit(
        paymentTransactionId: String?,
        mpAuthorizationToken: String? = null,
        requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto>

    suspend fun tlTopupPaymentCommit(
        paymentTransactionId: String?,
        requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto>

    /**
     * Not a suspend function: the outcome is delivered through the returned Flow, as with the two
     * threeD calls.
     */
    fun sendInvoiceToEmail(requestDTO: SendMailRequest): Flow<ResponseState<SendEmailResponse>>

    /**
     * Takes no input. Its counterpart validateHashData takes a HashValidateRequestDto and returns
     * a separate HashValidateResponse type.
     */
    suspend fun generateHashData(): ResponseState<HashResponseDto>

    suspend fun validateHashData(request: HashValidateRequestDto): ResponseState<HashValidateResponse>

    /*Pgw auto payment scope*/
    suspend fun getMPRecurringToken(
        paymentTransactionId: String?,
        requestDto: AutoPaymentRequest
    ): ResponseState<MasterpassAutoPaymentTokenResponse>


    /**
     * Unlike getMPRecurringToken, this takes no transaction id, although both share
     * AutoPaymentRequest and MasterpassAutoPaymentTokenResponse.
     */
    suspend fun getMPDeleteRecurringOrderToken(requestDto: AutoPaymentRequest): ResponseState<MasterpassAutoPaymentTokenResponse>

    suspend fun createPaycellAutoPayment(
        paymentTransactionId: String?,
        request: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse>

    /**
     * Has the same signature as createPaycellAutoPayment, so only the method name selects
     * Masterpass.
     */
    suspend fun createMasterpassAutoPayment(
        paymentTransactionId: String?,
        request: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse>

    suspend fun tkuPaycellRecurringCreation(
        paymentTransactionId: String?,
        request: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse>

    /**
     * paymentTransactionId defaults to null and comes first, so a call can pass only the request
     * by name, as in tkuPaycellCancelRecurring(request = dto).
     */
    suspend fun tkuPaycellCancelRecurring(
        paymentTransactionId: String? = null,
        request: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse>

    suspend fun tkuMasterpassRecurringCreation(
        paymentTransactionId: String?,
        request: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse>

    /**
     * Mirrors tkuPaycellCancelRecurring, including the leading defaulted transaction id that
     * requires request to be named when the id is omitted.
     */
    suspend fun tkuMasterpassCancelRecurring(
        paymentTransactionId: String? = null,
        request: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse>

    suspend fun getTlPopupInstructionsActive(): ResponseState<InvoiceInstructionDto>

    suspend fun checkAndSendOtp(requestDto: SendOtpMicroRequestDto): ResponseState<SendOtpMicroResponseDto>

    /**
     * Takes no arguments and returns UpdateOrderResponseDto, whose parcel form carries only a
     * marker int and no data of its own.
     */
    suspend fun removeCacheForReloadUrl(): ResponseState<UpdateOrderResponseDto>

    suspend fun selectPackage(request: SelectPackageRequestDto): ResponseState<SelectPackageResponseDto>

    suspend fun getMPTkuRecurringToken(
        paymentTransactionId: String?,
        request: TkuMPRecurringTokenRequest
    ): ResponseState<TkuMPRecurringTokenResponse>

    /**
     * Unlike getMPTkuRecurringToken, this takes no transaction id, although both use the same
     * request and response types.
     */
    suspend fun getMPTkuRecurringRevokeToken(request: TkuMPRecurringTokenRequest): ResponseState<TkuMPRecurringTokenResponse>

    /**
     * Takes only a non-null authorization token and, like the new-line commits, returns
     * Result<MSResult<*>>.
     */
    suspend fun unlinkMasterpassUserNew(mpAuthorizationToken: String): Result<MSResult<*>>

    /**
     * All three parameters are nullable and have no defaults, so each must be passed explicitly,
     * even as null.
     */
    suspend fun paymentInvitation(
        packageId: String?,
        productType: String?,
        msisdn: String?
    ): ResponseState<PaymentInvitationResponseDto>

    /**
     * type is a nullable String passed alongside the encode request, and
     * paymentInvitationValidation takes the same kind of type together with a nullable link.
     */
    suspend fun paymentInvitationRequest(type: String?, requestDto: PaymentRequestEncodeRequestDTO): ResponseState<PaymentRequestEncodeResponseDTO>

    suspend fun paymentInvitationValidation(type: String?, link: String?): ResponseState<PaymentInvitationValidationDto>

    suspend fun deletePaycellCard(
        cardId: String?
    ): ResponseState<DeleteCreditCardResponseDto>

    /**
     * Uses the same nullable cardId parameter and DeleteCreditCardResponseDto result as
     * deletePaycellCard.
     */
    suspend fun paymentInstructions(
        cardId: String?
    ): ResponseState<DeleteCreditCardResponseDto>

    /**
     * The only member that neither suspends nor returns a value. scope defaults to GlobalScope,
     * which no lifecycle cancels, so a caller that wants the work cancelled along with it must
     * pass its own scope.
     */
    fun sendReportLog(
        reportStatus: ReportStatus,
        failReason: String? = null,
        actionKey: String? = null,
        scope: CoroutineScope = GlobalScope
    )

    suspend fun buyRecurringPackage(requestDto: BuyRecurringPackageRequestDto): ResponseState<BuyRecurringPackageResponse>

    /**
     * Shares MasterpassTokenResponseDto with getMasterpassWalletToken but takes a different
     * request DTO.
     */
    suspend fun getMasterpassPaymentToken(
        paymentTransactionId: String?,
        requestDto: MasterpassPaymentTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto>

    /**
     * This is the call MasterpassTokenUseCase makes, passing it a MasterpassWalletTokenRequestDto
     * built from an operation type name and true.
     */
    suspend fun getMasterpassWalletToken(
        paymentTransactionId: String?,
        requestDto: MasterpassWalletTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto>

    /**
     * Unlike the other Result-returning members, the MSResult here is typed with
     * PromoCodeValidateResponseDTO, so callers can read the payload without a cast.
     */
    suspend fun promoCodeValidate(promoCodeValidateRequestDTO: PromoCodeValidateRequestDTO):
            Result<MSResult<PromoCodeValidateResponseDTO>>
}
