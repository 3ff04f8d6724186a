/*
 * Keeps one SDK connection and a set of SDK-wide settings, so createServiceConnection has to run
 * first: until it does, masterPassServices is null and every call on the connection is skipped
 * without any callback. Each SDK answer becomes a call on one of three listener slots and is
 * dropped when that slot is empty. Every method that takes an error event stores it before its
 * request, in one shared slot that sendMasterPassGAEvent reads when a service error arrives, so
 * overlapping calls label their errors with the event stored last.
 */
package com.ralvetro.android.onlineislem.util.masterpass

import android.content.Context
import cardtek.masterpass.MasterPassServices
import cardtek.masterpass.attributes.MasterPassEditText
import cardtek.masterpass.attributes.MasterPassWebView
import cardtek.masterpass.data.MasterPassCard
import cardtek.masterpass.interfaces.CheckMasterPassListener
import cardtek.masterpass.interfaces.CompleteRegisterListener
import cardtek.masterpass.interfaces.DeleteCardListener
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
import cardtek.masterpass.results.DeleteCardResult
import cardtek.masterpass.results.DirectPurchaseResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.PurchaseResult
import cardtek.masterpass.results.RecurringPaymentResult
import cardtek.masterpass.results.ResendOtpResult
import cardtek.masterpass.results.ValidateTransaction3DResult
import cardtek.masterpass.results.ValidateTransactionResult
import cardtek.masterpass.util.ActionType
import cardtek.masterpass.util.MasterPassInfo
import com.ralvetro.android.onlineislem.ui.main.card.paymentSystem.model.MasterPassCardObject
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.payment.MpLinkedStatus
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.local.pref.model.Environment

/**
 * The app's bridge to the older Masterpass SDK (cardtek.masterpass) for the top-up and bill payment
 * screens: one SDK connection, made by [createServiceConnection], and three listeners that the
 * screens register (the payment confirmation, the Masterpass OTP and the recurring payment
 * screens). Every SDK answer is passed to the listener that the screen registered last; the error
 * event given with each call labels the analytics event that an SDK service error sends.
 */
object MasterPassHelper {

    /**
     * Fed by the connection check, card list, delete, both purchases, the 3D check and card
     * registration; mpBlockedErrorState carries the purchase and 3D failures, mpErrorState the
     * rest, plus a purchase verify code other than 5010.
     */
    interface MasterPassListener {
        fun checkMasterPassStatus(linkedStatus: MpLinkedStatus)
        fun mpCardList(cardList: ArrayList<MasterPassCard>)
        fun registerSuccess(result: CompleteRegisterResult)
        fun resultToken(token: String)
        fun onRegisterCardResultReturned()
        fun mpCardDetail(card: DirectPurchaseResult)
        fun deletedSuccessfully(refNo: String)
        fun mpDirectPurchaseResult(result: ServiceResult)
        fun mpErrorState(message: String)
        fun mpBlockedErrorState(message: String)
    }

    /**
     * Fed only by validateTransaction and resendOtp.
     */
    interface MasterPassPaymentListener {
        fun onSuccessValidateCreateRecurring(resultValidate: ValidateTransactionResult)
        fun onValidationError()
        fun mpErrorState(message: String)
        fun onSuccessResendOTP(resultValidate: ResendOtpResult)
        fun onFailResendOTP(serviceError: ServiceError)
    }

    /**
     * Fed only by initiateRecurringPayment, for both the insert and the delete action.
     */
    interface MasterPassRecurringListener {
        fun onSuccessInitiateRecurring()
        fun onSuccesDeleteRecurring()
        fun mpErrorState(message: String)
    }

    private const val TAG = "MasterPassHelper"

    /**
     * The one connection: replaced on each createServiceConnection, and null before the first,
     * which makes every call on it below a no-op.
     */
    private var masterPassServices: MasterPassServices? = null
    /**
     * One slot per listener kind: only the configure methods set them, nothing here sets them back
     * to null, and registering a second screen replaces the first.
     */
    private var masterPassListener: MasterPassListener? = null
    private var masterPassPaymentListener: MasterPassPaymentListener? = null
    private var masterPassRecurringListener: MasterPassRecurringListener? = null
    /**
     * Set by each method that takes an error event and read only by sendMasterPassGAEvent; no
     * method here clears it.
     */
    private var masterPassErrorEvent: MasterPassErrorEvent? = null

    fun configure(listener: MasterPassListener) {
        masterPassListener = listener
    }

    fun configureMasterPassPaymentListener(listener: MasterPassPaymentListener) {
        masterPassPaymentListener = listener
    }

    fun configureRecurring(listener: MasterPassRecurringListener) {
        masterPassRecurringListener = listener
    }

    /**
     * Opens the SDK connection for the current line (msisdn with the 90 prefix), sets the SDK's
     * settings, then checks the user's Masterpass account; the link status reaches
     * [MasterPassListener.checkMasterPassStatus]. [returnUrl] is the Masterpass token and [xid]
     * the reference id of the token response.
     */
    fun createServiceConnection(
        context: Context,
        serviceUrl: String?,
        clientId: String?,
        macroMerchantId: String?,
        returnUrl: String?,
        xid: String?
    ) {
        // The SDK gets the msisdn with 90 in front, or null when AccountUtils has none.
        masterPassServices = MasterPassServices(context, AccountUtils.getMsisdn()?.let { "90$it" })
        // With a null serviceUrl the SDK's address is left as it was.
        serviceUrl?.let { setServiceUrl(it) }
        // These settings are made before checkMasterPass, the first request on the new connection,
        // so that request already carries the system id, key, client id, language and merchant id.
        MasterPassInfo.setSystemID(systemID)
        MasterPassInfo.setSystemKey(systemKey)
        MasterPassInfo.setClientID(clientId)
        MasterPassInfo.setLanguage("tur")
        MasterPassInfo.setMacroMerchantId(macroMerchantId)

        masterPassServices?.checkMasterPass(returnUrl, xid, object : CheckMasterPassListener {
            override fun onSuccess(result: CheckMasterPassResult?) {
                TLogger.d(TAG, "checkMasterPass onSuccess $result")
                // A null result reaches no listener; a null account status is read as an empty
                // string, which getMpAccountStatus maps to NONE.
                result?.let { masterPassListener?.checkMasterPassStatus(getMpAccountStatus(it.accountStatus.orEmpty())) }
            }

            override fun onServiceError(error: ServiceError?) {
                TLogger.d(TAG, "checkMasterPass onServiceError ${error?.mdErrorMsg}")
                // Only a non-null error is sent to analytics, labelled with its response code,
                // while the listener is told in both cases, with an empty message when error is
                // null. This method stores no error event, so the label goes under whatever event
                // an earlier call stored, or nowhere if none has.
                error?.let { sendMasterPassGAEvent(it.responseCode.orEmpty()) }
                masterPassListener?.mpErrorState(error?.responseDesc.orEmpty())
            }

            override fun onInternalError(error: InternalError?) {
                TLogger.d(TAG, "checkMasterPass onInternalError ${error?.errorDesc}")
                masterPassListener?.mpErrorState(error?.errorDesc.orEmpty())
            }
        })
    }

    /** The 3D result address that the SDK's web view returns to. */
    fun setCallBackUrl(url: String) {
        MasterPassInfo.setResultUrl3D(url)
    }

    fun getCardList(token: String, referenceId: String, errorEvent: MasterPassErrorEvent) {
        // Stored before the request, so a service error from this request finds its own event in
        // place.
        masterPassErrorEvent = errorEvent
        masterPassServices?.getCards(token, referenceId, object : GetCardsListener {
            override fun onSuccess(result: GetCardsResult?) {
                TLogger.d(TAG, "getCards onSuccess $result")
                // A null result reaches no listener, so the screen gets neither a list nor an
                // error.
                result?.let { masterPassListener?.mpCardList(it.cards) }
            }

            override fun onServiceError(error: ServiceError?) {
                TLogger.d(TAG, "getCards onServiceError ${error?.mdErrorMsg}")
                error?.let { sendMasterPassGAEvent(it.responseCode.orEmpty()) }
                masterPassListener?.mpErrorState(error?.responseDesc.orEmpty())
            }

            override fun onInternalError(error: InternalError?) {
                TLogger.d(TAG, "getCards onInternalError ${error?.errorDesc}")
                masterPassListener?.mpErrorState(error?.errorDesc.orEmpty())
            }
        })
    }

    /**
     * Deletes the saved card [cardName]; its reference number reaches
     * [MasterPassListener.deletedSuccessfully], failures [MasterPassListener.mpErrorState].
     */
    fun deleteCard(cardName: String, token: String, referenceId: String, errorEvent: MasterPassErrorEvent) {
        masterPassErrorEvent = errorEvent
        masterPassServices?.deleteCard(token, cardName, referenceId, object : DeleteCardListener {
            override fun onSuccess(result: DeleteCardResult?) {
                TLogger.d(TAG, "deleteCard onSuccess $result")
                // A null result still counts as deleted, with an empty reference number.
                masterPassListener?.deletedSuccessfully(result?.refNo.orEmpty())
            }

            override fun onServiceError(error: ServiceError?) {
                TLogger.d(TAG, "deleteCard onServiceError ${error?.mdErrorMsg}")
                error?.let { sendMasterPassGAEvent(it.responseCode.orEmpty()) }
                masterPassListener?.mpErrorState(error?.responseDesc.orEmpty())
            }

            override fun onInternalError(error: InternalError?) {
                TLogger.d(TAG, "deleteCard onInternalError ${error?.errorDesc}")
                masterPassListener?.mpErrorState(error?.errorDesc.orEmpty())
            }
        })
    }

    /**
     * Pays with a card typed on the new-card form. The SDK gives back the card it read
     * ([MasterPassListener.mpCardDetail]) or asks for a 3D check with code 5010
     * ([MasterPassListener.mpDirectPurchaseResult]); failures are blocking errors.
     */
    fun directPurchase(card: MasterPassCardObject, errorEvent: MasterPassErrorEvent) {
        masterPassErrorEvent = errorEvent
        // MasterPassInfo is set through static calls, so this replaces the merchant id set in
        // createServiceConnection for this and every later request until it is set again.
        MasterPassInfo.setMacroMerchantId(card.macroMerchantId)
        // Null expiry month, year or amount are sent as 0, and the amount goes through toInt
        // before it reaches the SDK. The arguments are positional, so their order here is the
        // SDK's.
        masterPassServices?.directPurchase(
            card.token,
            card.cardNumber,
            card.expireMonth.orZero(),
            card.expireYear.orZero(),
            card.amount.orZero().toInt(),
            card.orderNo,
            card.referenceNo,
            card.installmentCount,
            card.rewardName,
            card.rewardValue,
            card.cardholderName,
            card.cvv,
            card.agreementCheckbox,
            object : DirectPurchaseListener {
                override fun onSuccess(result: DirectPurchaseResult?) {
                    TLogger.d(TAG, "directPurchase onSuccess $result")
                    // A null result is a blocking error with an empty message.
                    if (result != null) masterPassListener?.mpCardDetail(result)
                    else masterPassListener?.mpBlockedErrorState("")
                }

                override fun onVerifyUser(result: ServiceResult?) {
                    TLogger.d(TAG, "directPurchase onVerifyUser ${result?.responseCode}")
                    // Only 5010 reaches a listener; any other verify code, or a null result, is
                    // just logged, unlike in purchase.
                    if (result?.responseCode == "5010") masterPassListener?.mpDirectPurchaseResult(result)
                }

                override fun onServiceError(error: ServiceError?) {
                    TLogger.d(TAG, "directPurchase onServiceError ${error?.mdErrorMsg}")
                    // Shares purchaseServiceError with purchase: 5010 skips analytics, and every
                    // case ends as a blocking error.
                    purchaseServiceError(error)
                }

                override fun onInternalError(error: InternalError?) {
                    TLogger.d(TAG, "directPurchase onInternalError ${error?.errorDesc}")
                    masterPassListener?.mpBlockedErrorState(error?.errorDesc.orEmpty())
                }
            })
    }

    /**
     * Pays with a card saved on Masterpass. A 3D check (code 5010) reaches
     * [MasterPassListener.mpDirectPurchaseResult]; any other verify code ends as an error.
     */
    fun purchase(card: MasterPassCardObject, errorEvent: MasterPassErrorEvent) {
        masterPassErrorEvent = errorEvent
        MasterPassInfo.setMacroMerchantId(card.macroMerchantId)
        masterPassServices?.purchase(
            card.token,
            card.cardName,
            card.amount.orZero().toInt(),
            card.orderNo,
            card.referenceNo,
            object : PurchaseListener {
                override fun onSuccess(result: PurchaseResult?) {
                    // Success is only logged; no listener hears of it.
                    TLogger.d(TAG, "purchase onSuccess $result")
                }

                override fun onVerifyUser(result: ServiceResult?) {
                    TLogger.d(TAG, "purchase onVerifyUser ${result?.responseCode}")
                    // A null result is dropped; a code other than 5010 is a non-blocking error
                    // with an empty message.
                    if (result == null) return
                    if (result.responseCode == "5010") masterPassListener?.mpDirectPurchaseResult(result)
                    else masterPassListener?.mpErrorState("")
                }

                override fun onServiceError(error: ServiceError?) {
                    TLogger.d(TAG, "purchase onServiceError ${error?.mdErrorMsg}")
                    purchaseServiceError(error)
                }

                override fun onInternalError(error: InternalError?) {
                    TLogger.d(TAG, "purchase onInternalError ${error?.errorDesc}")
                    masterPassListener?.mpBlockedErrorState(error?.errorDesc.orEmpty())
                }
            })
    }

    /** 5010 is the 3D step, not a failure: it is not sent to analytics. */
    private fun purchaseServiceError(error: ServiceError?) {
        // Example: code 5010 gives no analytics event but still a blocking error with its
        // description; any other code gives both. A null error gives only a blocking error with an
        // empty message.
        if (error != null && error.responseCode != "5010") sendMasterPassGAEvent(error.responseCode.orEmpty())
        masterPassListener?.mpBlockedErrorState(error?.responseDesc.orEmpty())
    }

    /** Runs the 3D check in the SDK's web view; its token reaches [MasterPassListener.resultToken]. */
    fun validateTransaction3D(webView: MasterPassWebView, errorEvent: MasterPassErrorEvent) {
        masterPassErrorEvent = errorEvent
        masterPassServices?.validateTransaction3D(webView, object : ValidateTransaction3DListener {
            override fun onSuccess(result: ValidateTransaction3DResult?) {
                TLogger.d(TAG, "validateTransaction3D onSuccess $result")
                // A null result reaches no listener; a null token is sent as an empty string.
                result?.let { masterPassListener?.resultToken(it.token.orEmpty()) }
            }

            override fun onVerifyUser(result: ServiceResult?) {
                TLogger.d(TAG, "validateTransaction3D onVerifyUser ${result?.responseCode}")
            }

            override fun onServiceError(error: ServiceError?) {
                TLogger.d(TAG, "validateTransaction3D onServiceError ${error?.mdErrorMsg}")
                error?.let { sendMasterPassGAEvent(it.responseCode.orEmpty()) }
                // Unlike getCards and deleteCard, a failure here is a blocking error.
                masterPassListener?.mpBlockedErrorState(error?.responseDesc.orEmpty())
            }

            override fun onInternalError(error: InternalError?) {
                TLogger.d(TAG, "validateTransaction3D onInternalError ${error?.errorDesc}")
                masterPassListener?.mpBlockedErrorState(error?.errorDesc.orEmpty())
            }
        })
    }

    /**
     * Saves the card just paid with on Masterpass. The payment is already done, so every outcome
     * ends with [MasterPassListener.onRegisterCardResultReturned].
     */
    fun completeRegister(card: MasterPassCardObject, errorEvent: MasterPassErrorEvent) {
        masterPassErrorEvent = errorEvent
        // No outcome reaches the screen as a failure: a service error only sends analytics and an
        // internal error is only logged, before onRegisterCardResultReturned.
        masterPassServices?.completeRegister(card.token, card.cardName, card.referenceNo, object : CompleteRegisterListener {
            override fun onSuccess(result: CompleteRegisterResult?) {
                TLogger.d(TAG, "completeRegister onSuccess $result")
                // registerSuccess runs before onRegisterCardResultReturned, and only for a
                // non-null result.
                result?.let { masterPassListener?.registerSuccess(it) }
                masterPassListener?.onRegisterCardResultReturned()
            }

            override fun onVerifyUser(result: ServiceResult?) {
                TLogger.d(TAG, "completeRegister onVerifyUser ${result?.responseCode}")
            }

            override fun onServiceError(error: ServiceError?) {
                TLogger.d(TAG, "completeRegister onServiceError ${error?.mdErrorMsg}")
                error?.let { sendMasterPassGAEvent(it.responseCode.orEmpty()) }
                masterPassListener?.onRegisterCardResultReturned()
            }

            override fun onInternalError(error: InternalError?) {
                TLogger.d(TAG, "completeRegister onInternalError ${error?.errorDesc}")
                masterPassListener?.onRegisterCardResultReturned()
            }
        })
    }

    fun linkCardToClient(token: String, referenceId: String, listener: LinkCardToClientListener) {
        // The caller's listener gets the SDK's answer directly: nothing is stored, no error event
        // is set and no analytics is sent here.
        masterPassServices?.linkCardToClient(token, referenceId, listener)
    }

    /**
     * Checks the Masterpass OTP typed in [editText]. A service error means a wrong code
     * ([MasterPassPaymentListener.onValidationError]).
     */
    fun validateTransaction(referenceId: String, editText: MasterPassEditText, masterPassErrorEvent: MasterPassErrorEvent) {
        this.masterPassErrorEvent = masterPassErrorEvent
        // The SDK reads the code from editText itself; the typed value never passes through this
        // object.
        masterPassServices?.validateTransaction(editText, referenceId, object : ValidateTransactionListener {
            override fun onSuccess(result: ValidateTransactionResult?) {
                TLogger.d(TAG, "validateTransaction onSuccess $result")
                // The result goes to masterPassPaymentListener, not masterPassListener; a null
                // result reaches no listener.
                result?.let { masterPassPaymentListener?.onSuccessValidateCreateRecurring(it) }
            }

            override fun onVerifyUser(result: ServiceResult?) {
                TLogger.d(TAG, "validateTransaction onVerifyUser ${result?.responseCode}")
            }

            override fun onServiceError(error: ServiceError?) {
                TLogger.d(TAG, "validateTransaction onServiceError ${error?.mdErrorMsg}")
                error?.let { sendMasterPassGAEvent(it.responseCode.orEmpty()) }
                // Every service error, whatever its code, is reported as a wrong code; an internal
                // error gives mpErrorState instead.
                masterPassPaymentListener?.onValidationError()
            }

            override fun onInternalError(error: InternalError?) {
                TLogger.d(TAG, "validateTransaction onInternalError ${error?.errorDesc}")
                masterPassPaymentListener?.mpErrorState(error?.errorDesc.orEmpty())
            }
        })
    }

    fun resendOtp(referenceId: String, masterPassErrorEvent: MasterPassErrorEvent) {
        this.masterPassErrorEvent = masterPassErrorEvent
        masterPassServices?.resendOtp(referenceId, object : ResendOtpListener {
            override fun onSuccess(result: ResendOtpResult?) {
                TLogger.d(TAG, "resendOtp onSuccess $result")
                result?.let { masterPassPaymentListener?.onSuccessResendOTP(it) }
            }

            override fun onServiceError(error: ServiceError?) {
                TLogger.d(TAG, "resendOtp onServiceError ${error?.mdErrorMsg}")
                // A null error is dropped altogether: no analytics and no listener call.
                error?.let {
                    sendMasterPassGAEvent(it.responseCode.orEmpty())
                    masterPassPaymentListener?.onFailResendOTP(it)
                }
            }

            override fun onInternalError(error: InternalError?) {
                TLogger.d(TAG, "resendOtp onInternalError ${error?.errorDesc}")
                masterPassPaymentListener?.mpErrorState(error?.errorDesc.orEmpty())
            }
        })
    }

    /**
     * Creates ([ActionType.INSERT]) or removes ([ActionType.DELETE]) a recurring payment instruction
     * on the card. Verify code 5001 means the instruction was started; service codes 4153 and 1051
     * mean there is nothing left to delete, which counts as a completed delete.
     */
    fun initiateRecurringPayment(
        actionType: ActionType,
        token: String,
        expiryDate: String,
        productId: String,
        cardId: String?,
        cardName: String?,
        maxAmount: Int,
        gtm: MasterPassErrorEvent
    ) {
        masterPassErrorEvent = gtm
        // The arguments are positional and ordered as the SDK takes them, not as this method lists
        // its parameters; keep that order when editing.
        masterPassServices?.initiateRecurringPayment(
            token, cardName, maxAmount, expiryDate, actionType, cardId, productId,
            object : RecurringPaymentListener {
                override fun onSuccess(result: RecurringPaymentResult?) {
                    TLogger.d(TAG, "initiateRecurringPayment onSuccess $result")
                    // A success reaches onSuccesDeleteRecurring whatever the action type; a
                    // started instruction is reported through the 5001 verify code instead.
                    masterPassRecurringListener?.onSuccesDeleteRecurring()
                }

                override fun onVerifyUser(result: ServiceResult?) {
                    TLogger.d(TAG, "initiateRecurringPayment onVerifyUser ${result?.responseCode}")
                    if (result == null) return
                    // Example: verify code 5001 gives onSuccessInitiateRecurring, any other code
                    // gives mpErrorState with an empty message, and a null result gives nothing.
                    if (result.responseCode == "5001") masterPassRecurringListener?.onSuccessInitiateRecurring()
                    else masterPassRecurringListener?.mpErrorState("")
                }

                override fun onServiceError(error: ServiceError?) {
                    TLogger.d(TAG, "initiateRecurringPayment onServiceError ${error?.mdErrorMsg}")
                    if (error == null) return
                    // Example: 4153 or 1051 counts as a finished delete, with no analytics; E001
                    // sends an analytics event and an error; any other code gives only an error
                    // with its description. A null error is dropped.
                    when (error.responseCode) {
                        "4153", "1051" -> masterPassRecurringListener?.onSuccesDeleteRecurring()
                        else -> {
                            if (error.responseCode == "E001") sendMasterPassGAEvent(error.responseCode)
                            masterPassRecurringListener?.mpErrorState(error.responseDesc.orEmpty())
                        }
                    }
                }

                override fun onInternalError(error: InternalError?) {
                    TLogger.d(TAG, "initiateRecurringPayment onInternalError ${error?.errorDesc}")
                    masterPassRecurringListener?.mpErrorState(error?.errorDesc.orEmpty())
                }
            })
    }

    /**
     * Reads the link state from fixed places of the SDK's account status: characters 1-4 "1100"
     * mean logged in to Masterpass but not linked; characters 1-5 "11100" mean linked. Shorter
     * strings, and every other pattern, are NONE.
     */
    internal fun getMpAccountStatus(accountStatus: String): MpLinkedStatus {
        // Six characters or fewer give NONE before either window is read. Example: "0111001" has
        // characters 1-4 "1110" and 1-5 "11100", so LINKED_TO_SYSABEX; "0110001" has characters
        // 1-4 "1100", so NOT_LINKED_TO_SYSABEX. The two patterns differ at character 3, so at most
        // one can match.
        if (accountStatus.length <= 6) return MpLinkedStatus.NONE
        return when {
            accountStatus.substring(1, 5) == "1100" -> MpLinkedStatus.NOT_LINKED_TO_SYSABEX
            accountStatus.substring(1, 6) == "11100" -> MpLinkedStatus.LINKED_TO_SYSABEX
            else -> MpLinkedStatus.NONE
        }
    }

    /**
     * Read from the prefs on each access, so a change of environment shows on the next connection
     * or address setting.
     */
    private val environment: Environment
        get() = AppUtils.prefs.getEnvironment()

    /**
     * True for exactly these five STB environments; every other environment takes the non-STB
     * system id and key.
     */
    private val isStb: Boolean
        get() = environment in listOf(
            Environment.STB,
            Environment.STB_WITHOUT_LOGIN,
            Environment.STB_DEBUG,
            Environment.STB_WITHOUT_LOGIN_DEBUG,
            Environment.STB_3
        )

    // The SDK's system id and key are not in the first commit (as in MasterpassHelperWithCoroutine).
    private val systemKey: String
        get() = if (isStb) "STB_SYSTEM_KEY_PLACEHOLDER" else "SYSTEM_KEY_PLACEHOLDER"

    private val systemID: String
        get() = if (isStb) "STB_SYSTEM_ID_PLACEHOLDER" else "SYSTEM_ID_PLACEHOLDER"

    /** In SPROD the SDK talks to the Masterpass test host whatever address the token response gives. */
    private fun setServiceUrl(url: String) {
        // Only SPROD is pinned to the fixed test host; every other environment uses the address
        // passed to createServiceConnection.
        if (environment == Environment.SPROD) MasterPassInfo.setUrl("https://uatui.masterpassturkiye.com/v2")
        else MasterPassInfo.setUrl(url)
    }

    private fun sendMasterPassGAEvent(eventLabel: String) {
        // Nothing is sent until some method has stored an error event; null category, action or
        // screen name are sent as empty strings, and the label is the response code given by the
        // caller.
        masterPassErrorEvent?.let {
            AnalyticsUtil.sendGAEvent(
                it.eventCategory.orEmpty(),
                it.eventAction.orEmpty(),
                eventLabel,
                screenName = it.screenName.orEmpty()
            )
        }
    }
}
