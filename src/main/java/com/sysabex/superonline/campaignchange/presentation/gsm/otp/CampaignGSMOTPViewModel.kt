/*
 * Runs a one-time-password screen for a phone number read from the saved state: it requests a code
 * as soon as it is created, then either checks the typed code or requests a new one when the user
 * submits. Every screen value lives in one UiState flow. The UI drives it through
 * onOTPTextChanged, the click handlers and onTick, which reports the countdown and so decides
 * whether submit validates or resends. Errors become one-button dialogs, and a valid code produces
 * a navigation route. The UI must clear those one-shot values through dismissDialog,
 * onErrorDialogButtonClicked or onNavigated after handling them.
 */
package com.sysabex.superonline.campaignchange.presentation.gsm.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.GetSendOtpUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetValidateOtpUseCase
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import com.sysabex.superonline.core.extension.createDefaultDialog
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CampaignGSMOTPViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val sendOtp: GetSendOtpUseCase,
    private val validateOtp: GetValidateOtpUseCase,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * If the saved state has no "keyOtpGsm", this is empty, and the number sent to sendOtp becomes
     * just "90".
     */
    private val gsmNo: String = savedStateHandle["keyOtpGsm"] ?: ""

    /**
     * All texts are read from the CMS once in init. Only onTick replaces submitButtonText and
     * timerText later. A non-null dialogInfo marks an error state, and the two limit flags tell
     * which kind it is.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val title: String,
        val otpText: String = "",
        val infoText: String,
        val resendInfoText: String,
        val resendClickableText: String,
        val timeExpiredText: String,
        val otpInputEnabled: Boolean = true,
        val submitButtonText: String,
        val isSubmitButtonEnabled: Boolean = false,
        val showResendText: Boolean = true,
        val timerText: String = "",
        val restart: Any = Any(),
        val hashKey: String? = null,
        val destination: String? = null,
        val otpWrongPasswordErrorCode: Int = 417,
        val otpWrongPasswordThreeTimesText: String,
        val otpWrongPasswordButtonText: String,
        val otpTryAgainButtonText: String,
        val otpDailyTryDescription: String,
        val otpWrongPasswordText: String,
        val otpWrongPasswordPopupTitle: String,
        val dialogInfo: OneButtonDialogInfo? = null, //If it is not null it will be in error state
        // Decide if it is in wrong password error or daily limit exceed error state.
        val isDailyLimitExceeded: Boolean = false,
        val isWrongPasswordLimitExceeded: Boolean = false,
    )

    /**
     * Used only when building the destination route after a successful validation.
     */
    val selectedCardId: String
    /**
     * Written only by onTick. It starts false, so a submit before the first tick sends a new code
     * instead of validating.
     */
    private var isCountdownTimerActive = false

    /**
     * Random.nextLong excludes the upper bound, so request ids always have exactly 10 digits, from
     * 1000000000 to 9999999999.
     */
    private val randomNumberMinRange = 1000000000
    /**
     * 10000000000 is larger than Int.MAX_VALUE, so this literal is already a Long.
     */
    private val randomNumberMaxRange = 10000000000

    private val _uiState: MutableStateFlow<UiState>
    val uiState: StateFlow<UiState>

    /**
     * _uiState must be assigned before sendOTP runs, because sendOTP's coroutine updates it
     * straight away.
     */
    init {
        // The title comes from the settings page manager, while every other text comes from the
        // general one through getNativeKey.
        val title = cmsHelper.getCmsValueAsString(
            PageManager.NativeSettingsPageManager,
            "account.add.otp.header.title",
        )
        // The number sits between two CMS texts with single spaces. An empty gsmNo leaves two
        // spaces next to each other.
        val infoText =
            getNativeKey("otp.redesign.infotext.partone") + " " + gsmNo + " " + getNativeKey("otp.redesign.infotext.partthree")
        val resendInfoText = getNativeKey("otp.redesign.resend.info.title")
        val resendClickableText = getNativeKey("otp.redesign.resend.title")
        val timeExpiredText = getNativeKey("otp.redesign.warn.timeexpire.desc")
        val submitButtonText = getNativeKey("otp.redesign.password.confirm.text")
        val otpTryAgainLaterText = getNativeKey("otp.redesign.try.again.warn.wrongpassword")
        val otpWrongPasswordButtonText = getNativeKey("otp.redesign.warn.wrongpassword.button.text")
        val otpTryAgainButtonText = getNativeKey("otp.redesign.try.again.warn.wrongpassword.button.text")
        val otpDailyTryDescription = getNativeKey("otp.redesign.send.limit.warning.402")
        val otpWrongPasswordText = getNativeKey("otp.redesign.warn.wrongpassword")
        val otpWrongPasswordPopupTitle = getNativeKey("otp.redesign.warn.wrongpassword.popup.title")

        _uiState = MutableStateFlow(
            UiState(
                title = title,
                infoText = infoText,
                resendInfoText = resendInfoText,
                resendClickableText = resendClickableText,
                timeExpiredText = timeExpiredText,
                submitButtonText = submitButtonText,
                otpWrongPasswordThreeTimesText = otpTryAgainLaterText,
                otpWrongPasswordButtonText = otpWrongPasswordButtonText,
                otpTryAgainButtonText = otpTryAgainButtonText,
                otpDailyTryDescription = otpDailyTryDescription,
                otpWrongPasswordText = otpWrongPasswordText,
                otpWrongPasswordPopupTitle = otpWrongPasswordPopupTitle,
            ),
        )
        uiState = _uiState.asStateFlow()

        selectedCardId = savedStateHandle["keyCardId"] ?: ""
        sendOTP()
    }

    /**
     * After the timer finishes, onTick turns this button into the resend button, so the same click
     * sends a new code.
     */
    fun onSubmitButtonClicked() {
        if (isCountdownTimerActive) {
            validateOTP()
        } else {
            sendOTP()
        }
    }

    fun onResendTextClicked() {
        sendOTP()
    }

    /**
     * Submit is enabled only at exactly six characters. The input is neither trimmed nor checked
     * for digits.
     */
    fun onOTPTextChanged(input: String) {
        _uiState.update {
            it.copy(
                otpText = input,
                isSubmitButtonEnabled = input.length == 6,
            )
        }
    }

    /**
     * Each call launches its own coroutine, so quick repeated taps can leave several requests
     * running, and each one updates the same state.
     */
    private fun sendOTP() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            // The number is sent with "90" in front of the stored GSM value.
            val number = "90${gsmNo}"

            val id = kotlin.random.Random.nextLong(randomNumberMinRange.toLong(), randomNumberMaxRange.toLong()).toString()

            val otpType = cmsHelper.getSolKey(
                "campaignChange.otp.type",
            )

            val useCaseFlow = sendOtp.invoke(
                number,
                id,
                otpType,
            )

            // Every emission clears isLoading first, whether it succeeded or failed.
            useCaseFlow.collect { result ->
                _uiState.update { it.copy(isLoading = false) }

                if (result.isSuccess) {
                    // Storing hashKey is what lets validateOTP pair the typed code with this
                    // request. A fresh restart object makes the new state unequal to the old one
                    // even if nothing else changed.
                    val sendOtpResponse = result.getOrThrow()
                    _uiState.update {
                        it.copy(
                            otpText = "",
                            otpInputEnabled = true,
                            isSubmitButtonEnabled = false,
                            showResendText = true,
                            restart = Any(),
                            hashKey = sendOtpResponse.hashKey,
                        )
                    }
                }

                // Anything that is not an MSThrowable, or an errorCode that does not parse as an
                // Int, gives a null code and so the default dialog. For a non-MSThrowable, that
                // dialog gets an empty message.
                result.exceptionOrNull()?.let {
                    val exception = it as? MSThrowable
                    val errorCode = exception?.errorCode?.toIntOrNull()

                    _uiState.update { state ->
                        val info = if (errorCode != null && errorCode == state.otpWrongPasswordErrorCode) {
                            OneButtonDialogInfo(
                                title = state.otpWrongPasswordPopupTitle,
                                message = state.otpDailyTryDescription,
                                buttonText = state.otpWrongPasswordButtonText,
                            )
                        } else {
                            cmsHelper.createDefaultDialog(
                                exception?.errorMessage ?: "",
                            )
                        }
                        state.copy(
                            dialogInfo = info,
                            isDailyLimitExceeded = errorCode != null && errorCode == state.otpWrongPasswordErrorCode,
                        )
                    }
                }
            }
        }
    }

    /**
     * hashKey is empty until a send has succeeded, and it is still passed to the use case in that
     * case.
     */
    private fun validateOTP() {
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }

            val useCaseFlow = validateOtp.invoke(
                hashKey = _uiState.value.hashKey.orEmpty(),
                otpValue = _uiState.value.otpText,
            )

            useCaseFlow.collect { result ->
                _uiState.update { it.copy(isLoading = false) }

                // An answer with isValid false is not an exception. It shows the wrong-password
                // dialog but keeps the typed code and the submit state.
                if (result.isSuccess) {
                    val sendOtpResponse = result.getOrThrow()

                    _uiState.update { state ->
                        if (sendOtpResponse.isValid.not()) {
                            state.copy(
                                dialogInfo = OneButtonDialogInfo(
                                    title = state.otpWrongPasswordPopupTitle,
                                    message = state.otpWrongPasswordText,
                                    buttonText = state.otpWrongPasswordButtonText,
                                ),
                            )
                        } else {
                            // Fills the route's placeholders. For example, card "7" gives
                            // ...{keyCardId} → 7, {keyOtpGsm} → gsmNo, and {keyHasComeFromOTP} →
                            // true. The UI navigates when it sees the non-null destination.
                            val destination = SolCampaignChangeScreens.CampaignGSMScreen.route.replace(
                                oldValue = "{keyCardId}",
                                newValue = selectedCardId,
                            ).replace(
                                oldValue = "{keyOtpGsm}",
                                newValue = gsmNo,
                            ).replace(
                                oldValue = "{keyHasComeFromOTP}",
                                newValue = "true",
                            )
                            state.copy(destination = destination)
                        }
                    }
                }

                result.exceptionOrNull()?.let {
                    val exception = it as? MSThrowable
                    val errorCode = exception?.errorCode?.toIntOrNull()

                    _uiState.update { state ->
                        val info = if (errorCode != null && errorCode == state.otpWrongPasswordErrorCode) {
                            OneButtonDialogInfo(
                                title = state.otpWrongPasswordPopupTitle,
                                message = state.otpWrongPasswordThreeTimesText,
                                buttonText = state.otpTryAgainButtonText,
                            )
                        } else {
                            cmsHelper.createDefaultDialog(
                                exception?.errorMessage ?: "",
                            )
                        }

                        state.copy(
                            otpText = "",
                            isSubmitButtonEnabled = false,
                            dialogInfo = info,
                            isWrongPasswordLimitExceeded = errorCode != null && errorCode == state.otpWrongPasswordErrorCode,
                        )
                    }
                }
            }
        }
    }

    /**
     * remainingTime is in milliseconds. For example, 125000 gives 125 seconds, so 2 minutes and 5
     * seconds, shown as "2 <minute text> 5 <seconds text>".
     */
    fun onTick(remainingTime: Long, isFinished: Boolean) {
        isCountdownTimerActive = isFinished.not()

        // When time runs out, input is locked and submit stays enabled with the expiry text, so
        // the next click goes through sendOTP.
        if (isFinished) {
            _uiState.update {
                it.copy(
                    otpText = "",
                    otpInputEnabled = false,
                    submitButtonText = getNativeKey("otp.redesign.warn.timeexpire.button.text"),
                    isSubmitButtonEnabled = true,
                    showResendText = false,
                    timerText = getNativeKey("otp.redesign.warn.timeexpire.text"),
                )
            }
        } else {
            val minutes = (remainingTime / 1000) / 60
            val seconds = (remainingTime / 1000) % 60

            _uiState.update {
                it.copy(
                    timerText = "$minutes ${getNativeKey("otp.redesign.minute.text")} $seconds ${
                        getNativeKey(
                            "otp.redesign.seconds.text",
                        )
                    }",
                )
            }
        }
    }

    /**
     * Clears only the dialog. isDailyLimitExceeded and isWrongPasswordLimitExceeded keep their
     * values until the next send or validation error.
     */
    fun onErrorDialogButtonClicked() {
        _uiState.update {
            it.copy(dialogInfo = null)
        }
    }

    /**
     * Destination is a one-shot event. Without this reset, the UI would navigate again whenever it
     * collects the same state.
     */
    fun onNavigated() {
        _uiState.update {
            it.copy(destination = null)
        }
    }

    /**
     * Reads texts from the general page manager and returns whatever string the CMS helper gives
     * back for the key.
     */
    private fun getNativeKey(key: String): String {
        return cmsHelper.getCmsValueAsString(
            pm = PageManager.NativeGeneralPageManager,
            key = key
        )
    }

    /**
     * Has the same effect as onErrorDialogButtonClicked. It clears the dialog but leaves the limit
     * flags unchanged.
     */
    fun dismissDialog() {
        _uiState.update { it.copy(dialogInfo = null) }
    }

    companion object
}
