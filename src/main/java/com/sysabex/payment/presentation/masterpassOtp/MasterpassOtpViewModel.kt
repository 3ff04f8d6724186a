/*
 * Runs the Masterpass one-time-password screen: it shows the countdown, checks the code the user
 * typed and asks for a new code, all through one state flow that the UI observes. The UI has to
 * set one of the two edit-text fields, report timer ticks through onTick and route button presses
 * through submitButtonClicked. That method uses the timer flag and paymentHelper.useNewSdk to pick
 * one of four paths: validateTransaction or reSendMasterpassOTP on the useNewSdk-false side, or
 * verify or resendOtp on the other. Each result becomes a new state copy, often with a one-button
 * dialog whose callback resends, dismisses, or ends the flow through flowTrue. Every visible text
 * comes from CMS through readFromPaymentPm.
 */
package com.sysabex.payment.presentation.masterpassOtp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cardtek.masterpass.attributes.MasterPassEditText
import com.mirovia.turkiye.view.MPText
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.payment.R
import com.sysabex.payment.data.model.MasterPassErrorEventPgw
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.remote.dto.request.ReportStatus
import com.sysabex.payment.domain.repository.PgwRepository
import com.sysabex.payment.presentation.MPOTPValidationResponseState
import com.sysabex.payment.presentation.MasterpassHelperWithCoroutine
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider.invoice.PaymentInvoiceMasterpassProvider
import com.sysabex.payment.util.ResendState
import com.sysabex.payment.util.VerifyState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch

/**
 * Hilt supplies the helpers and the SavedStateHandle, and the screen type is read from that handle
 * while the object is being built.
 */
@HiltViewModel
class MasterpassOtpViewModel @Inject constructor(
    val paymentHelper: PaymentHelper,
    val repository: PgwRepository,
    private val cmsHelper: CmsHelper,
    val cmsCommon: CmsCommon,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * This is the only mutable copy of the screen state. Every change goes through update or
     * updateAndGet, which retry their copy lambda until a compare-and-set succeeds, so writes from
     * different coroutines cannot overwrite each other.
     */
    internal val _uiState = MutableStateFlow(MasterpassOtpUiState())

    /**
     * This is the read-only view the UI collects; code outside the class must call the methods
     * below instead of writing state.
     */
    internal val uiState = _uiState.asStateFlow()

    /**
     * Only onTick sets this. It starts as false, so a submit press before the first tick goes to
     * the resend path, not to code checking.
     */
    private var isCountdownTimerActive = false

    /**
     * The UI assigns this on the useNewSdk-false path; validateTransaction returns without doing
     * anything while it is null.
     */
    var otpEditText : MasterPassEditText? = null
    /**
     * The UI assigns this on the useNewSdk path; verify returns without doing anything while it is
     * null.
     */
    var newSdkOtpEditText : MPText? = null

    /**
     * checkNotNull throws IllegalStateException if the navigation argument is missing, and valueOf
     * throws IllegalArgumentException if the string is not an exact enum constant name, so the
     * ViewModel cannot be built without a valid type.
     */
    val screenType: MasterpassOtpScreenType =
        MasterpassOtpScreenType.valueOf(checkNotNull(savedStateHandle["masterpassotpscreentype"]))

    /**
     * These keys are declared before the init block on purpose: properties are initialised in
     * declaration order, and readCmsValues in init reads them. Moving them below init would leave
     * them unassigned at that point.
     */
    private val OTP_AUTO_PAYMENT_RESEND_PASSWORD_KEY = "payment.otp.auto.payment.resend.password"
    private val OTP_AUTO_PAYMENT_CONFIRM_PASSWORD_KEY = "payment.otp.auto.payment.confirm.password"
    private val OTP_AUTO_PAYMENT_EXPIRE_TIME_KEY = "payment.otp.auto.payment.expire.time"
    private val OTP_AUTO_PAYMENT_WARN_WRONGPASSWORD_KEY = "payment.otp.auto.payment.warn.wrongpassword"
    private val OTP_AUTO_PAYMENT_ERROR_1408_KEY = "payment.otp.auto.payment.error.1408"
    private val OTP_AUTO_PAYMENT_TRY_LATER_KEY = "payment.otp.auto.payment.try.later"
    private val OTP_AUTO_RESEND_PASSWORD_TITLE_KEY = "payment.otp.auto.resend.password.title"
    private val OTP_AUTO_PAYMENT_TIME_HINT_KEY = "payment.otp.auto.payment.time.hint"
    private val OTP_AUTO_PAYMENT_TITLE_KEY = "payment.otp.auto.payment.title"
    private val OTP_AUTO_PAYMENT_ENTER_PASSWORD_KEY = "payment.otp.auto.payment.enter.password"
    private val OTP_MASTERPASS_SAVED_CARDS_TITLE_KEY = "payment.otp.masterpass.saved.cards.title"
    private val OTP_AUTO_PAYMENT_TIME_EXPIRED_KEY = "payment.otp.auto.payment.time.expired"
    private val OTP_AUTO_PAYMENT_MINUTE_TEXT_KEY = "payment.otp.auto.payment.minute.text"
    private val OTP_AUTO_PAYMENT_SECONDS_TEXT_KEY = "payment.otp.auto.payment.seconds.text"
    private val OTP_AUTO_PAYMENT_CONFIRM_TEXT_KEY = "payment.otp.auto.payment.confirm.text"
    /**
     * The provider is taken from paymentHelper once, at construction, and verify and resendOtp
     * both reuse it.
     */
    private val masterpassSDKProvider = paymentHelper.masterpassSDKProvider

    /**
     * isNewSdk is copied into state first, so the UI knows which edit-text to show; then every
     * CMS-backed label and the initial expiry are loaded.
     */
    init {
        _uiState.updateAndGet { currentState ->
            currentState.copy(
                isNewSdk = paymentHelper.useNewSdk
            )
        }
        readCmsValues()
    }

    @Deprecated(message = "")
    fun validateTransaction() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a late result
        // cannot write to a screen that is gone.
        viewModelScope.launch {
            // The null check runs before loading is set, so a press with no field attached leaves
            // the spinner off.
            if (otpEditText == null) return@launch
            // The loading flag goes on before the suspending call; each branch below that shows a
            // dialog or succeeds turns it off again in the same copy.
            _uiState.update { currentState ->
                currentState.copy(isLoading = true)
            }
            // The helper reads the code from the edit-text itself and reports analytics with the
            // event-category, event-action and screen-name resources given here.
            when (
                val result =
                    MasterpassHelperWithCoroutine.validateTransaction(
                        referenceNo = "",
                        validationCodeEdittext = otpEditText!!,
                        mpErrorEvent =
                        MasterPassErrorEventPgw(
                            eventCategory = R.string.gtm_event_category_masterpass,
                            eventAction = R.string.gtm_event_action_mp_validate_transaction_callback,
                            screenName = R.string.gtm_screen_name_mp_auto_payment_otp
                        )
                    )
            ) {
                is MPOTPValidationResponseState.FailResendOTP -> {
                    // This branch only logs; it leaves state unchanged.
                    repository.sendReportLog(
                        reportStatus = ReportStatus.FAIL,
                        failReason = "errorCode : ${2} - errorMessage : fail resend otp",
                        actionKey = "report.client.payment.mp.validatetransaction",
                        scope = viewModelScope
                    )
                }

                is MPOTPValidationResponseState.SuccessResendOTP -> {
                    // nothing to do
                }

                is MPOTPValidationResponseState.ValidationError -> {
                    // A wrong code is logged to the repository first, and then the user sees the
                    // dialog below.
                    repository.sendReportLog(
                        reportStatus = ReportStatus.FAIL,
                        failReason = "errorCode : ${0} - errorMessage : validation error",
                        actionKey = "report.client.payment.mp.validatetransaction",
                        scope = viewModelScope
                    )
                    // The dialog's button resends a code and closes the dialog, so the user stays
                    // on the screen and gets a fresh countdown instead of leaving.
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            oneButtonDialog = OneButtonDialogData(
                                title = cmsCommon.getGeneralErrorPopupTitle(),
                                message = readFromPaymentPm(OTP_AUTO_PAYMENT_WARN_WRONGPASSWORD_KEY),
                                onClickButton = {
                                    reSendMasterpassOTP()
                                    dismissErrorDialog()
                                },
                                buttonText = readFromPaymentPm(OTP_AUTO_PAYMENT_RESEND_PASSWORD_KEY)
                            )
                        )
                    }
                }

                is MPOTPValidationResponseState.Error -> {
                    // The helper's error message goes into the report text as well as the dialog.
                    repository.sendReportLog(
                        reportStatus = ReportStatus.FAIL,
                        failReason = "errorCode : ${1} - errorMessage : general error : ${result.errorMessage}",
                        actionKey = "report.client.payment.mp.validatetransaction",
                        scope = viewModelScope
                    )
                    // A general error ends the flow: the button calls flowTrue, which asks the UI
                    // to go back home.
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            oneButtonDialog = OneButtonDialogData(
                                title = cmsCommon.getGeneralErrorPopupTitle(),
                                message = result.errorMessage,
                                onClickButton = {
                                    flowTrue()
                                },
                                buttonText = cmsCommon.getGeneralErrorPopupButtonText()
                            )
                        )
                    }
                }

                is MPOTPValidationResponseState.ValidationSuccess -> {
                    // Success clears any dialog and marks the validation successful, so the screen closes.
                    _uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            oneButtonDialog = null,
                            otpValidationSuccessful = true,
                        )
                    }
                }
            }
        }
    }

    @Deprecated(message = "")
    fun reSendMasterpassOTP() {
        // The resend needs the reference id held by the invoice Masterpass provider; if the
        // current provider is some other type, the safe cast yields null and the method does
        // nothing, not even the loading flag.
        val masterpassInvoiceProvider = paymentHelper.getProvider() as? PaymentInvoiceMasterpassProvider
        masterpassInvoiceProvider?.let {
            viewModelScope.launch {
                // The old code is cleared before the request, so a stale entry cannot be submitted
                // against the new code.
                otpEditText?.clear()
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = true
                    )
                }
                // The reference id comes from the token response the provider got earlier in the
                // payment flow.
                when (
                    val result =
                        MasterpassHelperWithCoroutine.resendOtp(
                            referenceId =
                            it.masterpassTokenResponseDto.referenceId ?: "",
                            mpErrorEvent =
                            MasterPassErrorEventPgw(
                                eventCategory = R.string.gtm_event_category_masterpass,
                                eventAction = R.string.gtm_event_action_mp_resend_otp_callback,
                                screenName = R.string.gtm_screen_name_mp_auto_payment_otp
                            )
                        )
                ) {
                    is MPOTPValidationResponseState.ValidationError -> {
                        // This branch only logs; state is left as it is.
                        repository.sendReportLog(
                            reportStatus = ReportStatus.FAIL,
                            failReason = "errorCode : ${0} - errorMessage : validation error",
                            actionKey = "report.client.payment.mp.resendotp",
                            scope = viewModelScope
                        )
                    }

                    is MPOTPValidationResponseState.ValidationSuccess -> {
                        // nothing to do
                    }

                    is MPOTPValidationResponseState.Error -> {
                        // The error is logged, then shown in a dialog with no click callback, so
                        // the user stays on the screen.
                        repository.sendReportLog(
                            reportStatus = ReportStatus.FAIL,
                            failReason = "errorCode : ${"1"} - errorMessage : general error",
                            actionKey = "report.client.payment.mp.resendotp",
                            scope = viewModelScope
                        )
                        // This dialog sets no onClickButton, so its button only does whatever
                        // OneButtonDialogData does by default.
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                oneButtonDialog = OneButtonDialogData(
                                    title = cmsCommon.getGeneralErrorPopupTitle(),
                                    message = result.errorMessage,
                                    buttonText = cmsCommon.getGeneralErrorPopupButtonText()
                                )
                            )
                        }
                    }

                    is MPOTPValidationResponseState.FailResendOTP -> {
                        // Loading is cleared before the response code is checked; a code other
                        // than the two matched below gets no dialog and no log.
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false
                            )
                        }
                        when {
                            // Response code "1408" is logged with its own report text, and the
                            // dialog shows the CMS message stored under the matching error key.
                            result.serviceError.responseCode == "1408" -> {
                                repository.sendReportLog(
                                    reportStatus = ReportStatus.FAIL,
                                    failReason = "errorCode : ${"1408"} - errorMessage : report.client.resenotp.earlyrequest",
                                    actionKey = "report.client.payment.mp.resendotp",
                                    scope = viewModelScope
                                )
                                // The button ends the flow through flowTrue and uses the CMS
                                // confirm label, not the general error button text.
                                _uiState.update { currentState ->
                                    currentState.copy(
                                        isLoading = false,
                                        oneButtonDialog = OneButtonDialogData(
                                            title = cmsCommon.getGeneralErrorPopupTitle(),
                                            message = readFromPaymentPm(OTP_AUTO_PAYMENT_ERROR_1408_KEY),
                                            onClickButton = {
                                                flowTrue()
                                            },
                                            buttonText = readFromPaymentPm(
                                                OTP_AUTO_PAYMENT_CONFIRM_TEXT_KEY
                                            )
                                        )
                                    )
                                }
                            }

                            // Response code "1430" shows the CMS try-later message, and its button
                            // also ends the flow.
                            result.serviceError.responseCode == "1430" -> {
                                repository.sendReportLog(
                                    reportStatus = ReportStatus.FAIL,
                                    failReason = "errorCode : ${"1430"} - errorMessage : report.client.resenotp.manyrequest",
                                    actionKey = "report.client.payment.mp.resendotp",
                                    scope = viewModelScope
                                )
                                // Each of these response-code dialogs replaces whatever dialog was
                                // showing before.
                                _uiState.update { currentState ->
                                    currentState.copy(
                                        isLoading = false,
                                        oneButtonDialog = OneButtonDialogData(
                                            title = cmsCommon.getGeneralErrorPopupTitle(),
                                            message = readFromPaymentPm(OTP_AUTO_PAYMENT_TRY_LATER_KEY),
                                            onClickButton = {
                                                flowTrue()
                                            },
                                            buttonText = cmsCommon.getGeneralErrorPopupButtonText()
                                        )
                                    )
                                }
                            }
                        }
                    }

                    is MPOTPValidationResponseState.SuccessResendOTP -> {
                        // A successful resend resets the submit label and the expiry. For example,
                        // a CMS value "120" gives 120 × 1000 = 120000 ms. The fresh Any() equals
                        // only itself, so the new state never equals the old one, and the UI sees
                        // the change and starts the countdown again.
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = false,
                                submitButtonText = readFromPaymentPm(OTP_AUTO_PAYMENT_CONFIRM_PASSWORD_KEY),
                                expireTime = toLongOrDefault(
                                    readFromPaymentPm(OTP_AUTO_PAYMENT_EXPIRE_TIME_KEY),
                                    180
                                ).times(1000),
                                restart = Any()
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the useNewSdk counterpart of validateTransaction: it sends the code in
     * newSdkOtpEditText to the SDK provider and maps the result onto the same state fields.
     */
    fun verify() {
        viewModelScope.launch {
            // The null check comes before the loading flag, so a press with no field attached
            // changes nothing.
            if (newSdkOtpEditText == null) return@launch
            _uiState.updateAndGet { it ->
                it.copy(isLoading = true)
            }
            // The provider reads the code from the view, so the method passes the field, not its
            // text.
            when (val result = masterpassSDKProvider.verify(newSdkOtpEditText!!)) {
                is VerifyState.Error -> {
                    // SDK errors use the titles stored on paymentHelper, not the CMS general-error
                    // titles used by the other paths, and the button ends the flow.
                    _uiState.updateAndGet { it ->
                        it.copy(
                            isLoading = false,
                            oneButtonDialog = OneButtonDialogData(
                                title = paymentHelper.generalMPSDKErrorPopupTitle,
                                message = result.errorMessage,
                                onClickButton = {
                                    flowTrue()
                                },
                                buttonText = paymentHelper.generalMPSDKErrorPopupButtonTitle
                            )
                        )
                    }
                }

                is VerifyState.Success -> {
                    // A Success result only means the call went through; isVerified tells whether
                    // the code was right.
                    when (result.isVerified) {
                        // A right code clears any dialog and sets otpValidationSuccessful, which
                        // the UI observes to leave the screen.
                        true -> {
                            _uiState.updateAndGet { it ->
                                it.copy(
                                    isLoading = false,
                                    oneButtonDialog = null,
                                    otpValidationSuccessful = true
                                )
                            }
                        }

                        // A wrong code offers a resend. resendOtp only launches a coroutine, so
                        // dismissErrorDialog runs at once and closes this dialog before the resend
                        // result arrives; any dialog from that result then takes its place.
                        false -> {
                            _uiState.updateAndGet { it ->
                                it.copy(
                                    isLoading = false,
                                    oneButtonDialog = OneButtonDialogData(
                                        title = cmsCommon.getGeneralErrorPopupTitle(),
                                        message = readFromPaymentPm(OTP_AUTO_PAYMENT_WARN_WRONGPASSWORD_KEY),
                                        onClickButton = {
                                            resendOtp()
                                            dismissErrorDialog()
                                        },
                                        buttonText = readFromPaymentPm(OTP_AUTO_PAYMENT_RESEND_PASSWORD_KEY)
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This is the useNewSdk counterpart of reSendMasterpassOTP. It needs no reference id or field;
     * it turns the loading flag on, then maps the provider's result to a state.
     */
    fun resendOtp() {
        viewModelScope.launch {
            _uiState.updateAndGet { it ->
                it.copy(isLoading = true)
            }
            // ResendState.Success is matched as a value, without is, while Error carries an
            // errorCode and an errorMessage.
            when (val result = masterpassSDKProvider.resendOtp()) {
                // This matches the legacy SuccessResendOTP branch. The confirm label and timeout
                // are reset from CMS, and a new restart key tells the UI to start the
                // countdown again.
                ResendState.Success -> {
                    _uiState.updateAndGet { currentState ->
                        currentState.copy(
                            isLoading = false,
                            submitButtonText = readFromPaymentPm(OTP_AUTO_PAYMENT_CONFIRM_PASSWORD_KEY),
                            expireTime = toLongOrDefault(
                                readFromPaymentPm(OTP_AUTO_PAYMENT_EXPIRE_TIME_KEY),
                                180
                            ).times(1000),
                            restart = Any()
                        )
                    }
                }

                is ResendState.Error -> {
                    // Only the two known error codes get tailored CMS messages; any other code
                    // shows the provider's own message.
                    when (result.errorCode) {
                        "ERR_YOU_CAN_NOT_CALL_OTP_SERVICE_ONE_MORE_TIME" -> {
                            // This code shows the same try-later dialog as response code "1430" on
                            // the other path, and its button ends the flow.
                            _uiState.updateAndGet {
                                it.copy(
                                    isLoading = false,
                                    oneButtonDialog = OneButtonDialogData(
                                        title = cmsCommon.getGeneralErrorPopupTitle(),
                                        message = readFromPaymentPm(OTP_AUTO_PAYMENT_TRY_LATER_KEY),
                                        onClickButton = {
                                            flowTrue()
                                        },
                                        buttonText = cmsCommon.getGeneralErrorPopupButtonText()
                                    )
                                )
                            }
                        }

                        "ERROR_CALLED_OTP_SERVICE_ONE_MORE_TIME_BEFORE_TIMEOUT_EXPIRED" -> {
                            // This code shows the same dialog as response code "1408" on the other
                            // path: the CMS error message with the confirm label.
                            _uiState.updateAndGet {
                                it.copy(
                                    isLoading = false,
                                    oneButtonDialog = OneButtonDialogData(
                                        title = cmsCommon.getGeneralErrorPopupTitle(),
                                        message = readFromPaymentPm(OTP_AUTO_PAYMENT_ERROR_1408_KEY),
                                        onClickButton = {
                                            flowTrue()
                                        },
                                        buttonText = readFromPaymentPm(
                                            OTP_AUTO_PAYMENT_CONFIRM_TEXT_KEY
                                        )
                                    )
                                )
                            }
                        }

                        else -> {
                            // This fallback dialog has no click callback, so the user stays on the
                            // screen with the countdown state unchanged.
                            _uiState.updateAndGet {
                                it.copy(
                                    isLoading = false,
                                    oneButtonDialog = OneButtonDialogData(
                                        title = cmsCommon.getGeneralErrorPopupTitle(),
                                        message = result.errorMessage,
                                        buttonText = cmsCommon.getGeneralErrorPopupButtonText()
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This fills every CMS-backed label in one atomic update. init calls it, and it can be called
     * again to reload texts. It also resets expireTime, which restarts the countdown only if the
     * UI reacts to that field.
     */
    fun readCmsValues() {
        _uiState.update { currentState ->
            currentState.copy(
                topBarDescriptionText = readFromPaymentPm(OTP_AUTO_PAYMENT_TIME_HINT_KEY),
                submitButtonText = readFromPaymentPm(OTP_AUTO_PAYMENT_CONFIRM_PASSWORD_KEY),
                resendButtonText = readFromPaymentPm(OTP_AUTO_RESEND_PASSWORD_TITLE_KEY),
                expireTime = toLongOrDefault(
                    readFromPaymentPm(OTP_AUTO_PAYMENT_EXPIRE_TIME_KEY),
                    180
                ).times(1000),
                backText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "general.back.title"
                ),
                topBarTitleText =
                when (screenType) {
                    // The when is exhaustive over the enum with no else branch, so a new screen
                    // type will not compile until it gets a title key here.
                    MasterpassOtpScreenType.LINK_CARD ->
                        readFromPaymentPm(OTP_MASTERPASS_SAVED_CARDS_TITLE_KEY)

                    // Both screen types share every other label; only the top bar title differs.
                    MasterpassOtpScreenType.AUTO_PAYMENT ->
                        readFromPaymentPm(OTP_AUTO_PAYMENT_TITLE_KEY)
                },
                hint = readFromPaymentPm(OTP_AUTO_PAYMENT_ENTER_PASSWORD_KEY)
            )
        }
    }

    /**
     * A CMS value that does not parse falls back to the given default. For example, "90" returns
     * 90, while "1.5" or " 90" throws NumberFormatException and returns 180 from the callers,
     * which becomes 180000 ms.
     */
    private fun toLongOrDefault(str: String, default: Long): Long {
        return try {
            // toLong accepts only an optional sign and digits, with no whitespace or decimals, and
            // a value out of Long range also throws the caught exception.
            str.toLong()
        } catch (e: NumberFormatException) {
            default
        }
    }

    /**
     * Every screen text except the back label and the general-error titles is read from the native
     * payment page manager through this method.
     */
    private fun readFromPaymentPm(key: String): String {
        return cmsHelper.getCmsValueAsString(PageManager.NativePaymentPageManager, key)
    }

    /**
     * This removes only the dialog; the loading, timer and success fields stay as they are.
     */
    fun dismissErrorDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                oneButtonDialog = null
            )
        }
    }

    /**
     * The UI calls this as the code input changes. onTick also forces the flag to true when the
     * timer ends, so the resend press is possible.
     */
    fun updateSubmitButtonEnabledState(enabled: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isSubmitButtonEnabled = enabled
            )
        }
    }

    /**
     * This only records focus for the UI to render; no validation reads it.
     */
    fun updateFocusState(focus: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                otpEditTextHasFocus = focus
            )
        }
    }

    /**
     * The UI's countdown calls this on every tick, and on the last tick with finished true. That
     * last call is the only thing that moves submitButtonClicked from checking the code to
     * resending it.
     */
    fun onTick(remainingTime: Long, finished: Boolean) {
        // The flag is written before the state update, so a press that follows is routed by the
        // latest tick.
        isCountdownTimerActive = !finished
        if (finished) {
            // When time runs out, the label switches to the resend text and the button is enabled,
            // so the user can ask for a new code; a resend sets a new restart key, which starts the
            // countdown again.
            _uiState.update { currentState ->
                currentState.copy(
                    submitButtonText = readFromPaymentPm(OTP_AUTO_PAYMENT_RESEND_PASSWORD_KEY),
                    isSubmitButtonEnabled = true,
                    timerText = readFromPaymentPm(OTP_AUTO_PAYMENT_TIME_EXPIRED_KEY)
                )
            }
        } else {
            // Minutes are whole minutes and seconds are the remainder. For example, 125000 ms
            // gives 125000 / 60000 = 2 and (125000 / 1000) % 60 = 5, so the text reads "2 <minute>
            // 5 <second>". 59999 ms gives 0 and 59 because integer division truncates.
            _uiState.update { currentState ->
                currentState.copy(
                    timerText = "${remainingTime / 60_000} ${readFromPaymentPm(OTP_AUTO_PAYMENT_MINUTE_TEXT_KEY)} ${((remainingTime / 1_000) % 60)} " +
                        readFromPaymentPm(OTP_AUTO_PAYMENT_SECONDS_TEXT_KEY)
                )
            }
        }
    }

    /**
     * One button does two jobs: while the countdown runs it checks the code, and after the
     * countdown ends it asks for a new one. paymentHelper.useNewSdk picks the SDK path in both
     * cases.
     */
    fun submitButtonClicked() {
        // This value comes from the last onTick call, not from the button label, so label and
        // routing agree only if the UI reports ticks.
        if (isCountdownTimerActive) {
            if (paymentHelper.useNewSdk) {
                verify()
            } else {
                validateTransaction()
            }
        } else {
            // After the timer ends, the press resends a code; a successful resend sets a new
            // restart key and resets the timer.
            if (paymentHelper.useNewSdk) {
                resendOtp()
            } else {
                reSendMasterpassOTP()
            }
        }
    }

    /**
     * Terminal error dialogs call this from their buttons. It closes the dialog and sets
     * returnHome in the same update, so the UI never sees the request to leave while the dialog is
     * still showing.
     */
    private fun flowTrue() {
        _uiState.update { currentState ->
            currentState.copy(
                oneButtonDialog = null,
                returnHome = true
            )
        }
    }
}
