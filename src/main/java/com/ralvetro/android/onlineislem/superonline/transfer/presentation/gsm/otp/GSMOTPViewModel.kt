/*
 * Runs a one-time-password screen for a GSM number read from saved navigation state. On creation
 * it requests a code, then validates the typed code and sets a navigation destination when the
 * code is valid. All screen data lives in one MutableStateFlow that wraps a
 * CampaignGSMOTPViewModel.UiState; every handler rewrites it through update and copy. A countdown,
 * reported by the screen through onTick, flips isCountdownTimerActive, which decides whether
 * submit validates or requests a new code. Dialogs and navigation are one-shot fields that the
 * screen clears through dismissDialog, onErrorDialogButtonClicked and onNavigated.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.gsm.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.data.network.MSThrowable
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.usecase.GetSendOtpUseCase
import com.sysabex.superonline.campaignchange.domain.usecase.GetValidateOtpUseCase
import com.sysabex.superonline.campaignchange.presentation.gsm.otp.CampaignGSMOTPViewModel
import com.sysabex.superonline.core.extension.createDefaultDialog
import com.sysabex.superonline.core.extension.getSolKey
import com.sysabex.superonline.core.model.OneButtonDialogInfo
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The number is read from savedStateHandle under "keyOtpGsm"; when it is absent, the empty string
 * is used both in the info text and in the request.
 */
class GSMOTPViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val sendOtp: GetSendOtpUseCase,
    private val validateOtp: GetValidateOtpUseCase,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Only onTick writes this: it sets true on every tick and false when the countdown finishes.
     * It starts false, so a submit click before the first tick requests a new code instead of
     * validating.
     */
    private var isCountdownTimerActive = false

    /**
     * Built once at construction, so the CMS texts and the number inside infoText are not
     * refreshed later. The title comes from the settings page manager, while every other text goes
     * through getNativeKey and the general page manager. The number sits between two CMS parts
     * with a space on each side.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            CampaignGSMOTPViewModel.UiState(
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "account.add.otp.header.title"
                ),
                infoText = getNativeKey("otp.redesign.infotext.partone") + " ${savedStateHandle.get<String>(
                    "keyOtpGsm"
                )
                    .orEmpty()} " + getNativeKey("otp.redesign.infotext.partthree"),

                resendInfoText = getNativeKey("otp.redesign.resend.info.title"),
                resendClickableText = getNativeKey("otp.redesign.resend.title"),
                timeExpiredText = getNativeKey("otp.redesign.warn.timeexpire.desc"),
                submitButtonText = getNativeKey("otp.redesign.password.confirm.text"),
                otpWrongPasswordThreeTimesText = getNativeKey("otp.redesign.try.again.warn.wrongpassword"),
                otpWrongPasswordButtonText = getNativeKey("otp.redesign.warn.wrongpassword.button.text"),
                otpTryAgainButtonText = getNativeKey("otp.redesign.try.again.warn.wrongpassword.button.text"),
                otpDailyTryDescription = getNativeKey("otp.redesign.send.limit.warning.402"),
                otpWrongPasswordText = getNativeKey("otp.redesign.warn.wrongpassword"),
                otpWrongPasswordPopupTitle = getNativeKey("otp.redesign.warn.wrongpassword.popup.title")
            )))

    /**
     * Read-only view that the screen collects; only this class writes through _uiState.
     */
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    // Bounds of the random 10-digit number sent with each OTP request
    private val randomNumberMinRange = 1000000000
    /**
     * Random.nextLong excludes its upper bound, so every uniqueId falls between 1000000000 and
     * 9999999999.
     */
    private val randomNumberMaxRange = 10000000000L

    /**
     * This block must stay below the fields that sendOTP reads, because Kotlin runs property
     * initializers and init blocks in the order written.
     */
    init {
        sendOTP()
    }

    /**
     * While the countdown runs, submit checks the typed code; after it finishes, the button text
     * switches to the time-expired text and a click requests a fresh code.
     */
    fun onSubmitButtonClicked() {
        if (isCountdownTimerActive) validateOTP() else sendOTP()
    }

    /**
     * Always requests a new code, whatever the timer state.
     */
    fun onResendTextClicked() {
        sendOTP()
    }

    /**
     * Submit is enabled only at exactly six characters: a 5- or 7-character input leaves it
     * disabled. The safe call leaves a null nested state unchanged.
     */
    fun onOTPTextChanged(input: String) {
        _uiState.update {
            it.copy(
                campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                    otpText = input,
                    isSubmitButtonEnabled = input.length == 6
                )
            )
        }
    }

    /**
     * Sets loading, requests a code and applies each result the flow emits. A success stores the
     * hashKey that validateOTP later sends back.
     */
    private fun sendOTP() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                        isLoading = true
                    )
                )
            }
            // The msisdn is the stored number with "90" put in front of it. The otpType comes from
            // a CMS key.
            sendOtp(
                msisdn = "90${savedStateHandle.get<String>("keyOtpGsm").orEmpty()}",
                uniqueId = Random.nextLong(
                    randomNumberMinRange.toLong(), randomNumberMaxRange
                ).toString(),
                otpType = cmsHelper.getSolKey(
                    "campaignChange.otp.type"
                ),
            ).collect { result ->
                _uiState.update {
                    // Loading is cleared for every emitted result before the branches run, so both
                    // success and failure end the spinner.
                    it.copy(
                        campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                            isLoading = false
                        )
                    )
                }
                // Resets the input for a fresh code and clears the wrong-password limit flag.
                // restart gets a new object each time, so the state never compares equal to the
                // one before it.
                result.onSuccess { response ->
                    _uiState.update {
                        it.copy(
                            campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                                showResendText = true,
                                otpText = "",
                                hashKey = response.hashKey,
                                isSubmitButtonEnabled = false,
                                otpInputEnabled = true,
                                restart = Any(),
                                isWrongPasswordLimitExceeded = false
                            )
                        )
                    }
                }
                result.onFailure { e ->
                    val msThrowable: MSThrowable? = e as? MSThrowable
                    // A failure that is not an MSThrowable, or whose errorCode is not numeric,
                    // yields null here and falls through to the default dialog.
                    val otpErrorCode = msThrowable?.errorCode?.toIntOrNull()

                    _uiState.update {
                        it.copy(
                            campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                                dialogInfo = if (otpErrorCode != null &&
                                    otpErrorCode == it.campaignGSMOTPUiState.otpWrongPasswordErrorCode
                                ) {
                                    // Only when the code equals otpWrongPasswordErrorCode: this
                                    // shows the daily-limit text and sets isDailyLimitExceeded to
                                    // true.
                                    OneButtonDialogInfo(
                                        title = it.campaignGSMOTPUiState.otpWrongPasswordPopupTitle,
                                        message = it.campaignGSMOTPUiState.otpDailyTryDescription,
                                        buttonText = it.campaignGSMOTPUiState.otpWrongPasswordButtonText
                                    )
                                } else {
                                    // The default dialog gets the server message, or an empty
                                    // string when none is available.
                                    cmsHelper.createDefaultDialog(
                                        msThrowable?.errorMessage.orEmpty()
                                    )
                                },
                                isDailyLimitExceeded =
                                otpErrorCode != null && otpErrorCode == it.campaignGSMOTPUiState.otpWrongPasswordErrorCode
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Sends the stored hashKey and the typed text as they are at the moment of the click. hashKey
     * is empty if no send has succeeded yet.
     */
    private fun validateOTP() {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                        isLoading = true
                    )
                )
            }
            validateOtp(
                hashKey = _uiState.value.campaignGSMOTPUiState?.hashKey.orEmpty(),
                otpValue = _uiState.value.campaignGSMOTPUiState?.otpText.orEmpty()
            ).collect { result ->
                _uiState.update {
                    it.copy(
                        campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                            isLoading = false
                        )
                    )
                }
                // A valid code fills the "{hasComeFromOTP}" placeholder of the approve route with
                // "true". The screen is expected to navigate there and then call onNavigated.
                result.onSuccess { loginOtpResponse ->
                    _uiState.update { updatedState ->
                        if (loginOtpResponse.isValid) {
                            updatedState.copy(
                                campaignGSMOTPUiState = updatedState.campaignGSMOTPUiState?.copy(
                                    destination = SolTransferScreens.SolTransferGSMApproveScreen.route.replace(
                                        oldValue = "{hasComeFromOTP}",
                                        newValue = "true"
                                    )
                                )
                            )
                        } else {
                            // An invalid but successful response only shows the wrong-password
                            // dialog. The typed text and the submit state are left as they were.
                            updatedState.copy(
                                campaignGSMOTPUiState = updatedState.campaignGSMOTPUiState?.copy(
                                    dialogInfo = OneButtonDialogInfo(
                                        updatedState.campaignGSMOTPUiState.otpWrongPasswordPopupTitle,
                                        updatedState.campaignGSMOTPUiState.otpWrongPasswordText,
                                        updatedState.campaignGSMOTPUiState.otpWrongPasswordButtonText
                                    )
                                )
                            )
                        }
                    }
                }
                result.onFailure { e ->
                    val msThrowable: MSThrowable? = e as? MSThrowable
                    val otpErrorCode = msThrowable?.errorCode?.toIntOrNull()

                    // Any failure clears the input and disables submit. The limit flag and the
                    // retry dialog apply only when the numeric code equals
                    // otpWrongPasswordErrorCode.
                    _uiState.update {
                        it.copy(
                            campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                                otpText = "",
                                isSubmitButtonEnabled = false,
                                isWrongPasswordLimitExceeded = otpErrorCode != null && otpErrorCode == it.campaignGSMOTPUiState.otpWrongPasswordErrorCode,
                                dialogInfo = if (otpErrorCode != null &&
                                    otpErrorCode == it.campaignGSMOTPUiState.otpWrongPasswordErrorCode
                                ) {
                                    OneButtonDialogInfo(
                                        title = it.campaignGSMOTPUiState.otpWrongPasswordPopupTitle,
                                        message = it.campaignGSMOTPUiState.otpWrongPasswordThreeTimesText,
                                        buttonText = it.campaignGSMOTPUiState.otpTryAgainButtonText
                                    )
                                } else {
                                    cmsHelper.createDefaultDialog(
                                        msThrowable?.errorMessage.orEmpty()
                                    )
                                }
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Called by the screen's countdown; the expression body returns Unit in both branches. When
     * the countdown finishes, input is disabled, the resend link is hidden and submit stays
     * enabled so that it can request a new code.
     */
    fun onTick(remainingTime: Long, isFinished: Boolean) = if (isFinished) {
        isCountdownTimerActive = false
        _uiState.update {
            it.copy(
                campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                    otpText = "",
                    isSubmitButtonEnabled = true,
                    showResendText = false,
                    otpInputEnabled = false,
                    timerText = getNativeKey("otp.redesign.warn.timeexpire.text"),
                    submitButtonText = getNativeKey("otp.redesign.warn.timeexpire.button.text")
                )
            )
        }
    } else {
        isCountdownTimerActive = true
        _uiState.update {
            // Example: 125000 ms remaining gives 125000 / 60000 = 2 minutes and (125000 / 1000) %
            // 60 = 5 seconds.
            val minutes = (remainingTime / (1000 * 60))
            val seconds = (remainingTime / 1000) % 60
            it.copy(
                campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                    timerText = "$minutes ${getNativeKey("otp.redesign.minute.text")} $seconds ${
                        getNativeKey("otp.redesign.seconds.text")
                    }",
                )
            )
        }
    }

    /**
     * Clears the dialog so that it is not shown again on the next collection.
     */
    fun dismissDialog() {
        _uiState.update {
            it.copy(
                campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                    dialogInfo = null
                )
            )
        }
    }


    /**
     * Clears the dialog in the same way as dismissDialog.
     */
    fun onErrorDialogButtonClicked() {
        _uiState.update {
            it.copy(
                campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                    dialogInfo = null
                )
            )
        }
    }

    /**
     * Clears the destination after navigation, so that a later state emission does not navigate a
     * second time.
     */
    fun onNavigated() {
        _uiState.update {
            it.copy(
                campaignGSMOTPUiState = it.campaignGSMOTPUiState?.copy(
                    destination = null,
                )
            )
        }
    }

    /**
     * Reads from the general native page manager; the header title above is the one text that uses
     * the settings page manager.
     */
    private fun getNativeKey(key: String): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            key
        )
    }

    /**
     * Wrapper whose nested state starts non-null in _uiState. Every handler uses safe calls, so a
     * null nested state would make them do nothing.
     */
    data class UiState(
        val campaignGSMOTPUiState: CampaignGSMOTPViewModel.UiState? = null
    )

    companion object
}
