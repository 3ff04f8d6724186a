/*
 * Implements the payment gateway repository by passing each call to PgwDataSource and turning
 * nullable String arguments into empty strings with orEmpty() on the way. Most methods are suspend
 * functions that hand back the data source's ResponseState unchanged. threeDSession,
 * threeDValidate and sendInvoiceToEmail instead wrap the data source call in apiCall from
 * BaseRepository and return a Flow. The prepaid new-line commits, the Masterpass unlink and the
 * promo code check return the data source's Result<MSResult> as is. Only sendReportLog does more
 * than forward: it launches in the caller's scope, checks page manager and CMS settings, and sends
 * a log only when both checks pass.
 */
package com.sysabex.payment.data.repository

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
import com.ralvetro.data.network.repositories.BaseRepository
import com.ralvetro.data.network.response.GetCardTokenSecureResponse
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.payment.data.datasource.PgwDataSource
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
import com.sysabex.payment.domain.repository.PgwRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Built by injection. cmsHelper and pageManagerRepository are read only in sendReportLog; every
 * other method uses dataSource alone, and the class keeps no state between calls.
 */
class PgwRepositoryImpl @Inject constructor(
    private val dataSource: PgwDataSource,
    private val cmsHelper: CmsHelper,
    private val pageManagerRepository: PageManagerRepository,
) : BaseRepository(), PgwRepository {

    /**
     * A null transaction id reaches the data source as an empty string, so the data source never
     * gets null for it. The same orEmpty() step is applied to the nullable String arguments across
     * this class, except where a method notes otherwise.
     */
    override suspend fun getPaycellCardList(paymentTransactionId: String?): ResponseState<PaycellCardListResponse> {
        return dataSource.getPaycellCardList(paymentTransactionId.orEmpty())
    }

    /**
     * A null cardId is sent as an empty string, so the data source call still runs with no card id
     * instead of failing here.
     */
    override suspend fun deletePaycellCard(cardId: String?): ResponseState<DeleteCreditCardResponseDto> {
        return dataSource.deletePaycellCard(cardId.orEmpty())
    }

    /**
     * Calls paymentInstructions with the normalised card id and gives back the same
     * DeleteCreditCardResponseDto type that deletePaycellCard uses.
     */
    override suspend fun paymentInstructions(cardId: String?): ResponseState<DeleteCreditCardResponseDto> {
        return dataSource.paymentInstructions(cardId.orEmpty())
    }

    /**
     * Unlike the suspend methods, this returns the Flow built by apiCall around the data source
     * call. pgwPaymentOperationType is non-null in the signature and is passed through without
     * change.
     */
    override fun threeDSession(
        paymentTransactionId: String?,
        request: ThreeDSessionRequest,
        pgwPaymentOperationType: String
    ): Flow<ResponseState<ThreeDSessionResponse>> = apiCall {
        dataSource.threeDSession(paymentTransactionId.orEmpty(), request, pgwPaymentOperationType)
    }

    /**
     * The arguments are passed by name, so the request comes first here even though the data
     * source gets it alongside the normalised transaction id.
     */
    override suspend fun addPaycellCard(
        request: AddAndUpdatePaycellCardRequest,
        paymentTransactionId: String?
    ): ResponseState<AddAndUpdatePaycellCardResponse> {
        return dataSource.addPaycellCard(request = request, paymentTransactionId = paymentTransactionId.orEmpty())
    }

    /**
     * Follows the same Flow pattern as threeDSession with the same three inputs, passed by name
     * this time. Only the transaction id is normalised.
     */
    override fun threeDValidate(
        paymentTransactionId: String?,
        requestDto: ThreeDValidateRequest,
        pgwPaymentOperationType: String
    ): Flow<ResponseState<ThreeDValidateResponse>> {
        return apiCall {
            dataSource.threeDValidate(
                paymentTransactionId = paymentTransactionId.orEmpty(),
                pgwPaymentOperationType = pgwPaymentOperationType,
                requestDto = requestDto
            )
        }
    }

    /**
     * The Paycell and Masterpass auto-payment methods take the same AutoPaymentRequest and return
     * the same CreateAutoPaymentResponse. They differ only in the data source method they call.
     */
    override suspend fun createPaycellAutoPayment(
        paymentTransactionId: String?,
        request: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse> {
        return dataSource.createPaycellAutoPayment(paymentTransactionId = paymentTransactionId.orEmpty(), request = request)
    }

    override suspend fun createMasterpassAutoPayment(
        paymentTransactionId: String?,
        request: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse> {
        return dataSource.createMasterpassAutoPayment(paymentTransactionId = paymentTransactionId.orEmpty(), request = request)
    }

    /**
     * Takes no arguments and hands the data source result straight back.
     */
    override suspend fun getInvoicePaymentMethods(): ResponseState<InvoicePaymentMethodTypeResponse> {
        return dataSource.getInvoicePaymentMethods()
    }

    /**
     * subOfferId is forwarded as is, so here a null value reaches the data source unchanged,
     * unlike most nullable ids in this class. paymentMethodsStr is non-null and also passes
     * through untouched.
     */
    override suspend fun getTlTopupAgreements(
        paymentMethodsStr: String,
        subOfferId: String?
    ): ResponseState<PaymentAgreementResponse> {
        return dataSource.getTlTopupAgreements(paymentMethodsStr, subOfferId)
    }
    /**
     * A null msisdn becomes an empty string, and the foc flag is passed along unchanged.
     */
    override suspend fun getTopupPaymentMethods(msisdn: String?, foc: Boolean): ResponseState<TopupPaymentMethodTypeResponseDto> {
        return dataSource.getTopupPaymentMethods(msisdn.orEmpty(), foc)
    }

    /**
     * Uses the same foc flag as the top-up lookup but sends no msisdn.
     */
    override suspend fun getTkuPaymentMethods(foc: Boolean): ResponseState<TkuPaymentMethodTypeResponse> {
        return dataSource.getTkuPaymentMethods(foc)
    }

    /**
     * Passes the request straight through. The trailing semicolon has no effect in Kotlin.
     */
    override suspend fun validateHashData(
        request: HashValidateRequestDto
    ): ResponseState<HashValidateResponse> {
        return dataSource.validateHashData(request = request);
    }

    /**
     * Takes no input, so any hash parameters must come from the data source side.
     */
    override suspend fun generateHashData(): ResponseState<HashResponseDto> {
        return dataSource.generateHashData()
    }

    /**
     * fullUrl is sent as given and is not normalised, so the data source receives whatever URL the
     * caller built.
     */
    override suspend fun getPaycellCardTokenSecure(
        fullUrl: String,
        request: GetCardTokenSecureRequest
    ): ResponseState<GetCardTokenSecureResponse> {
        return dataSource.getPaycellCardTokenSecure(fullUrl = fullUrl, request = request)
    }

    /**
     * Like the 3D Secure calls, this returns the Flow from apiCall and not a direct ResponseState.
     */
    override fun sendInvoiceToEmail(requestDTO: SendMailRequest): Flow<ResponseState<SendEmailResponse>> = apiCall {
        dataSource.sendInvoiceToEmail(requestDTO)
    }

    /**
     * paymentTransactionId and msisdn are normalised separately, so either one can be missing and
     * become an empty string while the other keeps its value.
     */
    override suspend fun payInvoiceWithPaycell(
        paymentTransactionId: String?,
        msisdn: String?,
        request: PayInvoiceWithPaycellRequestDto
    ): ResponseState<PayInvoiceWithPaycellResponse> {
        return dataSource.payInvoiceWithPaycell(paymentTransactionId = paymentTransactionId.orEmpty(), msisdn = msisdn.orEmpty(), request = request)
    }

    /**
     * Here mpAuthorizationToken is nullable and becomes an empty string on null. In
     * prepaidNewLineMasterpassPaymentCommit the token is non-null and is passed without
     * conversion.
     */
    override suspend fun payInvoiceWithMasterpass(
        paymentTransactionId: String?,
        mpAuthorizationToken: String?,
        request: PayInvoiceWithMasterpassRequestDto
    ): ResponseState<PayInvoiceWithMasterpassResponse> {
        return dataSource.payInvoiceWithMasterpass(paymentTransactionId = paymentTransactionId.orEmpty(), mpAuthorizationToken = mpAuthorizationToken.orEmpty(), request = request)
    }

    /**
     * The request passes through unchanged, and no transaction id is involved.
     */
    override suspend fun selectPackage(
        request: SelectPackageRequestDto
    ): ResponseState<SelectPackageResponseDto> {
        return dataSource.selectPackage(request)
    }

    /**
     * This is the non-Masterpass TL top-up commit. It shares TLTopupPaymentCommitRequestDto and
     * its response with the Masterpass variant below, which only adds the authorization token.
     */
    override suspend fun tlTopupPaymentCommit(
        paymentTransactionId: String?,
        requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto> {
        return dataSource.tlTopupPaymentCommit(
            paymentTransactionId = paymentTransactionId.orEmpty(),
            requestDto = requestDto
        )
    }

    /**
     * The transaction id and the Masterpass token are each turned into empty strings when null
     * before the commit is forwarded.
     */
    override suspend fun tlTopupMasterpassPaymentCommit(
        paymentTransactionId: String?,
        mpAuthorizationToken: String?,
        requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto> {
        return dataSource.tlTopupMasterpassPaymentCommit(
            paymentTransactionId = paymentTransactionId.orEmpty(),
            mpAuthorizationToken = mpAuthorizationToken.orEmpty(),
            requestDto = requestDto
        )
    }

    /**
     * The arguments are positional, so the normalised transaction id must stay first to match the
     * data source call.
     */
    override suspend fun tkuPaycellPaymentCommit(
        paymentTransactionId: String?,
        requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto> {
        return dataSource.tkuPaycellPaymentCommit(paymentTransactionId.orEmpty(), requestDto)
    }

    /**
     * Same request and response types as the Paycell commit. The Masterpass token goes between the
     * transaction id and the request.
     */
    override suspend fun tkuMasterpassPaymentCommit(
        paymentTransactionId: String?,
        mpAuthorizationToken: String?,
        requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto> {
        return dataSource.tkuMasterpassPaymentCommit(paymentTransactionId.orEmpty(), mpAuthorizationToken.orEmpty(), requestDto)
    }

    /**
     * Sends a transaction id with the token request. The revoke variant below uses the same
     * request type without one.
     */
    override suspend fun getMPTkuRecurringToken(
        paymentTransactionId: String?,
        request: TkuMPRecurringTokenRequest
    ): ResponseState<TkuMPRecurringTokenResponse> {
        return dataSource.getMPTkuRecurringToken(paymentTransactionId.orEmpty(), request)
    }

    /**
     * Takes only the request. No transaction id is normalised or sent.
     */
    override suspend fun getMPTkuRecurringRevokeToken(
        request: TkuMPRecurringTokenRequest
    ): ResponseState<TkuMPRecurringTokenResponse> {
        return dataSource.getMPTkuRecurringRevokeToken(request)
    }

    /**
     * The Masterpass and Paycell recurring creation methods share TkuRecurringPaymentRequest and
     * its response type and differ only in the data source method they call.
     */
    override suspend fun tkuMasterpassRecurringCreation(
        paymentTransactionId: String?,
        request: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse> {
        return dataSource.tkuMasterpassRecurringCreation(paymentTransactionId.orEmpty(), request)
    }

    override suspend fun tkuPaycellRecurringCreation(
        paymentTransactionId: String?,
        request: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse> {
        return dataSource.tkuPaycellRecurringCreation(paymentTransactionId.orEmpty(), request)
    }

    /**
     * The Paycell and Masterpass cancel methods share CancelTkuRecurringPaymentRequest and its
     * response type. Each sends the normalised transaction id first.
     */
    override suspend fun tkuPaycellCancelRecurring(
        paymentTransactionId: String?,
        request: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse> {
        return dataSource.tkuPaycellCancelRecurring(paymentTransactionId.orEmpty(), request)
    }

    override suspend fun tkuMasterpassCancelRecurring(
        paymentTransactionId: String?,
        request: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse> {
        return dataSource.tkuMasterpassCancelRecurring(paymentTransactionId.orEmpty(), request)
    }

    /**
     * Arguments are passed by name, so their order here does not need to match the data source
     * signature.
     */
    override suspend fun buyPackageWithBalance(
        paymentTransactionId: String?,
        requestDto: BuyPackageWithBalanceRequestDto
    ): ResponseState<BuyPackageWithBalanceResponseDto> {
        return dataSource.buyPackageWithBalance(
            paymentTransactionId = paymentTransactionId.orEmpty(),
            requestDto = requestDto
        )
    }

    /**
     * Sends only the normalised transaction id, with no request body.
     */
    override suspend fun buyPackageWithBill(paymentTransactionId: String?): ResponseState<BuyPackageWithBillResponseDto> {
        return dataSource.buyPackageWithBill(
            paymentTransactionId = paymentTransactionId.orEmpty()
        )
    }

    /**
     * The wallet and payment token calls both return MasterpassTokenResponseDto. They differ in
     * request type and in the data source method called.
     */
    override suspend fun getMasterpassWalletToken(
        paymentTransactionId: String?,
        requestDto: MasterpassWalletTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto> {
        return dataSource.getMasterpassWalletToken(paymentTransactionId.orEmpty(), requestDto)
    }

    override suspend fun getMasterpassPaymentToken(
        paymentTransactionId: String?,
        requestDto: MasterpassPaymentTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto> {
        return dataSource.getMasterpassPaymentToken(paymentTransactionId.orEmpty(), requestDto)
    }

    /**
     * Reuses AutoPaymentRequest, the same request type as auto-payment creation, but returns a
     * MasterpassAutoPaymentTokenResponse.
     */
    override suspend fun getMPRecurringToken(
        paymentTransactionId: String?,
        requestDto: AutoPaymentRequest
    ): ResponseState<MasterpassAutoPaymentTokenResponse> {
        return dataSource.getMPRecurringToken(paymentTransactionId.orEmpty(), requestDto)
    }

    /**
     * A null type becomes an empty string, while the encode request passes through unchanged.
     */
    override suspend fun paymentInvitationRequest(
        type: String?,
        requestDto: PaymentRequestEncodeRequestDTO
    ): ResponseState<PaymentRequestEncodeResponseDTO> {
        return dataSource.paymentInvitationRequest(type = type.orEmpty(), requestDto = requestDto)
    }

    /**
     * Both type and link are normalised, so a null link is checked as an empty string.
     */
    override suspend fun paymentInvitationValidation(type: String?, link: String?): ResponseState<PaymentInvitationValidationDto> {
        return dataSource.paymentInvitationValidation(type = type.orEmpty(), link = link.orEmpty())
    }

    override suspend fun checkAndSendOtp(
        requestDto: SendOtpMicroRequestDto
    ): ResponseState<SendOtpMicroResponseDto> {
        return dataSource.checkAndSendOtp(requestDto = requestDto)
    }

    /**
     * Eligibility check and activation take no arguments and return the same FOCResponseDto type.
     */
    override suspend fun checkFOCEligibility(): ResponseState<FOCResponseDto> {
        return dataSource.checkFOCEligibility()
    }

    override suspend fun activateFOC(): ResponseState<FOCResponseDto> {
        return dataSource.activateFOC()
    }

    /**
     * Both the transaction id and the msisdn become empty strings on null before the balance
     * query.
     */
    override suspend fun getBalance(
        paymentTransactionId: String?, msisdn: String?
    ): ResponseState<TlBakiyeCardBalanceResponseDto> {
        return dataSource.getBalance(paymentTransactionId = paymentTransactionId.orEmpty(), msisdn = msisdn.orEmpty())
    }

    /**
     * Passes the request straight through, with no transaction id involved.
     */
    override suspend fun buyRecurringPackage(
        requestDto: BuyRecurringPackageRequestDto
    ): ResponseState<BuyRecurringPackageResponse> {
        return dataSource.buyRecurringPackage(requestDto = requestDto)
    }

    /**
     * Shares AutoPaymentRequest and the response type with getMPRecurringToken but sends no
     * transaction id.
     */
    override suspend fun getMPDeleteRecurringOrderToken(
        requestDto: AutoPaymentRequest
    ): ResponseState<MasterpassAutoPaymentTokenResponse> {
        return dataSource.getMPDeleteRecurringOrderToken(requestDto)
    }

    /**
     * Takes no arguments. Its agreements counterpart below takes a request object.
     */
    override suspend fun getPrepaidNewLinePaymentMethods(): ResponseState<PaymentMethodResponse> {
        return dataSource.getPrepaidNewLinePaymentMethods()
    }

    /**
     * mpAuthorizationToken is non-null in this signature, so it is sent as is. The data source
     * method has a different name, masterpassPrepaidNewlinePayment, and its Result<MSResult<*>> is
     * returned directly instead of a ResponseState.
     */
    override suspend fun prepaidNewLineMasterpassPaymentCommit(
        paymentTransactionId: String?,
        mpAuthorizationToken: String,
        requestDto: NewlinePaymentMasterpassRequestDto
    ): Result<MSResult<*>> {
        return dataSource.masterpassPrepaidNewlinePayment(
            paymentTransactionId.orEmpty(), mpAuthorizationToken, requestDto
        )
    }

    /**
     * Paycell counterpart of the Masterpass new-line commit. It sends the normalised transaction
     * id and the request, with no token.
     */
    override suspend fun prepaidNewLinePaycellPaymentCommit(
        paymentTransactionId: String?,
        requestDto: NewlinePaymentPaycellRequestDto
    ): Result<MSResult<*>> {
        return dataSource.paycellPrepaidNewlinePayment(
            paymentTransactionId.orEmpty(), requestDto
        )
    }

    /**
     * Takes no arguments and returns the data source's UpdateOrderResponseDto state unchanged.
     */
    override suspend fun removeCacheForReloadUrl(): ResponseState<UpdateOrderResponseDto> {
        return dataSource.removeCacheForReloadUrl()
    }

    /**
     * The request passes through unchanged. It returns the same PaymentAgreementResponse type as
     * getTlTopupAgreements.
     */
    override suspend fun getPrepaidNewLineAgreements(
        requestDto: PrepaidNewlineAgreementRequest
    ): ResponseState<PaymentAgreementResponse> {
        return dataSource.getPrepaidNewLineAgreements(requestDto = requestDto)
    }

    /**
     * The token is non-null in the signature, so no normalisation happens, and the Result is
     * returned as is.
     */
    override suspend fun unlinkMasterpassUserNew(
        mpAuthorizationToken: String
    ): Result<MSResult<*>> {
        return dataSource.unlinkMasterpassUserNew(mpAuthorizationToken = mpAuthorizationToken)
    }

    /**
     * Returns at once and gives the caller nothing back. Both checks and the upload run in a
     * coroutine launched on the given scope, so the log is dropped if that scope is cancelled
     * before the work finishes.
     */
    override fun sendReportLog(
        reportStatus: ReportStatus,
        failReason: String?,
        actionKey: String?,
        scope: CoroutineScope
    ) {
        scope.launch {
            // Reads a comma-separated action key list and compares each item exactly, with no
            // trimming. For "pay,topup" the key "topup" matches, but for "pay, topup" the item "
            // topup" does not. A null page manager, or a null actionKey (no list item is null),
            // makes isReportEnabled false.
            val isReportEnabled = pageManagerRepository.getPageManager(PageManager.NativeReportServicePageManager.pageManager)?.run {
                getProperty("config.report.client.actionkey.list").split(",").contains(actionKey)
            } ?: false
            // Only logs when this build is at or above the CMS minimum version and the action key is listed
            if (192705 >= cmsHelper.getCmsValueAsInteger(
                    PageManager.NativeSysabexRedesignPageManager,
                    "logging.payment.min.android.version",
                    Int.MAX_VALUE
                ) && isReportEnabled
            ) {
                // This line is reached only when both checks pass. If getCmsValueAsInteger returns
                // its Int.MAX_VALUE fallback, 192705 >= Int.MAX_VALUE is false and nothing is
                // sent. A CMS value of 190000 passes that check. The log request carries the name
                // of reportStatus, the fail reason and the action key, in that order.
                dataSource.sendReportLog(PaymentLogRequest(reportStatus.name, failReason, actionKey))
            }
        }
    }

    /**
     * Unlike most methods here, the Result is typed with PromoCodeValidateResponseDTO instead of a
     * star projection. It is returned unchanged.
     */
    override suspend fun promoCodeValidate(
        promoCodeValidateRequestDTO: PromoCodeValidateRequestDTO
    ): Result<MSResult<PromoCodeValidateResponseDTO>> {
        return dataSource.promoCodeValidate(promoCodeValidateRequestDTO = promoCodeValidateRequestDTO)
    }

    /**
     * packageId, productType and msisdn are each normalised on their own, so any combination of
     * them can reach the data source as empty strings.
     */
    override suspend fun paymentInvitation(packageId: String?, productType: String?, msisdn: String?): ResponseState<PaymentInvitationResponseDto> {
        return dataSource.paymentInvitation(packageId = packageId.orEmpty(), productType = productType.orEmpty(), msisdn = msisdn.orEmpty())
    }

    /**
     * Takes no arguments and hands back the data source's InvoiceInstructionDto state unchanged.
     */
    override suspend fun getTlPopupInstructionsActive(): ResponseState<InvoiceInstructionDto> {
        return dataSource.getTlPopupInstructionsActive()
    }
}
