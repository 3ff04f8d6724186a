/*
 * Turns the callback-based MasterPass SDK into suspend functions that return state objects, so
 * callers can await each account, payment, OTP and recurring-order operation in a coroutine.
 * initializeMasterpass must run first because it creates the one MasterPass instance that every
 * other method reads. Each operation wraps its SDK call in suspendCancellableCoroutine and resumes
 * the caller from the SDK listener. After resuming, it logs the outcome through
 * GAEventTrackingUtil, and on failure it also sends a FAIL report through PgwRepository using an
 * operation-specific report key. None of the logged request data carries the jToken value.
 */
package com.sysabex.payment.util

import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.enums.AccountChangeKind
import com.mirovia.turkiye.enums.AccountKeyType
import com.mirovia.turkiye.enums.AuthType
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
import com.mirovia.turkiye.models.account.CardResponse
import com.mirovia.turkiye.models.account.GeneralAccountResponse
import com.mirovia.turkiye.models.account.LinkToMerchantResponse
import com.mirovia.turkiye.models.account.RecurringOrderDeleteResponse
import com.mirovia.turkiye.models.account.RemoveCardResponse
import com.mirovia.turkiye.models.general.MPResponse
import com.mirovia.turkiye.models.payment.PaymentResponse
import com.mirovia.turkiye.models.payment.RegisterAndPurchaseResponse
import com.mirovia.turkiye.models.validateflow.VerifyResponse
import com.mirovia.turkiye.response.ServiceError
import com.mirovia.turkiye.response.ServiceResponse
import com.mirovia.turkiye.results.ValidateTransaction3DResult
import com.mirovia.turkiye.view.MPText
import com.mirovia.turkiye.view.MPWebView
import com.sysabex.logtracking.GAEventTrackingUtil
import com.sysabex.payment.data.model.DirectPaymentReqModel
import com.sysabex.payment.data.model.PaymentReqModel
import com.sysabex.payment.data.model.RegisterAndPurchaseReqModel
import com.sysabex.payment.data.remote.dto.request.ReportStatus
import com.sysabex.payment.domain.repository.PgwRepository

import javax.inject.Inject
import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The repository is used for one thing only: sending FAIL reports from the failure callbacks. Each
 * operation method below follows the same pattern. It builds a log payload, calls the SDK with a
 * listener, and resumes the suspended caller exactly where that listener fires. If the SDK
 * instance is missing, it uses the elvis fallback instead.
 */
class MasterpassManagerImpl @Inject constructor(
    val repository: PgwRepository
) : MasterpassManager {

    /**
     * Stays null until initializeMasterpass runs. Every call goes through "?.", so before
     * initialization the SDK call is skipped and the caller is resumed at once with a failure
     * carrying an empty ServiceError.
     */
    private var masterPass: MasterPass? = null

    /**
     * Marked suspend, but it completes without suspending. Calling it again replaces the instance.
     * Later operations use the new instance, while listeners already passed to the old instance
     * still resume their own callers.
     */
    override suspend fun initializeMasterpass(
        merchantId: Long,
        terminalGroupId: String,
        language: String,
        verbose: Boolean,
        baseUrl: String,
        merchantSecretKey: String
    ) {
        // All six arguments go straight to the SDK constructor. The secret key is not kept
        // anywhere in this class except inside the SDK object.
        masterPass = MasterPass(
            merchantId,
            terminalGroupId,
            language,
            verbose,
            baseUrl,
            merchantSecretKey
        )
    }

    /**
     * Resumes with Success carrying the card response, or with Failure carrying the SDK's
     * ServiceError. Example: if this is called before initializeMasterpass, it returns
     * Failure(ServiceError()) at once, and nothing is logged or reported.
     */
    override suspend fun accountAccess(
        jToken: String,
        accountKey: String,
        accountKeyType: AccountKeyType,
        userId: String
    ): AccountAccessResponseState = suspendCancellableCoroutine { continuation ->
        val map = mapOf<String, Any>(
            "accountKey" to accountKey,
            "accountKeyType" to accountKeyType,
            "userId" to userId
        )
        // The log map holds the account key, key type and user id. The jToken is sent to the SDK
        // but left out of the map.
        masterPass?.accountAccess(jToken, accountKey, accountKeyType, userId,
            object : AccountAccessRequestListener {
                override fun onSuccess(mpResponse: MPResponse<CardResponse>) {
                    // The caller is resumed before the analytics event is logged, so the returned
                    // state does not depend on the logging call.
                    continuation.resume(AccountAccessResponseState.Success(mpResponse))
                    GAEventTrackingUtil.logMasterpassEvent("ACCOUNT_ACCESS", false, map, mpResponse)
                }

                override fun onFailed(serviceError: ServiceError) {
                    // The failure path does three things in order: it resumes the caller, logs the
                    // event with the error flag set, and reports the SDK's responseDesc as the
                    // fail reason.
                    continuation.resume(AccountAccessResponseState.Failure(serviceError))
                    GAEventTrackingUtil.logMasterpassEvent("ACCOUNT_ACCESS", true,  map, serviceError)
                    repository.sendReportLog(
                        ReportStatus.FAIL,
                        failReason = serviceError.responseDesc,
                        "report.client.payment.mpSdk.accountAccessErrorCallBack"
                    )
                }
            }) ?: continuation.resume(AccountAccessResponseState.Failure(ServiceError()))
    }

    /**
     * Success carries no payload, so the caller learns only that the card was removed. The SDK
     * response is used only for the analytics event.
     */
    override suspend fun removeCard(
        jToken: String, accountKey: String, cardAlias: String
    ): RemoveCardResponseState = suspendCancellableCoroutine { continuation ->
        val map = mapOf(
            "accountKey" to accountKey,
            "cardAlias" to cardAlias
        )
        // Only the account key and card alias are logged. The jToken is passed to the SDK alone.
        masterPass?.removeCard(jToken, accountKey, cardAlias,
            object : RemoveCardListener {
                override fun onSuccess(mpResponse: MPResponse<RemoveCardResponse>) {
                    continuation.resume(RemoveCardResponseState.Success)
                    GAEventTrackingUtil.logMasterpassEvent("REMOVE_CARD", false, map, mpResponse)

                }

                override fun onFailed(serviceError: ServiceError) {
                    // The failure report uses the removeCard-specific key, which lets the report
                    // log tell this callback apart from the other SDK error callbacks.
                    continuation.resume(RemoveCardResponseState.Failure(serviceError))
                    GAEventTrackingUtil.logMasterpassEvent("REMOVE_CARD", true, map, serviceError)
                    repository.sendReportLog(
                        ReportStatus.FAIL,
                        failReason = serviceError.responseDesc,
                        "report.client.payment.mpSdk.removeCardErrorCallBack"
                    )
                }
            }) ?: continuation.resume(RemoveCardResponseState.Failure(ServiceError()))
    }

    /**
     * Resumes with Success carrying the link response, or with Failure carrying the ServiceError.
     * Before initialization it returns Failure with an empty ServiceError.
     */
    override suspend fun linkToMerchant(
        jToken: String, accountKey: String
    ): LinkToMerchantResponseState = suspendCancellableCoroutine { continuation ->
        val map = mapOf(
            "accountKey" to accountKey
        )
        // The log map contains just the account key.
        masterPass?.linkToMerchant(jToken, accountKey,
            object : LinkToMerchantListener {
                override fun onSuccess(mpResponse: MPResponse<LinkToMerchantResponse>) {
                    continuation.resume(LinkToMerchantResponseState.Success(mpResponse))
                    GAEventTrackingUtil.logMasterpassEvent("LINK_TO_MERCHANT", false, map, mpResponse)
                }

                override fun onFailed(serviceError: ServiceError) {
                    // The report key used for failures here is the linkAccountToMerchant one.
                    continuation.resume(LinkToMerchantResponseState.Failure(serviceError))
                    GAEventTrackingUtil.logMasterpassEvent("LINK_TO_MERCHANT", true, map,serviceError)
                    repository.sendReportLog(
                        ReportStatus.FAIL,
                        failReason = serviceError.responseDesc,
                        "report.client.payment.mpSdk.linkAccountToMerchantErrorCallBack"
                    )
                }
            }) ?: continuation.resume(LinkToMerchantResponseState.Failure(ServiceError()))
    }


    /**
     * Sends a payment with a stored card by spreading every PaymentReqModel field into the SDK's
     * positional parameters. The argument right after mokaSubDealerDetails is always null here.
     * directPayment fills that same slot with reqModel.terminal.
     */
    override suspend fun payment(reqModel: PaymentReqModel): PaymentResponseState =
        suspendCancellableCoroutine { continuation ->

            masterPass?.payment(
                reqModel.jToken,
                reqModel.requestReferenceNo,
                reqModel.cvc,
                reqModel.cardAlias,
                reqModel.accountKey,
                reqModel.amount,
                reqModel.orderNo,
                reqModel.currencyCode,
                reqModel.paymentType,
                reqModel.acquirerIcaNumber,
                reqModel.installmentCount,
                reqModel.subMerchant,
                reqModel.rewardList,
                reqModel.orderDetails,
                reqModel.authenticationMethod,
                reqModel.orderProductsDetails,
                reqModel.buyerDetails,
                reqModel.billDetails,
                reqModel.deliveryDetails,
                reqModel.otherDetails,
                reqModel.secure3DModel,
                reqModel.mokaSubDealerDetails,
                null,
                reqModel.customParameters,
                reqModel.additionalParams,
                object : PaymentResponseListener {
                    // The logged request leaves out the cvc and the jToken
                    override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) {
                        // A Success means the SDK callback reported success. Any further 3D step
                        // is up to the caller, which can use start3DValidation for it.
                        continuation.resume(PaymentResponseState.Success(mpResponse))
                        GAEventTrackingUtil.logMasterpassEvent("PAYMENT", false, reqModel.copy(cvc = null, jToken = ""), mpResponse)
                    }

                    override fun onFailed(serviceError: ServiceError) {
                        // The report's fail reason is the ServiceError's responseDesc. The
                        // analytics event gets the masked copy of the request.
                        continuation.resume(PaymentResponseState.Failure(serviceError))
                        GAEventTrackingUtil.logMasterpassEvent("PAYMENT", true, reqModel.copy(cvc = null, jToken = ""), serviceError)
                        repository.sendReportLog(
                            ReportStatus.FAIL,
                            failReason = serviceError.responseDesc,
                            "report.client.payment.mpSdk.paymentErrorCallBack"
                        )
                    }
                }) ?: continuation.resume(PaymentResponseState.Failure(ServiceError()))
        }

    /**
     * Runs the SDK's 3D validation inside the given MPWebView. The four listener callbacks map
     * one-to-one onto four result states. When the SDK instance is missing, the fallback is the
     * ServiceError state with an empty ServiceError, because this result type has no Failure
     * state.
     */
    override suspend fun start3DValidation(
        jToken: String, mpWebView: MPWebView, returnUrl: String?
    ): Transaction3DResponseState =
        suspendCancellableCoroutine { continuation ->
            val reqLogMap = mapOf(
                "returnUrl" to returnUrl
            )
            // Only returnUrl is logged. It can be null, so the map value is nullable.
            masterPass?.start3DValidation(jToken, mpWebView, returnUrl,
                object : Transaction3DListener {
                    override fun onInternalError(s: String?) {
                        // The caller is resumed only when the message is non-null. The report
                        // below is sent either way, with the possibly null message as its fail
                        // reason.
                        s?.let {
                            continuation.resume(Transaction3DResponseState.InternalError(it))
                            GAEventTrackingUtil.logMasterpassEvent("START_3D_VALIDATION", true, reqLogMap, it)
                        }
                        // Sent outside the let, so a report goes out even when the SDK passes no
                        // message.
                        repository.sendReportLog(
                            ReportStatus.FAIL,
                            failReason = s,
                            "report.client.payment.mpSdk.start3DValidationErrorCallBack"
                        )
                    }

                    override fun onServiceError(e: ServiceError?) {
                        // As with internal errors, resuming and logging depend on a non-null
                        // error. The report always goes out, and orEmpty turns a missing error
                        // into an empty fail reason.
                        e?.let {
                            continuation.resume(Transaction3DResponseState.ServiceError(it))
                            GAEventTrackingUtil.logMasterpassEvent("START_3D_VALIDATION", true, reqLogMap, it)
                        }
                        repository.sendReportLog(
                            ReportStatus.FAIL,
                            failReason = e?.responseDesc.orEmpty(),
                            "report.client.payment.mpSdk.start3DValidationErrorCallBack"
                        )
                    }

                    override fun onServiceResponse(response: ServiceResponse?) {
                        // Resumes with the raw service response and logs the event with the error
                        // flag set. No failure report is sent from this callback.
                        response?.let {
                            continuation.resume(Transaction3DResponseState.ServiceResponse(it))
                            GAEventTrackingUtil.logMasterpassEvent("START_3D_VALIDATION", true, reqLogMap, it)
                        }
                    }

                    override fun onSuccess(result: ValidateTransaction3DResult?) {
                        // A null result neither resumes the caller nor logs. Only a non-null
                        // ValidateTransaction3DResult becomes Success.
                        result?.let {
                            continuation.resume(Transaction3DResponseState.Success(it))
                            GAEventTrackingUtil.logMasterpassEvent("START_3D_VALIDATION", false,  reqLogMap, result)
                        }
                    }


                }) ?: continuation.resume(Transaction3DResponseState.ServiceError(ServiceError()))
        }

    /**
     * Pays with full card data in reqModel.card instead of a stored card alias. Apart from that,
     * and from passing reqModel.terminal where payment passes null, the argument list matches
     * payment.
     */
    override suspend fun directPayment(reqModel: DirectPaymentReqModel): PaymentResponseState =
        suspendCancellableCoroutine { continuation ->
            masterPass?.directPayment(
                reqModel.jToken,
                reqModel.requestReferenceNo,
                reqModel.card,
                reqModel.cardAlias,
                reqModel.accountKey,
                reqModel.amount,
                reqModel.orderNo,
                reqModel.currencyCode,
                reqModel.paymentType,
                reqModel.acquirerIcaNumber,
                reqModel.installmentCount,
                reqModel.subMerchant,
                reqModel.rewardList,
                reqModel.orderDetails,
                reqModel.authenticationMethod,
                reqModel.orderProductsDetails,
                reqModel.buyerDetails,
                reqModel.billDetails,
                reqModel.deliveryDetails,
                reqModel.otherDetails,
                reqModel.secure3DModel,
                reqModel.terminal,
                reqModel.customParameters,
                reqModel.additionalParams,
                object : PaymentResponseListener {
                    override fun onSuccess(mpResponse: MPResponse<PaymentResponse>) {
                        // The logged copy sets card to null and blanks the jToken, so neither the
                        // card data nor the token reaches the analytics event.
                        continuation.resume(PaymentResponseState.Success(mpResponse))
                        GAEventTrackingUtil.logMasterpassEvent("DIRECT_PAYMENT", false, reqModel.copy(card = null, jToken = ""), mpResponse)
                    }

                    override fun onFailed(serviceError: ServiceError) {
                        // Failure is resumed first. Then the masked request is logged with the
                        // error flag, and the directPayment report key is sent with the
                        // ServiceError's responseDesc.
                        continuation.resume(PaymentResponseState.Failure(serviceError))
                        GAEventTrackingUtil.logMasterpassEvent("DIRECT_PAYMENT", true, reqModel.copy(card = null, jToken = ""), serviceError)
                        repository.sendReportLog(
                            ReportStatus.FAIL,
                            failReason = serviceError.responseDesc,
                            "report.client.payment.mpSdk.directPaymentErrorCallBack"
                        )

                    }
                }) ?: continuation.resume(PaymentResponseState.Failure(ServiceError()))
        }

    /**
     * Registers a card and charges it in one SDK call. The fifth argument and the argument just
     * before customParameters are always passed as null. Before initialization it resumes with
     * Failure(ServiceError()) and neither logs nor reports.
     */
    override suspend fun registerAndPurchase(reqModel: RegisterAndPurchaseReqModel): RegisterAndPurchaseResponseState = suspendCancellableCoroutine { continuation ->
        masterPass?.registerAndPurchase(
            reqModel.jToken,
            reqModel.card,
            reqModel.cardAlias,
            reqModel.userId,
            null,
            reqModel.amount,
            reqModel.orderNo,
            reqModel.accountKey,
            reqModel.orderDetails,
            reqModel.accountKeyType,
            reqModel.installmentCount,
            reqModel.currencyCode,
            reqModel.paymentType,
            reqModel.acquirerIcaNumber,
            reqModel.authenticationMethod,
            reqModel.isMsisdnValidatedByMerchant,
            reqModel.rewardList,
            reqModel.subMerchant,
            reqModel.orderProductsDetails,
            reqModel.buyerDetails,
            reqModel.billDetails,
            reqModel.deliveryDetails,
            reqModel.otherDetails,
            reqModel.secure3DModel,
            null,
            reqModel.customParameters,
            reqModel.additionalParams,
            object : InitRegisterAndPurchaseListener {
                // Success carries the SDK's register-and-purchase response unchanged.
                override fun onSuccess(mpResponse: MPResponse<RegisterAndPurchaseResponse>) {
                    continuation.resume(RegisterAndPurchaseResponseState.Success(mpResponse))
                    // As in directPayment, the logged copy drops the card and blanks the jToken
                    // before being passed to the logger.
                    GAEventTrackingUtil.logMasterpassEvent("REGISTER_AND_PURCHASE", false, reqModel.copy(card = null, jToken = ""), mpResponse)

                }

                override fun onFailed(serviceError: ServiceError) {
                    // The failure path resumes Failure, logs the masked request, and reports with
                    // the registerAndPurchase report key.
                    continuation.resume(RegisterAndPurchaseResponseState.Failure(serviceError))
                    GAEventTrackingUtil.logMasterpassEvent("REGISTER_AND_PURCHASE", true, reqModel.copy(card = null, jToken = ""), serviceError)
                    repository.sendReportLog(
                        ReportStatus.FAIL,
                        failReason = serviceError.responseDesc,
                        "report.client.payment.mpSdk.registerAndPurchaseErrorCallBack"
                    )
                }
            }) ?: continuation.resume(RegisterAndPurchaseResponseState.Failure(ServiceError()))
    }

    /**
     * Sends the OTP held in the MPText view to the SDK together with the jToken. The OTP never
     * goes into the log map, which stays empty.
     */
    override suspend fun verify(
        jToken: String, otpCode: MPText
    ): VerifyResponseState = suspendCancellableCoroutine { continuation ->
        val map = emptyMap<String, String>()
        masterPass?.verify(jToken, otpCode,
            object : VerifyListener {
                override fun onSuccess(mpResponse: MPResponse<VerifyResponse>) {
                    // Success carries the verify response as returned by the SDK.
                    continuation.resume(VerifyResponseState.Success(mpResponse))
                    GAEventTrackingUtil.logMasterpassEvent("VERIFY", false, map, mpResponse)
                }

                override fun onFailed(serviceError: ServiceError) {
                    // The event is logged with an empty map, so the analytics record shows only
                    // the ServiceError.
                    continuation.resume(VerifyResponseState.Failure(serviceError))
                    GAEventTrackingUtil.logMasterpassEvent("VERIFY",true, map, serviceError)

                    // The report uses the verify-specific key with the error's responseDesc.
                    repository.sendReportLog(
                        ReportStatus.FAIL,
                        failReason = serviceError.responseDesc,
                        "report.client.payment.mpSdk.verifyErrorCallBack"
                    )

                }
            }) ?: continuation.resume(VerifyResponseState.Failure(ServiceError()))
    }


    /**
     * Asks the SDK to send the OTP again for the flow identified by jToken. Success carries the
     * general account response.
     */
    override suspend fun resendOtp(jToken: String): ResendOtpResponseState =
        suspendCancellableCoroutine { continuation ->
            masterPass?.resendOtp(jToken,
                object : ResendOtpListener {
                    override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>) {
                        continuation.resume(ResendOtpResponseState.Success(mpResponse))
                        // No request data is logged for this call. The map is empty, and only the
                        // response is recorded.
                        GAEventTrackingUtil.logMasterpassEvent("RESEND_OTP", false, emptyMap<String, String>(), mpResponse)
                    }

                    override fun onFailed(serviceError: ServiceError) {
                        continuation.resume(ResendOtpResponseState.Failure(serviceError))
                        GAEventTrackingUtil.logMasterpassEvent("RESEND_OTP", true, emptyMap<String, String>(), serviceError)
                        // On failure the report key is the resendOtp one, sent after the event is
                        // logged.
                        repository.sendReportLog(
                            ReportStatus.FAIL,
                            failReason = serviceError.responseDesc,
                            "report.client.payment.mpSdk.resendOtpErrorCallBack"
                        )
                    }

                }) ?: continuation.resume(ResendOtpResponseState.Failure(ServiceError()))

        }

    /**
     * The nullable parameters productId, authenticationMethod and requestReferenceNumber are
     * passed to the SDK as they are. The log map is typed Any? so it can hold them when they are
     * null.
     */
    override suspend fun recurringOrderRegister(
        jToken: String,
        accountKey: String,
        cardAlias: String,
        amountLimit: String,
        expireDate: String,
        productId: String?,
        authenticationMethod: AuthType?,
        requestReferenceNumber: String?
    ): RecurringOrderRegisterResponseState = suspendCancellableCoroutine { continuation ->
        val map = mapOf<String, Any?>(
            "accountKey" to accountKey,
            "cardAlias" to cardAlias,
            "amountLimit" to amountLimit,
            "expireDate" to expireDate,
            "productId" to productId,
            "authenticationMethod" to authenticationMethod,
            "requestReferenceNumber" to requestReferenceNumber
        )
        // The SDK takes productId before amountLimit and expireDate, which is a different order
        // from this method's parameters. Swapping these positions would send the product id as the
        // amount limit.
        masterPass?.recurringOrderRegister(
            jToken,
            accountKey,
            cardAlias,
            productId,
            amountLimit,
            expireDate,
            authenticationMethod,
            requestReferenceNumber,
            object : RecurringOrderListener {
                override fun onSuccess(mpResponse: MPResponse<GeneralAccountResponse>) {
                    // Success carries the GeneralAccountResponse from the SDK.
                    continuation.resume(RecurringOrderRegisterResponseState.Success(mpResponse))
                    GAEventTrackingUtil.logMasterpassEvent("RECURRING_ORDER_REGISTER", false, map, mpResponse)

                }

                override fun onFailed(serviceError: ServiceError) {
                    // Failure resumes with the SDK's ServiceError, then logs it with the full
                    // request map.
                    continuation.resume(RecurringOrderRegisterResponseState.Failure(serviceError))
                    GAEventTrackingUtil.logMasterpassEvent("RECURRING_ORDER_REGISTER", true, map, serviceError)

                    // The report key here is recurringOrderRegister's, with responseDesc as the
                    // fail reason.
                    repository.sendReportLog(
                        ReportStatus.FAIL,
                        failReason = serviceError.responseDesc,
                        "report.client.payment.mpSdk.recurringOrderRegisterErrorCallBack"
                    )
                }

            }) ?: continuation.resume(RecurringOrderRegisterResponseState.Failure(ServiceError()))
    }

    /**
     * Deletes a recurring order for the given account and card alias. Before initialization it
     * returns Failure with an empty ServiceError.
     */
    override suspend fun recurringOrderDelete(
        jToken: String,
        accountKey: String,
        cardAlias: String,
        accountChangedEventName: AccountChangeKind?,
        authenticationMethod: AuthType?,
        productId: String?,
        requestReferenceNumber: String?
    ): RecurringOrderDeleteResponseState = suspendCancellableCoroutine { continuation ->
        val map = mapOf(
            "accountKey" to accountKey,
            "cardAlias" to cardAlias,
            "productId" to productId,
            "requestReferenceNumber" to requestReferenceNumber
        )
        // The SDK receives the account change kind and authentication method in the second and
        // fourth positions. The account key and card alias are passed in the third and fifth.
        masterPass?.recurringOrderDelete(
            jToken,
            accountChangedEventName,
            accountKey,
            authenticationMethod,
            cardAlias,
            productId,
            requestReferenceNumber,
            object : RecurringOrderDeleteListener {
                // Success carries the RecurringOrderDeleteResponse as the SDK returns it.
                override fun onSuccess(mpResponse: MPResponse<RecurringOrderDeleteResponse>) {
                    // The log map holds the account key, card alias, product id and reference
                    // number. The change kind and authentication method are not included.
                    continuation.resume(RecurringOrderDeleteResponseState.Success(mpResponse))
                    GAEventTrackingUtil.logMasterpassEvent("RECURRING_ORDER_DELETE", false, map, mpResponse)
                }

                override fun onFailed(serviceError: ServiceError) {
                    // Unlike the other failure callbacks, this one sends the report before logging
                    // the analytics event. The caller is still resumed first.
                    continuation.resume(RecurringOrderDeleteResponseState.Failure(serviceError))
                    repository.sendReportLog(
                        ReportStatus.FAIL,
                        failReason = serviceError.responseDesc,
                        "report.client.payment.mpSdk.recurringOrderDeleteErrorCallBack"
                    )
                    // The event logged here uses the same map as the success path, with the error
                    // flag set.
                    GAEventTrackingUtil.logMasterpassEvent("RECURRING_ORDER_DELETE", true, map, serviceError)
                }

            }) ?: continuation.resume(RecurringOrderDeleteResponseState.Failure(ServiceError()))
    }

}
