/*
 * Drives a one-time-password screen: it asks the repository to send a code, counts down the
 * server-given lifetime, collects the typed digits, verifies them and reports results through
 * one-button dialogs. All screen data flows out through the single uiState flow, while private
 * fields hold what later calls need: the hash key from the send response, the masked contact
 * values, the CMS labels and the running timer. setInitialState must be called first, because it
 * sets the lateinit otpType that onClickDialogButton reads and it starts both the CMS label load
 * and the first send. Those two coroutines run concurrently, so each one patches the title and
 * button text in case the other finished first.
 */
package com.sysabex.otp.presentation

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.ralvetro.core.extension.toBasePopupDTO
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.otp.data.remote.dto.request.MSSendOtpRequest
import com.sysabex.otp.data.remote.dto.request.MSVerifyOtpRequest
import com.sysabex.otp.domain.repository.MSOtpRepository
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MSOtpViewModel @Inject constructor(
    private val msOtpRepository: MSOtpRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsCommon: CmsCommon
) : BaseViewModel() {

    /**
     * Mutable backing flow; every change goes through update with copy, so the UI only ever sees
     * whole new state objects.
     */
    private val _uiState: MutableStateFlow<MSOtpScreenUiState> =
        MutableStateFlow(MSOtpScreenUiState())
    val uiState: StateFlow<MSOtpScreenUiState> = _uiState.asStateFlow()

    /**
     * sendOtp treats this as seconds and multiplies it by 1000 when the response has no ttl.
     */
    private val DEFAULT_TIMER_VALUE = 180L

    /**
     * Countdown length that startTimer reads; sendOtp overwrites it in milliseconds before each
     * start, e.g. ttl 120 gives 120000.
     */
    private var remainingTimeInMillis = DEFAULT_TIMER_VALUE
    /**
     * Set from each successful send response (empty string when the response has none);
     * actionButtonClicked only verifies while this is non-null.
     */
    private var hashKey: String? = null
    private var validOtpValue: String? = null
    private var msisdnDescriptionPattern = ""
    private var emailDescriptionPattern = ""
    private var confirmButtonLabel = ""
    private var resendButtonLabel = ""

    /**
     * One-shot flag: set when sending fails, consumed by dismissOneButtonDialog to request
     * navigation back.
     */
    private var shouldGoBackOnDismissDialog = false

    /**
     * Stays null until readFromCms gets page data, so dialog label lookups in setErrorDialog and
     * verifyOtp fall back or yield null before then.
     */
    private var pageManagerData: PageManagerData? = null

    private var timer: CountDownTimer? = null

    /**
     * Filled from the send response; getOtpScreenTitle prefers maskedMsisdn when it is non-empty.
     */
    private var maskedMsisdn = ""
    private var maskedEmail = ""

    private lateinit var otpType: OtpType

    fun setInitialState(
        otpType: OtpType,
        otpInputCountMax: Int,
        otpSentPhoneNumber: String?,
        otpSentEmail: String?,
        uniqueId: String?,
    ) {
        // Must be assigned before any dialog button with RESEND_OTP action can be handled.
        this.otpType = otpType
        viewModelScope.launch {
            readFromCms()
        }

        // Builds one empty mutable input per expected digit, e.g. otpInputCountMax 6 gives six ""
        // states, and seeds the dialog text with the general error description.
        _uiState.update {
            it.copy(
                otpSentPhoneNumber = otpSentPhoneNumber.orEmpty(),
                otpSentEmail = otpSentEmail.orEmpty(),
                inputStates = MutableList(otpInputCountMax) { mutableStateOf("") },
                dialogDescription = cmsCommon.getGeneralErrorPopupDescription()
            )
        }

        // Runs after the state update so sendOtp can read the phone number and email just stored.
        sendOtp(otpType, uniqueId)
    }


    private suspend fun readFromCms() {
        // If getPageManager returns null nothing below runs, and the labels and patterns keep
        // their empty defaults.
        val pageManagerParam = PageManager.NativeOtpPageManager.pageManager
        pageManagerRepository.getPageManager(pageManagerParam)?.let { pageManagerData ->
            this.pageManagerData = pageManagerData

            // resendPasswordTextPartOneLength marks where the warning part ends inside
            // resendPasswordText, which joins warning and title with one space; a 14-character
            // warning means the title starts at index 15.
            _uiState.update { udpatedState ->
                udpatedState.copy(
                    resendPasswordTextPartOneLength = pageManagerData.getLabel(OTP_LABEL_RESEND_WARNING).length,
                    otpWrongPasswordText = pageManagerData.getLabel(OTP_LABEL_WRONG),
                    resendPasswordText = "${pageManagerData.getLabel(OTP_LABEL_RESEND_WARNING)} ${
                        pageManagerData.getLabel(
                            OTP_LABEL_RESEND_TITLE
                        )
                    }",
                    otpWrongPasswordTreeTimeText = pageManagerData.getLabel(OTP_LABEL_WRONG_THREE_TIMES),
                    minuteLabel = pageManagerData.getLabel(OTP_LABEL_MINUTE),
                    secondLabel = pageManagerData.getLabel(OTP_LABEL_SECOND),
                    timeExpireLabel = pageManagerData.getLabel(OTP_LABEL_TIMEOUT_DESC),
                    timeExpireDescLabel = pageManagerData.getLabel(OTP_LABEL_RESEND_DESC),
                    cancelButtonTitle = pageManagerData.getLabel(OTP_LABEL_TITLE),
                    dialogTitle = pageManagerData.getLabel(LABEL_GENERAL_ERROR_POPUP_TITLE),
                    dialogButtonText = pageManagerData.getLabel(LABEL_WARNING_POPUP_OK_BUTTON_LABEL),
                )
            }

            msisdnDescriptionPattern = pageManagerData.getLabel(OTP_MSISDN_DESC)
            emailDescriptionPattern = pageManagerData.getLabel(OTP_EMAIL_DESC)
            resendButtonLabel = pageManagerData.getLabel(OTP_LABEL_RESEND_BUTTON)
            confirmButtonLabel = pageManagerData.getLabel(OTP_LABEL_CONFIRM_BUTTON)

            // The send response may already have arrived, so the title and button text are
            // rebuilt from the labels just stored.
            _uiState.update {
                it.copy(
                    otpScreenTitle = if (maskedMsisdn.isNotEmpty() || maskedEmail.isNotEmpty()) {
                        getOtpScreenTitle()
                    } else {
                        it.otpScreenTitle
                    },
                    buttonText = if (it.isShowingTimeUpText) resendButtonLabel else confirmButtonLabel
                )
            }
        }

    }

    fun startTimer() {
        // Cancelling first keeps a resend from leaving two timers updating the same state.
        timer?.cancel()

        // Re-enables inputs and hides the time-up text, which also switches the button back to the
        // confirm label.
        setInputsEnabled(true)
        setIsShowingTimeUpText(false)

        val duration = remainingTimeInMillis

        timer = object : CountDownTimer(duration, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Splits the remaining time into whole minutes and leftover seconds, e.g. 125000
                // ms gives minutes 2 and seconds 125 - 120 = 5.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                        TimeUnit.MINUTES.toSeconds(minutes)
                _uiState.update {
                    it.copy(
                        minuteText = minutes.toString(),
                        secondText = seconds.toString()
                    )
                }
            }

            // On expiry the typed digits are wiped, inputs locked, and the button becomes an
            // enabled resend button.
            override fun onFinish() {
                clearInputStates()
                setInputsEnabled(false)
                setIsShowingTimeUpText(true)
            }
        }.start()
    }


    /**
     * The button is enabled while time-up text shows so the user can resend; during the countdown
     * setAllInputsAreFilled decides instead.
     */
    fun setIsShowingTimeUpText(isShowingTimeUpText: Boolean) {
        _uiState.update {
            it.copy(
                isShowingTimeUpText = isShowingTimeUpText,
                isButtonEnabled = isShowingTimeUpText,
                buttonText = if (isShowingTimeUpText) {
                    resendButtonLabel
                } else {
                    confirmButtonLabel
                }
            )
        }
    }

    fun setAllInputsAreFilled() {
        // any returns false for an empty list, so with zero inputs the state counts as filled and
        // the button becomes enabled.
        val areInputsEmpty = uiState.value.inputStates.any { it.value.isEmpty() }
        _uiState.update { it.copy(allInputsFilled = !areInputsEmpty, isButtonEnabled = !areInputsEmpty) }
    }

    /**
     * Replaces the "{0}" placeholder with the masked value; with both masked values empty the
     * email pattern is used unchanged.
     */
    private fun getOtpScreenTitle() =
        if (maskedMsisdn.isNotEmpty()) {
            msisdnDescriptionPattern.replace("{0}", maskedMsisdn)
        } else {
            emailDescriptionPattern.replace("{0}", maskedEmail)
        }

    fun verifyOtp(otpValue: String, hashKey: String) {
        val request = MSVerifyOtpRequest(
            hashKey = hashKey,
            otpValue = otpValue
        )
        viewModelScope.launch {
            _uiState.update {
                it.copy(isLoading = true)
            }
            msOtpRepository.verifyMSOtp(request)
                .onSuccess { response ->
                    validOtpValue = otpValue
                    // A missing data object or valid flag counts as invalid.
                    val isValid = response.data?.valid == true
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isOtpSucceeded = response.data?.valid == true
                        )
                    }

                    // Shows the wrong-password text only on an invalid code; on a valid one the
                    // dialog flag is set to false with the general description restored.
                    setErrorDialog(
                        description = if (!isValid) uiState.value.otpWrongPasswordText
                        else cmsCommon.getGeneralErrorPopupDescription(),
                        show = !isValid,
                    )
                }
                .onFailure { throwable ->
                    val throwable = throwable as MSThrowable
                    // Each step in this chain falls back to the service error dialog: a null label
                    // or a null popup DTO makes the inner lets yield null, which the elvis on
                    // pageManagerData catches, while a null key is caught by the outer elvis.
                    throwable.dynamicPageManagerKey?.let { labelKey ->
                        pageManagerData?.let { pmData ->
                            pmData.getLabel(labelKey)?.let {
                                it.toBasePopupDTO()?.let { basePopupDTO ->
                                    _uiState.update { updatedState ->
                                        updatedState.copy(
                                            isLoading = false,
                                            showOneButtonDialog = true,
                                            dialogTitle = basePopupDTO.popupTitle,
                                            dialogDescription = basePopupDTO.popupDescription,
                                            dialogButtonText = basePopupDTO.popupButtonTitle,
                                            customDialogButtonAction = CustomButtonAction.fromValue(
                                                basePopupDTO.popupButtonUrl.orEmpty()
                                            ),
                                            isOtpSucceeded = false
                                        )
                                    }
                                }
                            }
                        } ?: showServiceResponseErrorDialog(throwable)
                    } ?: showServiceResponseErrorDialog(throwable)
                }
        }
    }

    /**
     * Stores the error code alongside the dialog; setErrorDialog uses the general description when
     * errorMessage is null.
     */
    private fun showServiceResponseErrorDialog(throwable: MSThrowable) {
        _uiState.update {
            it.copy(
                isLoading = false,
                errorCode = throwable.errorCode,
                isOtpSucceeded = false
            )
        }
        setErrorDialog(
            description = throwable.errorMessage,
            show = true,
        )
    }

    /**
     * Writes into the existing mutable states rather than replacing the list, so the same input
     * objects stay bound to the screen.
     */
    private fun clearInputStates() {
        _uiState.value.inputStates.forEach {
            it.value = ""
        }
    }

    private fun setInputsEnabled(enabled: Boolean) {
        _uiState.update {
            it.copy(inputsEnabled = enabled)
        }
    }

    /**
     * Empty phone or email strings are sent as null.
     */
    fun sendOtp(otpType: OtpType, uniqueId: String?) {
        val request = MSSendOtpRequest(
            otpType = otpType,
            uniqueId = uniqueId,
            msisdn = uiState.value.otpSentPhoneNumber.takeIf { it.isNotEmpty() },
            email = uiState.value.otpSentEmail.takeIf { it.isNotEmpty() }
        )
        _uiState.update {
            it.copy(isLoading = true)
        }
        viewModelScope.launch {
            msOtpRepository.sendMSOtp(request)
                .onSuccess { response ->
                    remainingTimeInMillis = (response.data?.ttl?.toLong()
                        ?: DEFAULT_TIMER_VALUE) * 1000
                    hashKey = response.data?.hashKey.orEmpty()
                    // The timer starts from the new remainingTimeInMillis, so this must follow the
                    // assignment above.
                    startTimer()

                    maskedMsisdn = response.data?.maskedMsisdn.orEmpty()
                    maskedEmail = response.data?.maskedEmail.orEmpty()
                    // The title is built with whatever patterns readFromCms has stored so far;
                    // readFromCms rebuilds it if the labels arrive later.
                    _uiState.update {
                        it.copy(
                            otpScreenTitle = getOtpScreenTitle(),
                        )
                    }

                    _uiState.update { it.copy(isLoading = false) }
                }.onFailure {
                    val throwable = it as MSThrowable
                    _uiState.update { updatedState ->
                        updatedState.copy(
                            isLoading = false,
                            showOneButtonDialog = true,
                            dialogDescription = throwable.errorMessage
                                ?: cmsCommon.getGeneralErrorPopupDescription(),
                        )
                    }

                    // A failed send leaves the screen without a usable code, so dismissing this
                    // dialog will ask the screen to go back.
                    shouldGoBackOnDismissDialog = true
                }
        }
    }

    fun onClickDialogButton() {
        uiState.value.let {
            // Only RESEND_OTP triggers extra work; it resends without a uniqueId and then closes
            // the dialog.
            when (it.customDialogButtonAction) {
                CustomButtonAction.RESEND_OTP -> {
                    onResendClicked(otpType)
                    dismissOneButtonDialog()
                }

                else -> {
                    dismissOneButtonDialog()
                }
            }
        }
        // Clearing the action afterwards stops it carrying over to the next dialog.
        _uiState.update {
            it.copy(customDialogButtonAction = null)
        }
    }

    fun dismissOneButtonDialog() {
        _uiState.update {
            it.copy(
                showOneButtonDialog = false,
                errorCode = null,
                dialogDescription = cmsCommon.getGeneralErrorPopupDescription()
            )
        }

        if (shouldGoBackOnDismissDialog) {
            shouldGoBackOnDismissDialog = false
            _uiState.update {
                it.copy(shouldGoBack = true)
            }
        }
    }

    fun onResendClicked(otpType: OtpType, uniqueId: String? = null) {
        // Inputs are wiped before sending; sendOtp then restarts the countdown on success.
        clearInputStates()
        sendOtp(otpType, uniqueId)
    }

    fun actionButtonClicked(otpType: OtpType, uniqueId: String?) {
        // One button serves both roles: resend after time-up, confirm while counting down.
        if (uiState.value.isShowingTimeUpText) {
            onResendClicked(otpType, uniqueId)
        } else {
            // Concatenates the digit inputs in order, e.g. "4", "7", "1", "9" gives "4719".
            validOtpValue = uiState.value.inputStates.joinToString(separator = "") { it.value }
            hashKey?.run {
                verifyOtp(validOtpValue.orEmpty(), this)
            }
        }
    }

    /**
     * Null title and button text fall back to CMS labels, which are themselves null until
     * pageManagerData is loaded; a null description falls back to the general error text.
     */
    fun setErrorDialog(
        title: String? = null,
        description: String? = null,
        buttonText: String? = null,
        show: Boolean = false
    ) {
        _uiState.update {
            it.copy(
                showOneButtonDialog = show,
                dialogTitle = title ?: pageManagerData?.let { pmData ->
                    pmData.getLabel(
                        LABEL_GENERAL_ERROR_POPUP_TITLE
                    )
                },
                dialogDescription = description ?: cmsCommon.getGeneralErrorPopupDescription(),
                dialogButtonText = buttonText ?: pageManagerData?.let { pmData ->
                    pmData.getLabel(
                        LABEL_WARNING_POPUP_OK_BUTTON_LABEL
                    )
                },
            )
        }
    }

    override fun onCleared() {
        // Stopping the timer keeps onTick and onFinish from touching state after the ViewModel is
        // cleared.
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    /**
     * Value is in milliseconds and takes effect at the next startTimer call.
     */
    fun setRemainingTimeInMillis(remainingTimeInMillis: Long) {
        this.remainingTimeInMillis = remainingTimeInMillis
    }

    fun getHashKey() = hashKey

    /**
     * Replaces the key that actionButtonClicked passes to verifyOtp; null blocks verification.
     */
    fun setHashKey(hashKey: String?) {
        this.hashKey = hashKey
    }

    fun setShouldGoBackOnDismissDialog(shouldGoBackOnDismissDialog: Boolean) {
        this.shouldGoBackOnDismissDialog = shouldGoBackOnDismissDialog
    }

    fun setValidOtpValue(validOtpValue: String?) {
        this.validOtpValue = validOtpValue
    }

    /**
     * CMS label keys looked up through getLabel on the page manager data.
     */
    companion object {
        private const val OTP_LABEL_RESEND_TITLE = "otp.resend.title"
        private const val OTP_LABEL_RESEND_WARNING = "otp.resend.notReceive.password"
        private const val OTP_LABEL_WRONG = "err.otp.enter.OneTimepw"
        private const val OTP_LABEL_WRONG_THREE_TIMES = "err.otp.enter.ThreeTimepw"
        private const val OTP_LABEL_OK = "general.warning.okay.buttonTitle"
        private const val OTP_LABEL_MINUTE = "otp.time.minuteTitle"
        private const val OTP_LABEL_SECOND = "otp.time.secondTitle"
        private const val OTP_LABEL_TIMEOUT_DESC = "otp.timeout.description"
        private const val OTP_LABEL_RESEND_DESC = "otp.resend.description"
        private const val OTP_LABEL_TITLE = "otp.title"
        private const val OTP_LABEL_RESEND_BUTTON = "otp.resend.buttonTitle"
        private const val OTP_LABEL_CONFIRM_BUTTON = "otp.confirm.buttonTitle"
        private const val OTP_MSISDN_DESC = "otp.msisdn.description"
        private const val OTP_EMAIL_DESC = "otp.email.description"

        private const val LABEL_GENERAL_ERROR_POPUP_TITLE = "general.error.popup.title"
        private const val LABEL_WARNING_POPUP_OK_BUTTON_LABEL =
            "general.warning.popup.okay.buttonTitle"
    }
}
