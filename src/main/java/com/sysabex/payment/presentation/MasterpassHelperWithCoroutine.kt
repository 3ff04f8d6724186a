/*
 * Wraps the callback-based MasterPass SDK in suspend functions, so that payment code can await
 * each SDK step as a single result state. connectToMpSdk must run first. It builds the shared
 * MasterPassServices instance from the user's prefixed MSISDN, writes the global MasterPassInfo
 * settings and runs the account check. The global settings are the system ID and key picked by
 * environment, the client ID, the language, the merchant ID and an optional service URL. The other
 * suspend functions reuse that instance for card listing, purchases, 3D and OTP validation, card
 * registration, recurring payments and card linking. Each one stores its analytics descriptor in
 * masterPassErrorEvent before calling the SDK. Its listener then maps callbacks to result states,
 * reports failures through the caller's sendReport lambda where one is given, and fires analytics
 * events for chosen errors.
 */
package com.sysabex.payment.presentation

import android.content.Context

import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.interfaces.CompleteRegisterListener
import cardtek.masterpass.interfaces.DirectPurchaseListener
import cardtek.masterpass.interfaces.GetCardsListener
import cardtek.masterpass.interfaces.LinkCardToClientListener
import cardtek.masterpass.interfaces.PurchaseListener
import cardtek.masterpass.interfaces.RecurringPaymentListener
import cardtek.masterpass.interfaces.ResendOtpListener
import cardtek.masterpass.interfaces.ValidateTransaction3DListener
import cardtek.masterpass.interfaces.ValidateTransactionListener
import cardtek.masterpass.response.InternalError
import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.CheckMasterPassResult
import cardtek.masterpass.results.CompleteRegisterResult
import cardtek.masterpass.results.DirectPurchaseResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.results.RecurringPaymentResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import cardtek.masterpass.results.ValidateTransactionResult
import cardtek.masterpass.util.ActionType
import cardtek.masterpass.util.MasterPassInfo

import com.ralvetro.core.CoreLibApplication
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.local.pref.model.Environment
import com.sysabex.payment.R
import com.sysabex.payment.data.model.MasterPassErrorEventPgw
import com.sysabex.payment.data.model.MasterpassNewCardObject
import com.sysabex.payment.data.remote.dto.request.ReportStatus
import com.sysabex.payment.data.remote.dto.response.MasterpassTokenResponseDto

import java.util.ArrayList

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * A singleton, so masterPassServices and masterPassErrorEvent are shared by every caller; a later
 * call overwrites whatever an earlier one stored.
 */
object MasterpassHelperWithCoroutine {
    /**
     * Assigned only in connectToMpSdk. Every other SDK call goes through ?., so connectToMpSdk has
     * to have run before any of them.
     */
    private var masterPassServices: MasterPassServices? = null
    /**
     * Analytics labels for the call in progress. Each suspend call sets it before reaching the
     * SDK, and sendMasterPassGAEvent reads it when a listener reports an error. Because this is
     * one field, overlapping calls all use whichever descriptor was stored last.
     */
    private var masterPassErrorEvent: MasterPassErrorEventPgw? = null

    /**
     * Suspends until the account check answers. It resumes with Success carrying the mapped
     * MpLinkedStatus, or with Error carrying the SDK's description. Each call replaces
     * masterPassServices with a new instance built from the MSISDN read at this moment.
     */
    suspend fun connectToMpSdk(
        context: Context,
        serviceUrl: String?,
        clientId: String,
        macroMerchantId: String,
        token: String,
        referenceId: String,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ): MPResponseState<MpLinkedStatus> =
        suspendCancellableCoroutine { cancellableContinuation ->
            masterPassServices = MasterPassServices(context, mpMsisdn)
            // Runs before checkMasterpassApiCall, so the check request goes out with this
            // configuration already in MasterPassInfo.
            initializeMpSdk(
                serviceUrl,
                clientId, macroMerchantId
            )
            // Hands the continuation down; only the check's listener resumes it. The descriptor
            // fixes the analytics category, action and screen used for check failures.
            checkMasterpassApiCall(
                token = token,
                referenceId = referenceId,
                mpErrorEvent = MasterPassErrorEventPgw(
                    R.string.gtm_event_category_masterpass,
                    R.string.gtm_event_action_mp_check_callback,
                    R.string.gtm_screen_name_mp_payment_confirm
                ),
                continuation = cancellableContinuation,
                sendReport = sendReport
            )
        }

    /**
     * Writes process-wide MasterPassInfo values. A null serviceUrl leaves the previously set URL
     * in place. The macro merchant ID set here is overwritten later by directPurchase and purchase
     * with the value from the token response.
     */
    private fun initializeMpSdk(serviceUrl: String?, clientId: String, macroMerchantId: String) {
        serviceUrl?.let { setServiceUrl(it) }
        // systemID and systemKey are recomputed from the environment preference on every read, so
        // a changed environment takes effect the next time this runs.
        MasterPassInfo.setSystemID(systemID)
        MasterPassInfo.setSystemKey(systemKey)
        MasterPassInfo.setClientID(clientId)
        // The language code is fixed and no parameter changes it.
        MasterPassInfo.setLanguage("tur")
        MasterPassInfo.setMacroMerchantId(macroMerchantId)
    }

    /**
     * Records mpErrorEvent and issues the check. Either error callback sends sendReport a FAIL
     * status, the formatted error text and the same checkcallback report key.
     */
    private fun checkMasterpassApiCall(
        token: String,
        referenceId: String,
        mpErrorEvent: MasterPassErrorEventPgw,
        continuation: CancellableContinuation<MPResponseState<MpLinkedStatus>>,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ) {
        // Stored before the SDK call, so that onServiceError finds the check's labels when it
        // calls sendMasterPassGAEvent.
        masterPassErrorEvent = mpErrorEvent

        masterPassServices?.checkMasterPass(token, referenceId, object : CheckMasterPassListener {
            override fun onSuccess(p0: CheckMasterPassResult?) {
                TLogger.d("MasterpassSDK", "checkMasterPass onSuccess $p0")
                // getMpAccountStatus always returns a non-null value, so any non-null result
                // resumes with Success. Status strings it does not recognise become NONE.
                p0?.let {
                    val status = getMpAccountStatus(it.accountStatus)
                    if (status != null) {
                        continuation.resume(MPResponseState.Success(status))
                    }
                }
            }

            override fun onServiceError(p0: ServiceError?) {
                TLogger.d("MasterpassSDK", "checkMasterPass onServiceError ${p0?.mdErrorMsg}")
                sendReport.invoke(ReportStatus.FAIL, p0?.getLogData(), "report.client.payment.mp.checkcallback")
                // The analytics label is the SDK response code. It is sent only for a non-null
                // error, while the report above is sent either way.
                p0?.let {
                    sendMasterPassGAEvent(it.responseCode.orEmpty())
                }
                // isActive keeps resume away from a continuation that is already completed, where
                // a second resume throws IllegalStateException, or one that was cancelled. A null
                // error or description gives Error with an empty message.
                if (continuation.isActive) continuation.resume(MPResponseState.Error(p0?.responseDesc.orEmpty()))
            }

            override fun onInternalError(p0: InternalError?) {
                TLogger.d("MasterpassSDK", "checkMasterPass onInternalError ${p0?.errorDesc}")
                sendReport.invoke(ReportStatus.FAIL, p0?.getLogData(), "report.client.payment.mp.checkcallback")
                // Internal errors are reported but send no analytics event.
                if (continuation.isActive) continuation.resume(MPResponseState.Error(p0?.errorDesc.orEmpty()))
            }
        })
    }


    /**
     * Read from preferences on every access, not cached.
     */
    val environment: Environment
        get() = AppUtils.prefs.getEnvironment()

    /**
     * The five listed STB environments share one key. Every other environment, SPROD included,
     * gets the other key.
     */
    private val systemKey: String
        get() = if (environment in listOf(
                Environment.STB,
                Environment.STB_WITHOUT_LOGIN,
                Environment.STB_DEBUG,
                Environment.STB_WITHOUT_LOGIN_DEBUG,
                Environment.STB_3
            )
        ) "STB_SYSTEM_KEY_PLACEHOLDER"
        else "SYSTEM_KEY_PLACEHOLDER"

    /**
     * Uses the same environment split as systemKey.
     */
    private val systemID: String
        get() = if (environment in listOf(
                Environment.STB,
                Environment.STB_WITHOUT_LOGIN,
                Environment.STB_DEBUG,
                Environment.STB_WITHOUT_LOGIN_DEBUG,
                Environment.STB_3
            )
        ) "STB_SYSTEM_ID_PLACEHOLDER"
        else "SYSTEM_ID_PLACEHOLDER"


    /**
     * In SPROD the passed url is ignored and a fixed endpoint is set instead. Every other
     * environment uses the passed url.
     */
    private fun setServiceUrl(url: String) {
        if (environment == Environment.SPROD) MasterPassInfo.setUrl("https://uatui.masterpassturkiye.com/v2")
        else MasterPassInfo.setUrl(url)
    }

    /**
     * Sets the SDK's 3D result URL. A null url returns before anything is written, even in SPROD
     * where urlForSprod would otherwise be used, so the earlier value stays.
     */
    fun setCallBackUrl(url: String?, urlForSprod: String) {
        if (url == null) return
        if (environment == Environment.SPROD) {
            MasterPassInfo.setResultUrl3D(urlForSprod)
        } else {
            MasterPassInfo.setResultUrl3D(url)
        }
    }

    /**
     * Null when no MSISDN is stored. Otherwise it is the stored value with "90" prepended, so
     * "abc" becomes "90abc". Read when connectToMpSdk builds the services instance.
     */
    private val mpMsisdn: String?
        get() = AccountUtils.getMsisdn()?.let { "90$it" }

    /**
     * Maps the SDK's account status string to MpLinkedStatus by testing fixed character positions.
     * The 4-character pattern is checked before the 5-character one and wins over it.
     */
    internal fun getMpAccountStatus(accountStatus: String): MpLinkedStatus {
        var status = MpLinkedStatus.NONE
        // Strings of 6 or fewer characters return NONE. The check also keeps both substring calls
        // below in range, since the longer one needs at least 6 characters.
        if (accountStatus.length > 6) {
            // Characters 1 to 4 (end index exclusive). Example: "0110000" gives "1100", so the
            // result is NOT_LINKED_TO_SYSABEX.
            val subLinkStatus = accountStatus.substring(1, 5)
            if (subLinkStatus == "1100") {
                //Mp log-in yapmış fakat hesap bağlı değil !
                status = MpLinkedStatus.NOT_LINKED_TO_SYSABEX
            } else {
                // Only reached when the 4-character check fails. Example: "0111000" gives "1110"
                // at the first check, then "11100" here, so the result is LINKED_TO_SYSABEX. Any
                // other pattern stays NONE.
                val subLoginStatus = accountStatus.substring(1, 6)
                if (subLoginStatus == "11100") {
                    //Mp log-in yapmış ve hesap bağlı !
                    status = MpLinkedStatus.LINKED_TO_SYSABEX
                }
            }
        }
        return status
    }

    /**
     * Lists the user's saved cards for the given token and reference. Success carries the result's
     * cards list. Both error callbacks report FAIL under the getcard key and resume with Error,
     * and neither sends an analytics event.
     */
    suspend fun getMpCardListFromSdk(
        token: String,
        referenceNo: String,
        mpErrorEvent: MasterPassErrorEventPgw,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ): MPResponseState<ArrayList<MasterPassCard>> =
        suspendCancellableCoroutine { cancellableContinuation ->
            masterPassErrorEvent = mpErrorEvent
            masterPassServices?.getCards(
                token,
                referenceNo,
                object : GetCardsListener {
                    // Resumes without an isActive check. Only a non-null result is delivered.
                    override fun onSuccess(p0: GetCardsResult?) {
                        TLogger.d("MasterpassSDK", "getMpCardListFromSdk onSuccess $p0")
                        p0?.let {
                            cancellableContinuation.resume(
                                MPResponseState.Success(
                                    it.cards
                                )
                            )
                        }
                    }

                    override fun onServiceError(p0: ServiceError?) {
                        TLogger.d(
                            "MasterpassSDK",
                            "getMpCardListFromSdk onServiceError ${p0?.mdErrorMsg}"
                        )
                        sendReport.invoke(
                            ReportStatus.FAIL,
                            p0?.getLogData(),
                            "report.client.payment.mp.getcard"
                        )
                        // Uses responseDesc here, while onInternalError below uses errorDesc; each
                        // falls back to an empty string.
                        if (cancellableContinuation.isActive) cancellableContinuation.resume(
                            MPResponseState.Error(
                                p0?.responseDesc.orEmpty()
                            )
                        )
                    }

                    override fun onInternalError(p0: InternalError?) {
                        TLogger.d(
                            "MasterpassSDK",
                            "getMpCardListFromSdk onInternalError ${p0?.errorDesc}"
                        )
                        sendReport.invoke(
                            ReportStatus.FAIL,
                            p0?.getLogData(),
                            "report.client.payment.mp.getcard"
                        )
                        if (cancellableContinuation.isActive) cancellableContinuation.resume(
                            MPResponseState.Error(
                                p0?.errorDesc.orEmpty()
                            )
                        )
                    }
                })
        }


    /**
     * Pays with a card entered in the SDK's own input views, which are carried by mpNewCardObject.
     * It resumes with MPCardDetail on success, ServiceResult when verification comes back with
     * code 5010, and BlockedError on either error callback.
     */
    suspend fun directPurchase(
        mpNewCardObject: MasterpassNewCardObject,
        masterpassTokenResponseDto: MasterpassTokenResponseDto,
        amount: String,
        installmentCount: Int? = 0,
        mpErrorEvent: MasterPassErrorEventPgw,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ): MPResponseState<Nothing> = suspendCancellableCoroutine { cancellableContinuation ->
        masterPassErrorEvent = mpErrorEvent
        // Replaces the merchant ID set in initializeMpSdk with the token response's value. The
        // setting is global and stays in effect for later calls.
        MasterPassInfo.setMacroMerchantId(masterpassTokenResponseDto.macroMerchantId)
        // amount.toInt() needs a whole-number string: "1250" sends 1250, while "12.50" throws
        // NumberFormatException before the SDK is called. installmentCount may be null and is
        // passed on as is.
        masterPassServices?.directPurchase(
            masterpassTokenResponseDto.token,
            mpNewCardObject.cardNumberEditText,
            mpNewCardObject.expireMonth.orZero(),
            mpNewCardObject.expireYear.orZero(),
            amount.toInt(),
            masterpassTokenResponseDto.orderId,
            masterpassTokenResponseDto.referenceId,
            installmentCount,
            mpNewCardObject.rewardName,
            mpNewCardObject.rewardValue,
            mpNewCardObject.cardholderName,
            mpNewCardObject.cvvEditText,
            mpNewCardObject.termsAndConditionsCheckBox,
            object : DirectPurchaseListener {
                override fun onSuccess(p0: DirectPurchaseResult?) {
                    TLogger.d("MasterpassSDK", "directPurchase onSuccess $p0")
                    // A null result still gives the caller an answer, an Error with an empty
                    // message.
                    if (p0 != null) {
                        cancellableContinuation.resume(MPResponseState.MPCardDetail(p0))
                    } else {
                        cancellableContinuation.resume(
                            MPResponseState.Error(
                                ""
                            )
                        )
                    }
                }

                override fun onVerifyUser(p0: ServiceResult?) {
                    TLogger.d("MasterpassSDK", "directPurchase onVerifyUser ${p0?.responseDesc}")
                    // Only response code 5010 resumes, handing the raw ServiceResult to the
                    // caller. Other codes and a null result are only logged.
                    if (p0 != null) when (p0.responseCode) {
                        "5010" -> cancellableContinuation.resume(MPResponseState.ServiceResult(p0))
                    }

                }

                override fun onServiceError(p0: ServiceError?) {
                    TLogger.d("MasterpassSDK", "directPurchase onServiceError ${p0?.mdErrorMsg}")
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.directpurchase"
                    )
                    // Code 5010 skips the analytics event but is still reported and still ends in
                    // BlockedError. A null error passes this test, but the let below does nothing
                    // for it.
                    if (p0?.responseCode != "5010") {
                        p0?.let {
                            sendMasterPassGAEvent(it.responseCode.orEmpty())
                        }
                    }
                    // Both error callbacks here resume with BlockedError rather than Error, unlike
                    // the check and card-list calls.
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPResponseState.BlockedError(p0?.responseDesc.orEmpty())
                    )
                }

                // Internal errors are reported and blocked but send no analytics event.
                override fun onInternalError(p0: InternalError?) {
                    TLogger.d("MasterpassSDK", "directPurchase onInternalError ${p0?.errorDesc}")
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.directpurchase"
                    )
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPResponseState.BlockedError(p0?.errorDesc.orEmpty())
                    )
                }

            })
    }

    /**
     * Pays with a saved card identified by cardName. The outcome is delivered through onVerifyUser
     * or the error callbacks. In onVerifyUser, code 5010 gives ServiceResult and any other code
     * gives Error with an empty message; the error callbacks give BlockedError. The amount string
     * has the same whole-number requirement as in directPurchase.
     */
    suspend fun purchase(
        cardName: String,
        amount: String,
        masterpassTokenResponseDto: MasterpassTokenResponseDto,
        mpErrorEvent: MasterPassErrorEventPgw,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ): MPResponseState<Nothing> = suspendCancellableCoroutine { cancellableContinuation ->
        masterPassErrorEvent = mpErrorEvent
        MasterPassInfo.setMacroMerchantId(masterpassTokenResponseDto.macroMerchantId)
        masterPassServices?.purchase(
            masterpassTokenResponseDto.token,
            cardName,
            amount.toInt(),
            masterpassTokenResponseDto.orderId,
            masterpassTokenResponseDto.referenceId,
            object : PurchaseListener {
                override fun onSuccess(p0: PurchaseResult?) {
                    TLogger.d("MasterpassSDK", "purchase onSuccess $p0")
                }

                // Unlike directPurchase, codes other than 5010 also resume here, with an empty
                // Error.
                override fun onVerifyUser(p0: ServiceResult?) {
                    TLogger.d("MasterpassSDK", "purchase onVerifyUser ${p0?.responseDesc}")
                    if (p0 != null) when (p0.responseCode) {
                        "5010" -> cancellableContinuation.resume(MPResponseState.ServiceResult(p0))
                        else -> cancellableContinuation.resume(
                            MPResponseState.Error(
                                ""
                            )
                        )
                    }
                }

                override fun onServiceError(p0: ServiceError?) {
                    TLogger.d("MasterpassSDK", "purchase onServiceError ${p0?.mdErrorMsg}")
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.pay"
                    )
                    if (p0?.responseCode != "5010") {
                        p0?.let {
                            sendMasterPassGAEvent(it.responseCode.orEmpty())
                        }
                    }
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPResponseState.BlockedError(p0?.responseDesc.orEmpty())
                    )
                }

                override fun onInternalError(p0: InternalError?) {
                    TLogger.d("MasterpassSDK", "purchase onInternalError ${p0?.errorDesc}")
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.pay"
                    )
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPResponseState.BlockedError(p0?.errorDesc.orEmpty())
                    )
                }

            })
    }

    /**
     * Runs the 3D Secure step inside the given MasterPassWebView and resumes with ResultToken
     * carrying the result's token. Service errors send both a report and an analytics event,
     * internal errors send only a report, and both end in BlockedError.
     */
    suspend fun validateTransaction3D(
        webView: MasterPassWebView,
        mpErrorEvent: MasterPassErrorEventPgw,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ): MPResponseState<Nothing> = suspendCancellableCoroutine { cancellableContinuation ->
        masterPassErrorEvent = mpErrorEvent
        masterPassServices?.validateTransaction3D(
            webView,
            object : ValidateTransaction3DListener {
                override fun onSuccess(p0: ValidateTransaction3DResult?) {
                    TLogger.d("MasterpassSDK", "validateTransaction3D onSuccess $p0")
                    p0?.let {
                        cancellableContinuation.resume(MPResponseState.ResultToken(it.token))
                    }
                }

                override fun onVerifyUser(p0: ServiceResult?) {
                    TLogger.d("MasterpassSDK", "validateTransaction3D onVerifyUser ${p0?.responseDesc}")
                }

                override fun onServiceError(p0: ServiceError?) {
                    TLogger.d(
                        "MasterpassSDK",
                        "validateTransaction3D onServiceError ${p0?.mdErrorMsg}"
                    )
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.validatetransaction3d"
                    )
                    // Unlike directPurchase and purchase, no response code is exempt from the
                    // analytics event here.
                    p0?.let {
                        sendMasterPassGAEvent(it.responseCode.orEmpty())
                    }
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPResponseState.BlockedError(p0?.responseDesc.orEmpty())
                    )
                }

                override fun onInternalError(p0: InternalError?) {
                    TLogger.d(
                        "MasterpassSDK",
                        "validateTransaction3D onInternalError ${p0?.errorDesc}"
                    )
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.validatetransaction3d"
                    )
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPResponseState.BlockedError(p0?.errorDesc.orEmpty())
                    )
                }
            })
    }

    /**
     * Registers the newly entered card under mpNewCard.cardName. onSuccess resumes with Success,
     * or with BlockedError and an empty message when the result is null. The error callbacks
     * resume with RegisterCardResultReturned rather than an error state.
     */
    suspend fun completeRegister(
        mpNewCard: MasterpassNewCardObject,
        masterpassTokenResponseDto: MasterpassTokenResponseDto,
        mpErrorEvent: MasterPassErrorEventPgw,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ): MPResponseState<CompleteRegisterResult> = suspendCancellableCoroutine { cancellableContinuation ->
        masterPassErrorEvent = mpErrorEvent
        masterPassServices?.completeRegister(
            masterpassTokenResponseDto.token,
            mpNewCard.cardName,
            masterpassTokenResponseDto.referenceId,
            object : CompleteRegisterListener {
                // Both branches below resume the continuation, so isActive is already false when
                // the later check runs.
                override fun onSuccess(p0: CompleteRegisterResult?) {
                    TLogger.d("MasterpassSDK", "completeRegister onSuccess $p0")
                    if (p0 != null) {
                        cancellableContinuation.resume(
                            MPResponseState.Success(p0)
                        )
                    } else {
                        cancellableContinuation.resume(
                            MPResponseState.BlockedError(
                                ""
                            )
                        )
                    }
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(MPResponseState.RegisterCardResultReturned)
                }

                override fun onVerifyUser(p0: ServiceResult?) {
                    TLogger.d("MasterpassSDK", "completeRegister onVerifyUser ${p0?.responseDesc}")
                }

                override fun onServiceError(p0: ServiceError?) {
                    TLogger.d("MasterpassSDK", "completeRegister onServiceError ${p0?.mdErrorMsg}")
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.completeregister"
                    )
                    // The analytics event and the resume both sit inside let, so they happen only
                    // for a non-null error; the report above is sent regardless.
                    p0?.let {
                        sendMasterPassGAEvent(it.responseCode.orEmpty())
                        if (cancellableContinuation.isActive) cancellableContinuation.resume(MPResponseState.RegisterCardResultReturned)
                    }
                }

                // Reports the failure, then resumes with the same RegisterCardResultReturned state
                // as service errors, without an analytics event.
                override fun onInternalError(p0: InternalError?) {
                    TLogger.d("MasterpassSDK", "completeRegister onInternalError ${p0?.errorDesc}")
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.completeregister"
                    )
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPResponseState.RegisterCardResultReturned
                    )
                }
            })
    }

    /**
     * Starts a recurring-payment request for the named card with a maximum amount and end date;
     * actionType is passed straight to the SDK. Results map to MPRecurringResponseState values
     * instead of MPResponseState.
     */
    suspend fun initiateRecurringPayment(
        actionType: ActionType,
        token: String,
        endDate: String,
        productId: String,
        referenceNo: String,
        cardName: String,
        maxAmount: Int,
        mpErrorEvent: MasterPassErrorEventPgw,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ): MPRecurringResponseState = suspendCancellableCoroutine { cancellableContinuation ->
        masterPassErrorEvent = mpErrorEvent
        // The SDK's argument order (card name, max amount, end date, action type, reference,
        // product) differs from this function's parameter order, so change either side with care.
        masterPassServices?.initiateRecurringPayment(
            token,
            cardName,
            maxAmount,
            endDate,
            actionType,
            referenceNo,
            productId,
            object : RecurringPaymentListener {
                override fun onSuccess(p0: RecurringPaymentResult?) {
                    TLogger.d("MasterpassSDK", "initiateRecurringPayment onSuccess $p0")
                    // Any success, whatever the result holds and even when it is null, resumes
                    // with SuccessDeleteRecurring.
                    cancellableContinuation.resume(MPRecurringResponseState.SuccessDeleteRecurring)
                }

                override fun onVerifyUser(p0: ServiceResult?) {
                    TLogger.d("MasterpassSDK", "initiateRecurringPayment onVerifyUser ${p0?.responseDesc}")
                    // Code 5001 resumes with SuccessInitiateRecurring, and any other code resumes
                    // with Error and an empty message. A null result is only logged.
                    if (p0 != null) when (p0.responseCode) {
                        "5001" -> cancellableContinuation.resume(MPRecurringResponseState.SuccessInitiateRecurring)
                        else -> cancellableContinuation.resume(
                            MPRecurringResponseState.Error(
                                ""
                            )
                        )
                    }
                }

                override fun onServiceError(p0: ServiceError?) {
                    TLogger.d(
                        "MasterpassSDK",
                        "initiateRecurringPayment onServiceError ${p0?.mdErrorMsg}"
                    )
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.initiaterecurringpayment"
                    )
                    // Codes 4153 and 1051 resume with SuccessDeleteRecurring even though they
                    // arrive as errors. Only E001 sends an analytics event, and every code except
                    // 4153 and 1051 resumes with Error carrying the description.
                    if (p0 != null) when (p0.responseCode) {
                        "4153", "1051" -> if (cancellableContinuation.isActive) cancellableContinuation.resume(
                            MPRecurringResponseState.SuccessDeleteRecurring
                        )
                        "E001" -> {
                            sendMasterPassGAEvent(p0.responseCode.orEmpty())
                            if (cancellableContinuation.isActive) cancellableContinuation.resume(
                                MPRecurringResponseState.Error(
                                    p0.responseDesc.orEmpty()
                                )
                            )
                        }
                        else -> if (cancellableContinuation.isActive) cancellableContinuation.resume(
                            MPRecurringResponseState.Error(
                                p0.responseDesc.orEmpty()
                            )
                        )
                    }
                }

                // Internal errors are reported and resume with Error carrying the description,
                // with no analytics event.
                override fun onInternalError(p0: InternalError?) {
                    TLogger.d(
                        "MasterpassSDK",
                        "initiateRecurringPayment onInternalError ${p0?.errorDesc}"
                    )
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.initiaterecurringpayment"
                    )
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPRecurringResponseState.Error(
                            p0?.errorDesc.orEmpty()
                        )
                    )
                }
            }
        )
    }

    /**
     * Links the user's MasterPass cards to this client. A verification request resumes with
     * VerifyUser holding the ServiceResult, and failures resume with Error.
     */
    suspend fun linkCardToClient(
        token: String,
        referenceNo: String,
        mpErrorEvent: MasterPassErrorEventPgw,
        sendReport: (status: ReportStatus, logData: String?, event: String) -> Unit
    ): MPLinkCardResponseState = suspendCancellableCoroutine { cancellableContinuation ->
        masterPassErrorEvent = mpErrorEvent
        masterPassServices?.linkCardToClient(
            token,
            referenceNo,
            object : LinkCardToClientListener {
                override fun onVerifyUser(p0: ServiceResult?) {
                    TLogger.d("MasterpassSDK", "linkCardToClient onVerifyUser ${p0?.responseDesc}")
                    p0?.let {
                        cancellableContinuation.resume(MPLinkCardResponseState.VerifyUser(it))
                    }
                }

                override fun onServiceError(p0: ServiceError?) {
                    TLogger.d(
                        "MasterpassSDK",
                        "linkCardToClient onServiceError ${p0?.mdErrorMsg}"
                    )
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.linkcardtoclient"
                    )
                    p0?.let {
                        sendMasterPassGAEvent(it.responseCode.orEmpty())
                        // Service errors put the responseCode into Error, while internal errors
                        // put errorDesc there, so the string's meaning depends on which callback
                        // fired.
                        if (cancellableContinuation.isActive) cancellableContinuation.resume(
                            MPLinkCardResponseState.Error(
                                p0.responseCode.orEmpty()
                            )
                        )
                    }

                }

                override fun onInternalError(p0: InternalError?) {
                    TLogger.d(
                        "MasterpassSDK",
                        "linkCardToClient onInternalError ${p0?.errorDesc}"
                    )
                    sendReport.invoke(
                        ReportStatus.FAIL,
                        p0?.getLogData(),
                        "report.client.payment.mp.linkcardtoclient"
                    )
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPLinkCardResponseState.Error(
                            p0?.errorDesc.orEmpty()
                        )
                    )
                }
            }
        )
    }

    /**
     * Checks the code typed into the SDK's MasterPassEditText for the given reference. There is no
     * sendReport parameter, so failures here produce only logs and, for service errors, an
     * analytics event.
     */
    suspend fun validateTransaction(
        referenceNo: String,
        validationCodeEdittext: MasterPassEditText,
        mpErrorEvent: MasterPassErrorEventPgw
    ): MPOTPValidationResponseState = suspendCancellableCoroutine { cancellableContinuation ->
        masterPassErrorEvent = mpErrorEvent
        masterPassServices?.validateTransaction(
            validationCodeEdittext,
            referenceNo,
            object : ValidateTransactionListener {
                override fun onSuccess(p0: ValidateTransactionResult?) {
                    TLogger.d("MasterpassSDK", "validateTransaction onSuccess $p0")
                    p0?.let { cancellableContinuation.resume(MPOTPValidationResponseState.ValidationSuccess(it)) }
                }

                override fun onVerifyUser(p0: ServiceResult?) {
                    TLogger.d("MasterpassSDK", "validateTransaction onVerifyUser ${p0?.responseDesc}")
                }

                override fun onServiceError(p0: ServiceError?) {
                    TLogger.d(
                        "MasterpassSDK",
                        "validateTransaction onServiceError ${p0?.mdErrorMsg}"
                    )
                    p0?.let {
                        sendMasterPassGAEvent(it.responseCode.orEmpty())
                        // ValidationError carries the response code, which separates a service
                        // rejection from an internal Error carrying a description.
                        if (cancellableContinuation.isActive) cancellableContinuation.resume(
                            MPOTPValidationResponseState.ValidationError(
                                it.responseCode.orEmpty()
                            )
                        )
                    }
                }

                override fun onInternalError(p0: InternalError?) {
                    TLogger.d(
                        "MasterpassSDK",
                        "validateTransaction onInternalError ${p0?.errorDesc}"
                    )
                    if (cancellableContinuation.isActive) cancellableContinuation.resume(
                        MPOTPValidationResponseState.Error(
                            p0?.errorDesc.orEmpty()
                        )
                    )
                }
            }
        )
    }

    /**
     * Asks the SDK to send the one-time code again for referenceId. Success carries the
     * ResendOtpResult, a service error carries the whole ServiceError in FailResendOTP, and an
     * internal error carries its description in Error. Nothing goes through sendReport.
     */
    suspend fun resendOtp(
        referenceId: String,
        mpErrorEvent: MasterPassErrorEventPgw
    ): MPOTPValidationResponseState = suspendCancellableCoroutine { cancellableContinuation ->
        masterPassErrorEvent = mpErrorEvent
        masterPassServices?.resendOtp(referenceId, object : ResendOtpListener {
            override fun onSuccess(p0: ResendOtpResult?) {
                TLogger.d("MasterpassSDK", "resendOtp onSuccess $p0")
                p0?.let {
                    cancellableContinuation.resume(MPOTPValidationResponseState.SuccessResendOTP(it))
                }
            }

            override fun onServiceError(p0: ServiceError?) {
                TLogger.d("MasterpassSDK", "resendOtp onServiceError ${p0?.mdErrorMsg}")
                p0?.let {
                    sendMasterPassGAEvent(it.responseCode.orEmpty())
                    if (cancellableContinuation.isActive) {
                        cancellableContinuation.resume(MPOTPValidationResponseState.FailResendOTP(it))
                    }
                }
            }

            override fun onInternalError(p0: InternalError?) {
                TLogger.d("MasterpassSDK", "resendOtp onInternalError ${p0?.errorDesc}")
                if (cancellableContinuation.isActive) {
                    cancellableContinuation.resume(MPOTPValidationResponseState.Error(p0?.errorDesc.orEmpty()))
                }
            }
        })
    }

    /**
     * Builds the log text passed to sendReport. mdErrorMsg and responseDesc fall back to empty
     * strings, but responseCode is interpolated as it is, so a null code appears as the text null.
     */
    fun ServiceError.getLogData() = "onServiceError, responseCode : ${responseCode}, mdErrorMsg : ${mdErrorMsg.orEmpty()} , responseDesc : ${responseDesc.orEmpty()}"
    /**
     * Neither field is defaulted here, so null values appear as the text null in the report.
     */
    fun InternalError.getLogData() = "onInternalError, errorCode : ${errorCode} , errorDesc : ${errorDesc}"

    /**
     * Sends one analytics event for the call in progress, with the SDK error code as the label.
     * Category, action and screen are string resource IDs from masterPassErrorEvent, resolved
     * through the application context. A null ID becomes an empty string, and nothing is sent when
     * no descriptor is stored.
     */
    internal fun sendMasterPassGAEvent(eventLabel: String) {
        val context = CoreLibApplication.applicationContext()
        masterPassErrorEvent?.let { errorEvent ->
            AnalyticsUtil.sendGAEvent(
                errorEvent.eventCategory?.let { context.getString(it) }.orEmpty(),
                errorEvent.eventAction?.let { context.getString(it) }.orEmpty(),
                eventLabel,
                screenName = errorEvent.screenName?.let { context.getString(it) }.orEmpty()
            )
        }
    }

}
