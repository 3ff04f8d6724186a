/*
 * Declares the HTTP endpoints of a payment gateway as a Retrofit service interface, whose
 * implementation is generated at runtime by Retrofit.create. The endpoints cover payment-method
 * and agreement lookups, 3-D session start and check, card token and saved-card management,
 * payment commits for invoices, top-ups and newline orders, recurring-payment setup and
 * cancellation, promo codes, free-of-charge checks and payment invitations. The interface holds no
 * state. Many calls instead take a paymentTransactionId header that the caller passes on each
 * call, and the masterpass-named commit calls also take an mpAuthorizationToken header.
 */
package com.sysabex.payment.data.remote

import com.ralvetro.data.model.base.BaseResponseMicroService
import com.ralvetro.data.model.payment.request.BuyRecurringPackageRequestDto
import com.ralvetro.data.model.payment.request.GetCardTokenSecureRequest
import com.ralvetro.data.model.payment.request.PaymentRequestEncodeRequestDTO
import com.ralvetro.data.model.payment.response.PaymentInvitationValidationDto
import com.ralvetro.data.model.payment.response.PaymentRequestEncodeResponseDTO
import com.ralvetro.data.model.payment.response.SelectPackageResponseDto
import com.ralvetro.data.model.postpaid.invoiceInstruction.InvoiceInstructionDto
import com.ralvetro.data.model.response.DeleteCreditCardResponseDto
import com.ralvetro.data.model.response.SendEmailResponse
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
import com.sysabex.payment.data.remote.dto.response.PaymentLogResponse
import com.sysabex.payment.data.remote.dto.response.PaymentMethodResponse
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

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PgwMicroService {

    @GET("/turkcellim_native/acquisition/v1/payment-method")
    suspend fun getPrepaidNewLinePaymentMethods():
            ResponseState<PaymentMethodResponse>

    /**
     * Both query values are non-null Strings, so Retrofit always sends packageId and orderId,
     * URL-encoding any reserved characters in them.
     */
    @GET("/turkcellim_native/acquisition/prepaid/newline/v1/agreements")
    suspend fun getPrepaidNewLineAgreements(@Query("packageId") packageId: String,
                                            @Query("orderId") orderId: String,
    ):
            ResponseState<PaymentAgreementResponse>

    /**
     * Takes no arguments and sends no transaction header, so the call carries only what the shared
     * client adds.
     */
    @GET("/turkcellim_native/v1/hash/paycell/generation")
    suspend fun generateHashData():
            ResponseState<HashResponseDto>

    /**
     * The request DTO is serialized by whichever converter the Retrofit instance is built with.
     */
    @POST("/turkcellim_native/v1/hash/paycell/validation")
    suspend fun validateHashData(
        @Body requestDto: HashValidateRequestDto
    ): ResponseState<HashValidateResponse>

    /**
     * With encoded = true the operation type goes into the path without escaping, so a value
     * containing "/" adds path segments. For example, "a/b" targets
     * "/turkcellim_native/v2/payment/threed-session/a/b". Callers must pass values that are
     * already URL-safe.
     */
    @POST("/turkcellim_native/v2/payment/threed-session/{type}")
    suspend fun threeDSession(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: ThreeDSessionRequest,
        @Path("type", encoded = true) pgwPaymentOperationType: String
    ): ResponseState<ThreeDSessionResponse>

    /**
     * Uses the same encoded type segment as threeDSession but with "check/" inserted before it.
     * Parameter order here differs from threeDSession, which changes only call sites and not the
     * request.
     */
    @POST("/turkcellim_native/v2/payment/threed-session/check/{type}")
    suspend fun threeDValidate(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Path("type", encoded = true) pgwPaymentOperationType: String,
        @Body requestDto: ThreeDValidateRequest
    ): ResponseState<ThreeDValidateResponse>

    /**
     * The whole relative URL comes from the caller and is not escaped, then resolved against the
     * base URL. A value starting with "/" keeps only the base host, while a full absolute URL
     * replaces the base entirely. Unlike the other card calls, this one sends no
     * paymentTransactionId header.
     */
    @POST("{fullUrl}")
    suspend fun getPaycellCardTokenSecure(
        @Path("fullUrl", encoded = true) fullUrl: String,
        @Body requestDto: GetCardTokenSecureRequest
    ): ResponseState<GetCardTokenSecureResponse>

    @POST("/turkcellim_native/payment/masterpass/token/wallet")
    suspend fun getMasterpassWalletToken(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: MasterpassWalletTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto>

    /**
     * Returns the raw Response with an untyped body, so callers must check the status code and
     * error body themselves. As a DELETE it sends no request body, only the mpAuthorizationToken
     * header.
     */
    @DELETE("/turkcellim_native/payment/masterpass/unlink")
    suspend fun unlinkMasterpassUserNew(
        @Header("mpAuthorizationToken") mpAuthorizationToken: String
    ): retrofit2.Response<BaseResponseMicroService<Any>>

    /**
     * Hits the v2 payment-token path, whereas getMasterpassWalletToken uses the unversioned
     * wallet-token path. Both return the same MasterpassTokenResponseDto.
     */
    @POST("/turkcellim_native/v2/payment/masterpass/token/payment")
    suspend fun getMasterpassPaymentToken(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: MasterpassPaymentTokenRequestDto
    ): ResponseState<MasterpassTokenResponseDto>

    /**
     * Adds and updates share the request DTO and the path. Only the add call (POST) carries a
     * paymentTransactionId header; the update call (PUT) sends none. The body comes before the
     * header here, which changes only the argument order at call sites.
     */
    @POST("/turkcellim_native/payment/credit-cards")
    suspend fun addPaycellCard(
        @Body requestDto: AddAndUpdatePaycellCardRequest,
        @Header("paymentTransactionId") paymentTransactionId: String
    ): ResponseState<AddAndUpdatePaycellCardResponse>

    @PUT("/turkcellim_native/payment/credit-cards")
    suspend fun updatePaycellCard(
        @Body requestDto: AddAndUpdatePaycellCardRequest
    ): ResponseState<AddAndUpdatePaycellCardResponse>

    /**
     * The list call needs a transaction id, but the delete call below takes only a card id.
     */
    @GET("/turkcellim_native/payment/credit-cards")
    suspend fun getPaycellCardList(
        @Header("paymentTransactionId") paymentTransactionId: String
    ): ResponseState<PaycellCardListResponse>

    /**
     * The card id is inserted unescaped, so a value containing "/" or "?" would change the request
     * path.
     */
    @DELETE("/turkcellim_native/payment/credit-cards/{cardId}")
    suspend fun deletePaycellCard(
        @Path("cardId", encoded = true) cardId: String
    ): ResponseState<DeleteCreditCardResponseDto>

    @GET("/turkcellim_native/invoice/payment-methods")
    suspend fun getInvoicePaymentMethods(): ResponseState<InvoicePaymentMethodTypeResponse>

    /**
     * foc is nullable. Retrofit omits a null query parameter, so passing null sends only msisdn,
     * while true or false is sent as "foc=true" or "foc=false". This differs from
     * getTkuPaymentMethods, which always sends foc.
     */
    @GET("/turkcellim_native/tl-topup/payment-methods")
    suspend fun getTopupPaymentMethods(
        @Query("msisdn") msisdn: String, @Query("foc") foc: Boolean?
    ): ResponseState<TopupPaymentMethodTypeResponseDto>

    @GET("/turkcellim_native/radio-usage-debt/payment-methods")
    suspend fun getTkuPaymentMethods(
        @Query("foc") foc: Boolean
    ): ResponseState<TkuPaymentMethodTypeResponse>

    /**
     * Same unescaped cardId handling as deletePaycellCard, but a GET on the instructions path.
     */
    @GET("/turkcellim_native/payment/instructions/{cardId}")
    suspend fun paymentInstructions(
        @Path("cardId", encoded = true) cardId: String
    ): ResponseState<DeleteCreditCardResponseDto>

    /**
     * The target number goes in the targetMsisdn query parameter, so the payer's transaction
     * header and the paid line are passed separately.
     */
    @POST("/turkcellim_native/invoice/payment/paycell")
    suspend fun payInvoiceWithPaycell(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Query("targetMsisdn") msisdn: String,
        @Body requestDto: PayInvoiceWithPaycellRequestDto
    ): ResponseState<PayInvoiceWithPaycellResponse>

    /**
     * Like each masterpass-named commit here (invoice, top-up, TKU and newline), it adds an
     * mpAuthorizationToken header next to the transaction id. The matching paycell variant sends
     * only the transaction id.
     */
    @POST("/turkcellim_native/invoice/payment/masterpass")
    suspend fun payInvoiceWithMasterpass(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Header("mpAuthorizationToken") mpAuthorizationToken: String,
        @Body requestDto: PayInvoiceWithMasterpassRequestDto
    ): ResponseState<PayInvoiceWithMasterpassResponse>

    /**
     * The card and masterpass top-up commits share TLTopupPaymentCommitRequestDto and the response
     * type. They differ only by path and the extra mpAuthorizationToken header.
     */
    @POST("/turkcellim_native/tl-topup/payment-commit/recharge")
    suspend fun tlTopupPaymentCommit(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto>

    @POST("/turkcellim_native/tl-topup/payment-commit/masterpass/recharge")
    suspend fun tlTopupMasterpassPaymentCommit(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Header("mpAuthorizationToken") mpAuthorizationToken: String,
        @Body requestDto: TLTopupPaymentCommitRequestDto
    ): ResponseState<TLTopupPaymentCommitResponseDto>

    /**
     * TKU commits use the v2 path and share TkuPaymentCommitRequestDto between the paycell and
     * masterpass variants.
     */
    @POST("/turkcellim_native/radio-usage-debt/v2/payment-commit/paycell")
    suspend fun tkuPaycellPaymentCommit(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto>

    @POST("/turkcellim_native/radio-usage-debt/v2/payment-commit/masterpass")
    suspend fun tkuMasterpassPaymentCommit(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Header("mpAuthorizationToken") mpAuthorizationToken: String,
        @Body requestDto: TkuPaymentCommitRequestDto
    ): ResponseState<TkuPaymentCommitResponseDto>

    /**
     * Newline payments live under "/api/acquisition/v3" rather than the turkcellim_native prefix.
     * They return raw Responses with an Any body, so any result data must be read from
     * BaseResponseMicroService by the caller.
     */
    @POST("/api/acquisition/v3/payment-commit/paycell")
    suspend fun paycellPrepaidNewlinePayment(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: NewlinePaymentPaycellRequestDto
    ): retrofit2.Response<BaseResponseMicroService<Any>>

    @POST("/api/acquisition/v3/payment-commit/masterpass")
    suspend fun masterpassPrepaidNewlinePayment(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Header("mpAuthorizationToken") mpAuthorizationToken: String,
        @Body requestDto: NewlinePaymentMasterpassRequestDto
    ): retrofit2.Response<BaseResponseMicroService<Any>>

    /**
     * A GET on the packages-tab path that returns the balance DTO; msisdn is a required,
     * URL-encoded query value.
     */
    @GET("/turkcellim_native/tl-topup/packages-tab")
    suspend fun getBalance(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Query("msisdn") msisdn: String
    ):
            ResponseState<TlBakiyeCardBalanceResponseDto>

    /**
     * Buys a package using balance. The transaction id travels as a header and the package details
     * in the body.
     */
    @POST("/turkcellim_native/tl-topup/packages-buy")
    suspend fun buyPackageWithBalance(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: BuyPackageWithBalanceRequestDto
    ):
            ResponseState<BuyPackageWithBalanceResponseDto>

    /**
     * A GET with no body or query, so the transaction header is the only request-specific input.
     */
    @GET("/turkcellim_native/tl-topup/pay/bill")
    suspend fun buyPackageWithBill(
        @Header("paymentTransactionId") paymentTransactionId: String
    ):
            ResponseState<BuyPackageWithBillResponseDto>

    /**
     * Masterpass and paycell auto-payment creation take the same AutoPaymentRequest and differ
     * only by path. The token creation and revoke calls below reuse that same request type.
     */
    @POST("/turkcellim_native/recurring/invoice/masterpass/creation")
    suspend fun createMasterpassAutoPayment(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse>

    @POST("/turkcellim_native/recurring/invoice/paycell/creation")
    suspend fun createPaycellAutoPayment(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: AutoPaymentRequest
    ): ResponseState<CreateAutoPaymentResponse>

    @POST("/turkcellim_native/recurring/invoice/token/creation")
    suspend fun getMPRecurringToken(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: AutoPaymentRequest
    ): ResponseState<MasterpassAutoPaymentTokenResponse>

    /**
     * Unlike token creation, revocation sends no paymentTransactionId header, only the body.
     */
    @POST("/turkcellim_native/recurring/invoice/token/revoke")
    suspend fun getMPDeleteRecurringOrderTokenPgw(
        @Body requestDto: AutoPaymentRequest
    ): ResponseState<MasterpassAutoPaymentTokenResponse>

    /**
     * The TKU token pair mirrors the invoice token pair: creation carries the transaction header
     * and revoke does not.
     */
    @POST("/turkcellim_native/recurring/radio-usage-debt/token/creation")
    suspend fun getMPTkuRecurringToken(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: TkuMPRecurringTokenRequest
    ): ResponseState<TkuMPRecurringTokenResponse>

    @POST("/turkcellim_native/recurring/radio-usage-debt/token/revoke")
    suspend fun getMPTkuRecurringRevokeToken(
        @Body requestDto: TkuMPRecurringTokenRequest
    ): ResponseState<TkuMPRecurringTokenResponse>

    /**
     * Recurring creation for TKU comes in masterpass and paycell variants that share
     * TkuRecurringPaymentRequest. Neither adds an mpAuthorizationToken header.
     */
    @POST("/turkcellim_native/recurring/radio-usage-debt/masterpass/creation")
    suspend fun tkuMasterpassRecurringCreation(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse>

    @POST("/turkcellim_native/recurring/radio-usage-debt/paycell/creation")
    suspend fun tkuPaycellRecurringCreation(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: TkuRecurringPaymentRequest
    ): ResponseState<TkuRecurringPaymentResponse>

    /**
     * Cancellation mirrors creation: one path per payment kind, both with the transaction header
     * and the same CancelTkuRecurringPaymentRequest.
     */
    @POST("/turkcellim_native/recurring/radio-usage-debt/paycell/cancellation")
    suspend fun tkuPaycellCancelRecurring(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse>

    @POST("/turkcellim_native/recurring/radio-usage-debt/masterpass/cancellation")
    suspend fun tkuMasterpassCancelRecurring(
        @Header("paymentTransactionId") paymentTransactionId: String,
        @Body requestDto: CancelTkuRecurringPaymentRequest
    ): ResponseState<CancelTkuRecurringPaymentResponse>

    /**
     * subOfferId is nullable and is dropped from the query when null, while paymentMethods is
     * always sent as a single string value.
     */
    @GET("/turkcellim_native/tl-topup/v13/agreements")
    suspend fun getTlTopupAgreements(
        @Query("paymentMethods") paymentMethods: String,
        @Query("subOfferId") subOfferId: String?
    ):
            ResponseState<PaymentAgreementResponse>

    /**
     * Returns a raw Response wrapping the fully qualified PromoCodeValidateResponseDTO. Callers
     * therefore see HTTP failures as a non-successful Response rather than through ResponseState.
     */
    @POST("/turkcellim_native/tl-topup/packages/promo-code/validate")
    suspend fun promoCodeValidate(
        @Body requestDto: PromoCodeValidateRequestDTO
    ):
            retrofit2.Response<BaseResponseMicroService<com.sysabex.payment.data.remote.dto.response.PromoCodeValidateResponseDTO>>

    /**
     * The eligibility check and the activation call share FOCResponseDto. Both are bodiless GETs
     * with no parameters.
     */
    @GET("/turkcellim_native/free-of-charge/check-eligibility")
    suspend fun checkFOCEligibility(): ResponseState<FOCResponseDto>

    @GET("/turkcellim_native/free-of-charge")
    suspend fun activateFOC():
            ResponseState<FOCResponseDto>

    @POST("/turkcellim_native/tl-topup/activation/recurring-package")
    suspend fun buyRecurringPackage(
        @Body requestDto: BuyRecurringPackageRequestDto
    ):
            ResponseState<BuyRecurringPackageResponse>

    @POST("/turkcellim_android/payment/bills/remove/bills.json")
    suspend fun removeCacheForReloadUrl():
            ResponseState<UpdateOrderResponseDto>

    /**
     * Takes a typed request DTO and returns a response DTO that live in the shared data-model
     * package rather than this module's dto package.
     */
    @POST("/turkcellim_native/tl-topup/packages/select")
    suspend fun selectPackage(
        @Body requestDto: SelectPackageRequestDto
    ): ResponseState<SelectPackageResponseDto>

    @GET("/turkcellim_native/tl-topup/instructions/active")
    suspend fun getTlPopupInstructionsActive():
            ResponseState<InvoiceInstructionDto>

    @POST("/turkcellim_native/invoice/payment/email")
    suspend fun sendInvoiceToEmail(
        @Body requestDto: SendMailRequest
    ): ResponseState<SendEmailResponse>

    /**
     * Posts a PaymentLogRequest to the client-report path, which sits outside the
     * turkcellim_native prefix.
     */
    @POST("/api/client-report/individual")
    suspend fun sendReportLog(
        @Body requestDto: PaymentLogRequest
    ): ResponseState<PaymentLogResponse>

    /**
     * All three query values are required and URL-encoded, so reserved characters in packageId,
     * productType or msisdn are escaped before sending.
     */
    @GET("/turkcellim_native/topup/payment-invitation/deeplink-payment")
    suspend fun paymentInvitation(
        @Query("packageId") packageId: String,
        @Query("productType") productType: String,
        @Query("msisdn") msisdn: String
    ):
            ResponseState<PaymentInvitationResponseDto>

    /**
     * Unlike the 3-D paths, type here is not marked encoded, so Retrofit escapes it: "a/b" becomes
     * "a%2Fb" in one segment. The link query value is escaped too, so "&" or "=" inside it stays
     * part of link.
     */
    @GET("/turkcellim_native/topup/payment-invitation/validation/{type}")
    suspend fun paymentInvitationValidation(
        @Path("type") type: String,
        @Query("link") link: String
    ):
            ResponseState<PaymentInvitationValidationDto>

    /**
     * Uses the same escaped type segment as the validation call, with the encode request carried
     * in the POST body.
     */
    @POST("/turkcellim_native/topup/payment-invitation/generation/{type}")
    suspend fun paymentInvitationRequest(
        @Path("type") type: String,
        @Body requestDto: PaymentRequestEncodeRequestDTO
    ):
            ResponseState<PaymentRequestEncodeResponseDTO>
}
