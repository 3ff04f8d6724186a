/*
 * Most public calls build a request model and pass it to send, which serialises it with
 * GsonHolder.gson, stores the Authorization value and calls GsonHolder.helper.sendRequest.
 * accountAccess sends query parameters instead of a body. When a local check fails, the listener's
 * onFailed receives a ServiceError built by serviceError, and nothing is sent. Card numbers and
 * cvc/cvv values pass through encrypt before they go into a request. verify, resendOtp and
 * start3DValidation read the token and page URLs that Constants holds from an earlier response, so
 * they depend on a payment call having run first.
 */
package com.mirovia.turkiye

import com.mirovia.AccountAccessRequestCallback
import com.mirovia.ApiEndpoint
import com.mirovia.CardValidator
import com.mirovia.Constants
import com.mirovia.DeviceIdHasher
import com.mirovia.ErrorCallback
import com.mirovia.ErrorMessages
import com.mirovia.GsonHolder
import com.mirovia.InitRegisterAndPurchaseCallback
import com.mirovia.LinkToMerchantResponseHandler
import com.mirovia.PaymentResponseCallback
import com.mirovia.PaymentResponseHandler
import com.mirovia.RecurringOrderDeleteResponseHandler
import com.mirovia.RecurringOrderResponseHandler
import com.mirovia.RemoveCardResponseHandler
import com.mirovia.ResendOtpResponseHandler
import com.mirovia.RsaCipher
import com.mirovia.ValidationFailure
import com.mirovia.VerifyResponseCallback
import com.mirovia.turkiye.enums.AccountChangeKind
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
import com.mirovia.turkiye.enums.MPCurrencyCode
import com.mirovia.turkiye.enums.MPError
import com.mirovia.turkiye.enums.PaymentType
import com.mirovia.turkiye.enums.Secure3DModel
import com.mirovia.turkiye.listener.AccountAccessRequestListener
import com.mirovia.turkiye.listener.InitRegisterAndPurchaseListener
import com.mirovia.turkiye.listener.LinkToMerchantListener
import com.mirovia.turkiye.listener.PaymentResponseListener
import com.mirovia.turkiye.listener.RecurringOrderDeleteListener
import com.mirovia.turkiye.listener.RecurringOrderListener
import com.mirovia.turkiye.listener.RemoveCardListener
import com.mirovia.turkiye.listener.ResendOtpListener
import com.mirovia.turkiye.listener.Transaction3DListener
import com.mirovia.turkiye.listener.VerifyListener
import com.mirovia.turkiye.models.account.LinkToMerchantRequest
import com.mirovia.turkiye.models.account.RecurringOrderDeleteRequest
import com.mirovia.turkiye.models.account.RecurringOrderRegisterRequest
import com.mirovia.turkiye.models.account.RemoveCardRequest
import com.mirovia.turkiye.models.payment.BillDetails
import com.mirovia.turkiye.models.payment.BuyerDetails
import com.mirovia.turkiye.models.payment.CustomParameters
import com.mirovia.turkiye.models.payment.DeliveryDetails
import com.mirovia.turkiye.models.payment.MokaSubDealerDetails
import com.mirovia.turkiye.models.payment.OrderDetails
import com.mirovia.turkiye.models.payment.OrderProductsDetails
import com.mirovia.turkiye.models.payment.OtherDetails
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseRequest
import com.mirovia.turkiye.models.payment.Reward
import com.mirovia.turkiye.models.payment.SubMerchant
import com.mirovia.turkiye.models.payment.Terminal
import com.mirovia.turkiye.models.validateflow.ResendOtpRequest
import com.mirovia.turkiye.models.validateflow.VerifyRequest
import com.mirovia.turkiye.mp.Loggable
import com.mirovia.turkiye.mp.MPCard
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPTextType
import com.mirovia.turkiye.view.MPWebView
import com.mirovia.turkiye.view.MasterPassTextHelper

/**
 * The card-payment client. Creating it sets the merchant settings that every call reads; each
 * call sends one request to baseUrl and answers through its listener, on an OkHttp thread.
 * jToken is the merchant's token for the call and goes out as the Authorization header.
 */
class MasterPass(
    merchantId: Long,
    terminalGroupId: String,
    language: String,
    verbose: Boolean,
    baseUrl: String,
    secretKey: String
) {

    /**
     * These settings are shared by the whole process. Constructing another MasterPass overwrites
     * them for every instance and for ApiClient, which reads baseUrl, logVerbose and
     * tokenAuthorization directly.
     */
    companion object {
        /**
         * Nullable because it is only set when the first MasterPass is created. Each request
         * builder below reads it when it runs.
         */
        @JvmField var merchantId: Long? = null
        @JvmField var terminalGroupId: String? = null
        @JvmField var language: String? = null
        @JvmField var logVerbose: Boolean? = null
        /**
         * ApiClient prepends this to every endpoint path when it builds the URL.
         */
        @JvmField var baseUrl: String = ""
        @JvmField var mSecretKey: String? = null
        /**
         * Rewritten as "Bearer " plus the caller's jToken by send and start3DValidation. ApiClient
         * adds the value current at build time as the Authorization header.
         */
        @JvmField var tokenAuthorization: String = ""
        /**
         * Receives every log line of the client when set.
         */
        @JvmField var logs: ((String) -> Unit)? = null

        /**
         * Sent as sourceChannel in every request model below that has that field.
         */
        private const val SOURCE_CHANNEL = "Android"
    }

    /**
     * Extracts the typed text from MPText fields: the cvc in payment and the OTP in verify.
     */
    private val textHelper = MasterPassTextHelper()

    /**
     * The constructor parameters shadow the companion fields, hence the Companion. prefix.
     * logVerbose and mSecretKey have different names and need no prefix.
     */
    init {
        Companion.merchantId = merchantId
        Companion.terminalGroupId = terminalGroupId
        Companion.language = language
        logVerbose = verbose
        Companion.baseUrl = baseUrl
        mSecretKey = secretKey
    }

    /**
     * The only GET call. Its values go as query parameters, not a JSON body.
     */
    fun accountAccess(
        jToken: String,
        accountKey: String,
        accountKeyType: AccountKeyType,
        userId: String,
        listener: AccountAccessRequestListener
    ) {
        // A HashMap keeps no insertion order, and ApiClient appends the parameters in the map's
        // iteration order, so their order in the URL is not fixed.
        val params = hashMapOf(
            "accountKey" to accountKey,
            "accountKeyType" to accountKeyType.accountKey,
            "merchantId" to merchantId.toString(),
            "userId" to userId
        )
        // Uses the five-argument send with a null body, so no JSON serialisation happens.
        send(jToken, ApiEndpoint.ACCOUNT_ACCESS, params, null, AccountAccessRequestCallback(listener))
    }

    /**
     * No local checks: the stored merchantId and the source channel are added, and the request is
     * sent as JSON.
     */
    fun removeCard(jToken: String, accountKey: String, cardAlias: String, listener: RemoveCardListener) {
        val request = RemoveCardRequest(merchantId, accountKey, cardAlias, SOURCE_CHANNEL)
        send(jToken, ApiEndpoint.REMOVE_CARD, request, RemoveCardResponseHandler(listener))
    }

    fun linkToMerchant(jToken: String, accountKey: String, listener: LinkToMerchantListener) {
        val request = LinkToMerchantRequest(accountKey, merchantId, SOURCE_CHANNEL)
        send(jToken, ApiEndpoint.LINK_TO_MERCHANT, request, LinkToMerchantResponseHandler(listener))
    }

    /**
     * Pays with a card saved under cardAlias; a given cvc is sent encrypted.
     */
    fun payment(
        jToken: String,
        requestReferenceNo: String?,
        cvc: MPText?,
        cardAlias: String,
        accountKey: String?,
        amount: String,
        orderNo: String,
        currencyCode: MPCurrencyCode?,
        paymentType: PaymentType?,
        acquirerIcaNumber: String?,
        installmentCount: Int?,
        subMerchant: SubMerchant?,
        rewardList: ArrayList<Reward>?,
        orderDetails: OrderDetails?,
        authenticationMethod: AuthType?,
        orderProductsDetails: OrderProductsDetails?,
        buyerDetails: BuyerDetails?,
        billDetails: BillDetails?,
        deliveryDetails: DeliveryDetails?,
        otherDetails: OtherDetails?,
        secure3DModel: Secure3DModel?,
        mokaSubDealerDetails: MokaSubDealerDetails?,
        terminal: Terminal?,
        customParameters: CustomParameters?,
        additionalParams: HashMap<String, String>?,
        listener: PaymentResponseListener
    ) {
        // The cvc is optional. A null cvc skips validation, and a failed validation reports its
        // error and sends nothing.
        if (cvc != null) {
            val failure = CardValidator.validateCvv(cvc)
            if (failure is ValidationFailure) return listener.onFailed(serviceError(failure.error))
        }
        // Empty text counts as no cvc. For example, a blank field sends cvc = null instead of an
        // encrypted empty string.
        val cvcText = cvc?.let { textHelper.getText(it) }?.takeIf { it.isNotEmpty() }
        // If encryption fails, encrypt has already called listener.onFailed and returned null. The
        // elvis return then leaves payment itself, since let is inline, so nothing is sent.
        val encryptedCvc = cvcText?.let { encrypt(it) { error -> listener.onFailed(error) } ?: return }
        // Enum arguments are converted to their wire values (name, type, authName). A null enum
        // stays null, and a device fingerprint is computed for this request.
        val request = RegisterAndPurchaseRequest(
            merchantId = merchantId,
            requestReferenceNo = requestReferenceNo,
            cvc = encryptedCvc,
            cardAlias = cardAlias,
            accountKey = accountKey,
            amount = amount,
            orderNo = orderNo,
            terminalGroupId = terminalGroupId,
            currencyCode = currencyCode?.name,
            paymentType = paymentType?.type,
            acquirerIcaNumber = acquirerIcaNumber,
            installmentCount = installmentCount,
            sourceChannel = SOURCE_CHANNEL,
            subMerchant = subMerchant,
            rewardList = rewardList,
            orderDetails = orderDetails,
            authenticationMethod = authenticationMethod?.authName,
            deviceFingerPrint = DeviceIdHasher.computeDeviceId(),
            orderProductsDetails = orderProductsDetails,
            buyerDetails = buyerDetails,
            billDetails = billDetails,
            deliveryDetails = deliveryDetails,
            otherDetails = otherDetails,
            secure3DModel = secure3DModel?.name,
            terminal = terminal,
            mokaSubDealerDetails = mokaSubDealerDetails,
            customParameters = customParameters,
            additionalParams = additionalParams
        )
        // When the reply arrives, ResponseCallback hands a 200 or 202 result to
        // PaymentUrlConfigurer. That fills Constants for verify, resendOtp and start3DValidation.
        send(jToken, ApiEndpoint.PAYMENT, request, PaymentResponseCallback(listener))
    }

    /**
     * Pays with a card that is typed in and not saved; its number and cvv are sent encrypted.
     */
    fun directPayment(
        jToken: String,
        requestReferenceNo: String?,
        card: MPCard?,
        cardAlias: String?,
        accountKey: String?,
        amount: String,
        orderNo: String,
        currencyCode: MPCurrencyCode?,
        paymentType: PaymentType?,
        acquirerIcaNumber: String?,
        installmentCount: Int?,
        subMerchant: SubMerchant?,
        rewardList: ArrayList<Reward>?,
        orderDetails: OrderDetails?,
        authenticationMethod: AuthType?,
        orderProductsDetails: OrderProductsDetails?,
        buyerDetails: BuyerDetails?,
        billDetails: BillDetails?,
        deliveryDetails: DeliveryDetails?,
        otherDetails: OtherDetails?,
        secure3DModel: Secure3DModel?,
        terminal: Terminal?,
        customParameters: CustomParameters?,
        additionalParams: HashMap<String, String>?,
        listener: PaymentResponseListener
    ) {
        // Unlike payment, this call requires a card. A null card fails with ParameterNull and the
        // description "[card]".
        if (card == null) return listener.onFailed(serviceError(MPError.ParameterNull, "[card]"))
        // Both checks run, and the first failure in list order is reported. For example, a bad
        // number wins over a bad expiry date. Only number and expiry are checked here, whereas
        // registerAndPurchase checks the whole card.
        val failure = listOf(CardValidator.validateCardNumber(card.cardNo), CardValidator.validateExpiryDate(card.getDate()))
            .firstOrNull { it is ValidationFailure } as ValidationFailure?
        if (failure != null) return listener.onFailed(serviceError(failure.error))
        // One lambda serves both encrypt calls, so either failure reaches the same listener.
        val onFailed: (ServiceError) -> Unit = { listener.onFailed(it) }
        // The number is encrypted before the cvv. If it fails, the listener hears of it once and
        // the cvv is never encrypted.
        val cardNumber = encrypt(card.getCardNo(), onFailed) ?: return
        // Same rule as the cvc in payment: a null or empty cvv is left out, and a failed
        // encryption returns from directPayment.
        val cvv = card.getCvv()?.takeIf { it.isNotEmpty() }?.let { encrypt(it, onFailed) ?: return }
        // cardHolderName and expiryDate go in as MPCard returns them. Only cardNumber and cvc pass
        // through encrypt.
        val request = RegisterAndPurchaseRequest(
            merchantId = merchantId,
            requestReferenceNo = requestReferenceNo,
            cvc = cvv,
            cardNumber = cardNumber,
            cardAlias = cardAlias,
            cardHolderName = card.getCardHolder(),
            expiryDate = card.getDate(),
            accountKey = accountKey,
            amount = amount,
            orderNo = orderNo,
            terminalGroupId = terminalGroupId,
            currencyCode = currencyCode?.name,
            paymentType = paymentType?.type,
            acquirerIcaNumber = acquirerIcaNumber,
            installmentCount = installmentCount,
            sourceChannel = SOURCE_CHANNEL,
            subMerchant = subMerchant,
            rewardList = rewardList,
            orderDetails = orderDetails,
            authenticationMethod = authenticationMethod?.authName,
            deviceFingerPrint = DeviceIdHasher.computeDeviceId(),
            orderProductsDetails = orderProductsDetails,
            buyerDetails = buyerDetails,
            billDetails = billDetails,
            deliveryDetails = deliveryDetails,
            otherDetails = otherDetails,
            secure3DModel = secure3DModel?.name,
            terminal = terminal,
            customParameters = customParameters,
            additionalParams = additionalParams
        )
        // The reply goes to PaymentResponseHandler, whereas payment uses PaymentResponseCallback.
        // Both take the same listener type.
        send(jToken, ApiEndpoint.DIRECT_PAYMENT, request, PaymentResponseHandler(listener))
    }

    /**
     * Saves a typed-in card to the account and pays with it. Saving needs the terms check box
     * ticked, so the whole card is validated first.
     */
    fun registerAndPurchase(
        jToken: String,
        card: MPCard?,
        cardAlias: String,
        userId: String?,
        requestReferenceNo: String?,
        amount: String,
        orderNo: String,
        accountKey: String,
        orderDetails: OrderDetails?,
        accountKeyType: String?,
        installmentCount: Int?,
        currencyCode: MPCurrencyCode?,
        paymentType: PaymentType?,
        acquirerIcaNumber: String?,
        authenticationMethod: AuthType?,
        isMsisdnValidatedByMerchant: Boolean?,
        rewardList: ArrayList<Reward>?,
        subMerchant: SubMerchant?,
        orderProductsDetails: OrderProductsDetails?,
        buyerDetails: BuyerDetails?,
        billDetails: BillDetails?,
        deliveryDetails: DeliveryDetails?,
        otherDetails: OtherDetails?,
        secure3DModel: Secure3DModel?,
        terminal: Terminal?,
        customParameters: CustomParameters?,
        additionalParams: HashMap<String, String>?,
        listener: InitRegisterAndPurchaseListener
    ) {
        // A null card fails the same way as in directPayment, before any validation.
        if (card == null) return listener.onFailed(serviceError(MPError.ParameterNull, "[card]"))
        val failure = CardValidator.validateCard(card)
        // The ValidationFailure returned by validateCard is reported, and nothing is encrypted or
        // sent.
        if (failure is ValidationFailure) return listener.onFailed(serviceError(failure.error))
        val onFailed: (ServiceError) -> Unit = { listener.onFailed(it) }
        val cardNumber = encrypt(card.getCardNo(), onFailed) ?: return
        val cvv = card.getCvv()?.takeIf { it.isNotEmpty() }?.let { encrypt(it, onFailed) ?: return }
        // Compared with directPayment, this adds merchantUserId, accountKeyType and
        // isMsisdnValidatedByMerchant, and it leaves out mokaSubDealerDetails.
        val request = RegisterAndPurchaseRequest(
            merchantId = merchantId,
            merchantUserId = userId,
            requestReferenceNo = requestReferenceNo,
            cvc = cvv,
            cardNumber = cardNumber,
            cardAlias = cardAlias,
            cardHolderName = card.getCardHolder(),
            expiryDate = card.getDate(),
            accountKey = accountKey,
            accountKeyType = accountKeyType,
            amount = amount,
            orderNo = orderNo,
            terminalGroupId = terminalGroupId,
            currencyCode = currencyCode?.name,
            paymentType = paymentType?.type,
            acquirerIcaNumber = acquirerIcaNumber,
            installmentCount = installmentCount,
            sourceChannel = SOURCE_CHANNEL,
            subMerchant = subMerchant,
            rewardList = rewardList,
            orderDetails = orderDetails,
            authenticationMethod = authenticationMethod?.authName,
            deviceFingerPrint = DeviceIdHasher.computeDeviceId(),
            orderProductsDetails = orderProductsDetails,
            buyerDetails = buyerDetails,
            billDetails = billDetails,
            deliveryDetails = deliveryDetails,
            otherDetails = otherDetails,
            secure3DModel = secure3DModel?.name,
            terminal = terminal,
            isMsisdnValidatedByMerchant = isMsisdnValidatedByMerchant,
            customParameters = customParameters,
            additionalParams = additionalParams
        )
        send(jToken, ApiEndpoint.REGISTER_AND_PURCHASE, request, InitRegisterAndPurchaseCallback(listener))
    }

    /**
     * Opens the 3D page of the last response in the web view; the page's end reaches listener.
     */
    fun start3DValidation(jToken: String, mpWebView: MPWebView, returnUrl: String?, listener: Transaction3DListener) {
        // No request is sent here, but the Authorization value is stored as send would store it.
        tokenAuthorization = "Bearer $jToken"
        // The three URLs are copied from Constants, so they are whatever the last response stored
        // there.
        mpWebView.url3d = Constants.url3d
        mpWebView.url3dSuccess = Constants.url3dSuccess
        mpWebView.url3dFail = Constants.url3dFail
        mpWebView.loadUrl(returnUrl, listener)
    }

    /**
     * Sends the one-time code typed into an OTP field for the flow token of the last response.
     */
    fun verify(jToken: String, otpCode: MPText, listener: VerifyListener) {
        // Checks stop at the first failure: first a missing flow token, then a field that is not
        // an OTP field (the description names OTP), then a code that fails the field's own
        // validate.
        if (Constants.token.isEmpty()) return listener.onFailed(serviceError(MPError.TokenIsEmpty))
        if (otpCode.type != MPTextType.OTP) return listener.onFailed(serviceError(MPError.WrongEditTextType, MPTextType.OTP.name))
        if (!otpCode.validate()) return listener.onFailed(serviceError(MPError.WrongOtpFormat))
        // Pairs the typed code with the stored token. Because the endpoint is
        // CORRELATED_VALIDATION, ApiClient also adds the stored correlation id when one exists.
        val request = VerifyRequest(textHelper.getText(otpCode), Constants.token)
        // The URL contains "verify", so a 200 reply skips PaymentUrlConfigurer and leaves the
        // correlation id cleared. A 202 sets both again.
        send(jToken, ApiEndpoint.CORRELATED_VALIDATION, request, VerifyResponseCallback(listener))
    }

    fun resendOtp(jToken: String, listener: ResendOtpListener) {
        // Needs only the stored token, and no OTP is sent.
        if (Constants.token.isEmpty()) return listener.onFailed(serviceError(MPError.TokenIsEmpty))
        val request = ResendOtpRequest(merchantId, Constants.token)
        // CORRELATED_FOLLOW_UP also carries the correlation id header. Its path has no "verify",
        // so a 200 reply is handled like a payment reply unless baseUrl itself contains that word.
        send(jToken, ApiEndpoint.CORRELATED_FOLLOW_UP, request, ResendOtpResponseHandler(listener))
    }

    fun recurringOrderRegister(
        jToken: String,
        accountKey: String,
        cardAlias: String,
        productId: String?,
        amountLimit: String?,
        expireDate: String?,
        authenticationMethod: AuthType?,
        requestReferenceNumber: String?,
        listener: RecurringOrderListener
    ) {
        // No card data and no encryption: the saved card is named by cardAlias, and a device
        // fingerprint is computed for this request.
        val request = RecurringOrderRegisterRequest(
            accountKey = accountKey,
            cardAlias = cardAlias,
            merchantId = merchantId,
            productId = productId,
            amountLimit = amountLimit,
            expireDate = expireDate,
            sourceChannel = SOURCE_CHANNEL,
            deviceFingerPrint = DeviceIdHasher.computeDeviceId(),
            authenticationMethod = authenticationMethod?.authName,
            requestReferenceNumber = requestReferenceNumber
        )
        send(jToken, ApiEndpoint.RECURRING_ORDER_REGISTER, request, RecurringOrderResponseHandler(listener))
    }

    fun recurringOrderDelete(
        jToken: String,
        accountChangedEventName: AccountChangeKind?,
        accountKey: String,
        authenticationMethod: AuthType?,
        cardAlias: String,
        productId: String?,
        requestReferenceNumber: String?,
        listener: RecurringOrderDeleteListener
    ) {
        // accountChangedEventName is sent as the enum constant's name, or null when absent.
        val request = RecurringOrderDeleteRequest(
            accountChangedEventName = accountChangedEventName?.name,
            accountKey = accountKey,
            authenticationMethod = authenticationMethod?.authName,
            cardAlias = cardAlias,
            deviceFingerPrint = DeviceIdHasher.computeDeviceId(),
            merchantId = merchantId,
            productId = productId,
            requestReferenceNumber = requestReferenceNumber,
            sourceChannel = SOURCE_CHANNEL
        )
        send(jToken, ApiEndpoint.RECURRING_ORDER_DELETE, request, RecurringOrderDeleteResponseHandler(listener))
    }

    /**
     * Serialises any request model with the shared Gson and sends it with no query parameters.
     */
    private fun send(jToken: String, endpoint: ApiEndpoint, body: Any, callback: ErrorCallback) =
        send(jToken, endpoint, null, GsonHolder.gson.toJson(body), callback)

    /**
     * Every request in this class goes through here, so the Authorization value matches the jToken
     * of the call being sent.
     */
    private fun send(jToken: String, endpoint: ApiEndpoint, params: HashMap<String, String>?, body: String?, callback: ErrorCallback) {
        tokenAuthorization = "Bearer $jToken"
        GsonHolder.helper.sendRequest(endpoint, params, body, callback)
    }

    /**
     * Builds the message with ErrorMessages, logs it and returns it inside the ServiceError. desc
     * defaults to empty for errors that need no detail, as in serviceError(MPError.TokenIsEmpty).
     */
    private fun serviceError(error: MPError, desc: String = ""): ServiceError {
        val message = ErrorMessages.errorMessage(error, desc)
        Loggable.pushLog(message)
        return ServiceError(error, message)
    }

    /**
     * Card data leaves the device only RSA-encrypted with the key of NativeKeyProvider. Without
     * the key (its native library not loaded) the call fails with ParameterNull and sends nothing.
     */
    private fun encrypt(text: String, onFailed: (ServiceError) -> Unit): String? =
        try {
            // A new cipher is made for each value.
            RsaCipher().encrypt(text)
        } catch (e: Throwable) {
            // The description is "[public key] " followed by the caught Throwable's toString,
            // which gives its class name and message.
            onFailed(serviceError(MPError.ParameterNull, "[public key] $e"))
            // Returning null tells the caller that onFailed has already run and that it must
            // return without sending.
            null
        }
}
