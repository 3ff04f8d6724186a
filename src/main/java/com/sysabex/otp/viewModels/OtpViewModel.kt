/*
 * Runs a one-time-password entry screen. It keeps one `OtpScreenUiState` flow that starts with CMS
 * texts, a countdown and per-digit input slots. The code is sent and checked through one of three
 * back-end paths, chosen by `OTPValidationRequestType`. Call `setInitialState` first to create the
 * input slots and fill the phone number into the title. Each successful send restarts
 * `startTimer`, and when the countdown ends the action button turns into a resend button.
 * Micro-service results and loading also go to LiveData fields, and `onCleared` cancels the timer
 * and pending repository requests.
 */
package com.sysabex.otp.viewModels

import android.os.CountDownTimer
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.SendOtpMicroRequestDto
import com.ralvetro.data.model.request.ValidateOtpMicroRequestDto
import com.ralvetro.data.model.response.SendOtpMicroResponseDto
import com.ralvetro.data.model.response.ValidationOtpResponseDto
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.OtpRepository
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.cms.CmsHelper
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtpViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val otpRepository: OtpRepository,
    private val cmsCommon: CmsCommon,
    private val accountSettingsRepository: AccountSettingsRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * At most one countdown exists at a time, because `startTimer` cancels the previous one before
     * creating another.
     */
    private var timer: CountDownTimer? = null
    /**
     * `tcNo`, `date` and `permission` come from the saved-state arguments, and missing keys become
     * "" or false. They are read only by `getIdentityValidation`.
     */
    private val tcNo: String = savedStateHandle.get<String>("tcNo").orEmpty()
    private val date: String = savedStateHandle.get<String>("date").orEmpty()
    private val permission: Boolean = savedStateHandle.get<Boolean>("permission").orFalse()
    /**
     * This is set only by the self-validate branch of `actionButtonClicked`, to the digits of
     * every slot joined in order.
     */
    var userEnterOtp: String? = null
        private set
    /**
     * This is written before a validation request is sent. The account and micro paths write it
     * again on `Success`, and the micro path does so even when `validOtp` is false.
     */
    var validOtpValue: String? = null

    private val _uiState = MutableStateFlow(OtpScreenUiState())
    val uiState: StateFlow<OtpScreenUiState> = _uiState.asStateFlow()
    private var otpType: String = ""

    /**
     * Seeds the dialog fields with the general error texts, so any failure that brings no text of
     * its own still shows a complete dialog. `errorDialogDismiss` restores these same three
     * values.
     */
    init {
        _uiState.update { currentState ->
            currentState.copy(
                errorMessage = cmsCommon.getGeneralErrorPopupDescription(),
                errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText()
            )
        }
        readFromCms()
    }

    /**
     * All texts come from the general CMS page. The expiry is configured in seconds, with a
     * default of 180, which becomes 180 * 1000 = 180000 ms. `resendPasswordTextPartOneLength` is
     * the length of the first part, so it marks where the joining space and the second part begin
     * in `resendPasswordText`. `otpScreenTitle` keeps a literal {phoneNumber} placeholder until
     * `setInitialState` fills it.
     */
    private fun readFromCms() {
        _uiState.update { currentState ->
            currentState.copy(
                remainingTimeInMillis = cmsHelper.getCmsValueAsInteger(
                    PageManager.NativeGeneralPageManager,
                    "otp.redesign.expire.time", 180
                ) * 1000L,
                resendPasswordTextPartOneLength = readFromGeneralPm("otp.redesign.resend.info.title").length,
                otpWrongPasswordText = readFromGeneralPm("otp.redesign.warn.wrongpassword"),
                resendPasswordText = readFromGeneralPm(
                    "otp.redesign.resend.info.title"
                ) + " " + readFromGeneralPm(
                    "otp.redesign.resend.title"
                ),
                otpScreenTitle = readFromGeneralPm("otp.redesign.infotext.partone") + " {phoneNumber} " + readFromGeneralPm(
                    "otp.redesign.infotext.partthree"
                ),
                otpWrongPasswordTreeTimeText = readFromGeneralPm("otp.redesign.try.again.warn.wrongpassword"),
                otpWrongPasswordButtonText = readFromGeneralPm(
                    "otp.redesign.try.again.warn.wrongpassword.button.text"
                ),
                minuteLabel = readFromGeneralPm("otp.redesign.minute.text"),
                secondLabel = readFromGeneralPm("otp.redesign.seconds.text"),
                timeExpireLabel = readFromGeneralPm("otp.redesign.warn.timeexpire.text"),
                timeExpireButtonLabel = readFromGeneralPm("otp.redesign.warn.timeexpire.button.text"),
                timeExpireDescLabel = readFromGeneralPm("otp.redesign.warn.timeexpire.desc"),
                passwordConfirmLabel = readFromGeneralPm("otp.redesign.password.confirm.text"),
                cancelButtonTitle = readFromGeneralPm("otp.redesign.cancel.text")
            )
        }
    }

    /**
     * Each call starts from the full `remainingTimeInMillis`, because ticks only update the minute
     * and second labels and never that field. Hiding the time-up text first also disables the
     * button until inputs are filled again.
     */
    fun startTimer() {
        timer?.cancel()
        setIsShowingTimeUpText(false)
        timer = object : CountDownTimer(uiState.value.remainingTimeInMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: 125000 ms gives 2 minutes. 125000 - 120000 = 5000 ms gives 5 seconds,
                // so the labels show "2" and "5", without zero padding.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                val seconds = TimeUnit.MILLISECONDS.toSeconds(
                    millisUntilFinished - TimeUnit.MINUTES.toMillis(minutes)
                )
                _uiState.update { currentState ->
                    currentState.copy(
                        minuteText = minutes.toString(),
                        secondText = seconds.toString()
                    )
                }
            }

            // When the countdown ends, the time-up text appears and the button is enabled. From
            // then on `actionButtonClicked` takes the resend branch.
            override fun onFinish() {
                setIsShowingTimeUpText(true)
            }
        }.start()
    }

    /**
     * The enabled state follows the time-up flag, so showing the text enables the button and
     * hiding it disables the button.
     */
    fun setIsShowingTimeUpText(isShowingTimeUpText: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isShowingTimeUpText = isShowingTimeUpText,
                isButtonEnabled = isShowingTimeUpText
            )
        }
    }

    fun setAllInputsAreFilled() {
        // This is true when no slot is empty, or when there are no slots yet because
        // `setInitialState` has not been called. Example: six slots with one "" give false.
        val allInputsAreFilled = uiState.value.inputStates.none { it.value.isEmpty() } || uiState.value.inputStates.isEmpty()
        _uiState.update { currentState ->
            currentState.copy(
                isButtonEnabled = allInputsAreFilled,
                allInputsFilled = allInputsAreFilled
            )
        }
    }

    /**
     * This replaces all input slots with `otpInputCountMax` new empty Compose states. The phone
     * number falls back from the argument to the active account's approved main number, then to
     * "".
     */
    fun setInitialState(otpInputCountMax: Int, otpSentPhoneNumber: String?) {
        _uiState.update { currentState ->
            currentState.copy(
                otpSentPhoneNumber = otpSentPhoneNumber ?: AccountUtils.getActiveAccount()?.approvedMainMsisdnValue
                ?: "",
                inputStates = List(otpInputCountMax) { mutableStateOf("") }
            )
        }

        // The placeholder is filled only when a number exists. Otherwise the title keeps the
        // literal {phoneNumber}. Once it has been replaced, later calls find no placeholder and
        // leave the title as it is.
        if (uiState.value.otpSentPhoneNumber.isNotEmpty()) {
            _uiState.update { currentState ->
                currentState.copy(
                    otpScreenTitle = getOtpScreenTitle(
                        uiState.value.otpSentPhoneNumber,
                        uiState.value.otpScreenTitle
                    )
                )
            }
        }
    }

    /**
     * Used by the account flow. It joins the slot values into one code and collects the repository
     * flow. Errors show the dialog with the server message, Loading toggles `isLoading`, and
     * `Success` marks the code as valid.
     */
    private fun addAccountOTPValidation() {
        viewModelScope.launch {
            val otpCode = uiState.value.inputStates.joinToString(separator = "") { it.value }
            accountSettingsRepository.getOtpValidation(otpCode).collect {
                when (it) {
                    is ResponseState.Error -> _uiState.update { currentState ->
                        currentState.copy(showErrorDialog = true, errorMessage = it.errorMessage)
                    }

                    is ResponseState.Loading -> _uiState.update { currentState ->
                        currentState.copy(isLoading = it.loading)
                    }

                    is ResponseState.Success -> {
                        validOtpValue = otpCode
                        // The sorted product list from the response is kept as Gson JSON in
                        // `accountListJson`. That field stays "" until this path succeeds.
                        val accountListJson = Gson().toJson(it.data.sortedProductList)
                        this@OtpViewModel.accountListJson = accountListJson
                        _uiState.update { currentState ->
                            currentState.copy(isOtpSucceeded = true)
                        }
                    }
                }
            }
        }
    }

    // Masks the middle digits of the phone number before putting it into the title
    private fun getOtpScreenTitle(phoneNumber: String, title: String): String {
        // Indices 3 to 7 become five stars, so "5321234567" becomes "532*****67". The number must
        // have at least 8 characters, or `replaceRange` throws `IndexOutOfBoundsException`.
        val updatedPhoneNumber = phoneNumber.replaceRange(3, 8, "*****")
        return title.replace("{phoneNumber}", updatedPhoneNumber)
    }

    /**
     * Callback-based validation. A valid code restores the general dialog texts and sets
     * `isOtpSucceeded`. An invalid code loads the wrong-password title and button from CMS and
     * shows the dialog. `onFail` shows the failure text it receives.
     */
    private fun getOtpValidation(otpValue: String, otpType: OtpType) {
        _uiState.update { currentState ->
            currentState.copy(isLoading = true)
        }
        otpRepository.getOtpValidation(
            otpValue = otpValue,
            otpType = otpType,
            onSuccess = { isValid ->
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        errorMessage = if (isValid) cmsCommon.getGeneralErrorPopupDescription() else currentState.otpWrongPasswordText,
                        errorTitle = if (isValid) cmsCommon.getGeneralErrorPopupTitle() else readFromGeneralPm(
                            "otp.redesign.warn.wrongpassword.popup.title"
                        ),
                        errorButtonLabel = if (isValid) cmsCommon.getGeneralErrorPopupButtonText() else readFromGeneralPm(
                            "otp.redesign.warn.wrongpassword.button.text"
                        ),
                        isOtpSucceeded = isValid,
                        showErrorDialog = !isValid
                    )
                }
            },
            onFail = {
                _uiState.update { currentState ->
                    currentState.copy(
                        errorMessage = it,
                        isLoading = false,
                        showErrorDialog = true
                    )
                }
            }
        )
    }

    /**
     * Sends the active account's msisdn, which is null when there is no active account, together
     * with the code and type. Loading here is reported only through `showLoadingLiveData`, not
     * through `isLoading`.
     */
    private fun getOtpValidationMicro(otpValue: String, otpType: OtpType) {
        val otpMicroDto = ValidateOtpMicroRequestDto(
            msisdn = AccountUtils.getActiveAccount()?.msisdn,
            otpType = otpType,
            otpValue = otpValue
        )
        viewModelScope.launch {
            otpRepository.validateMicro(otpMicroDto).collect {
                when (it) {
                    is ResponseState.Error -> {
                        // When the error code equals the state's
                        // `otpWrongPasswordTreeTimeErrorCode`, the repeated-wrong-password text
                        // and button are shown. Any other code gets the general error texts. The
                        // code is stored so that dismissing the dialog can clear it.
                        _uiState.update { currentState ->
                            currentState.copy(
                                errorMessage = if (it.errorCode == uiState.value.otpWrongPasswordTreeTimeErrorCode) uiState.value.otpWrongPasswordTreeTimeText else cmsCommon.getGeneralErrorPopupDescription(),
                                isLoading = false,
                                showErrorDialog = true,
                                errorCode = it.errorCode,
                                errorButtonLabel = if (it.errorCode == uiState.value.otpWrongPasswordTreeTimeErrorCode) uiState.value.otpWrongPasswordButtonText else cmsCommon.getGeneralErrorPopupButtonText(),
                                isOtpSucceeded = false
                            )
                        }
                        // The code is also published to LiveData for observers outside `uiState`.
                        // `setValue` needs the main thread, and `viewModelScope` collects on the
                        // main dispatcher.
                        getOtpValidationMicroResponseError.value = it.errorCode
                    }

                    is ResponseState.Loading -> {
                        showLoadingLiveData.value = it.loading
                    }

                    is ResponseState.Success -> {
                        // The raw response goes to `validationOtpResponseDto` before the state
                        // update. A null body or a null or false `validOtp` counts as a wrong
                        // password.
                        _validateOtpResponseDto.value = it.data
                        validOtpValue = otpValue
                        _uiState.update { currentState ->
                            currentState.copy(
                                showErrorDialog = !(it.data?.validOtp == true),
                                isLoading = false,
                                errorMessage = if (it.data?.validOtp == true) cmsCommon.getGeneralErrorPopupDescription() else currentState.otpWrongPasswordText,
                                errorTitle = if (it.data?.validOtp == true) cmsCommon.getGeneralErrorPopupTitle() else readFromGeneralPm("otp.redesign.warn.wrongpassword.popup.title"),
                                errorButtonLabel = if (it.data?.validOtp == true) cmsCommon.getGeneralErrorPopupButtonText() else readFromGeneralPm("otp.redesign.warn.wrongpassword.button.text"),
                                isOtpSucceeded = (it.data?.validOtp == true)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Resend path for the account flow. It repeats the identity check with the saved-state
     * arguments. `Success` only restarts the countdown and does not touch the inputs or the error
     * texts.
     */
    private fun getIdentityValidation() {
        viewModelScope.launch {
            accountSettingsRepository.getIdentityValidation(tcNo, date, permission).collect {
                when (it) {
                    is ResponseState.Error -> _uiState.update { currentState ->
                        currentState.copy(
                            showErrorDialog = true,
                            errorMessage = it.errorMessage
                        )
                    }

                    is ResponseState.Loading -> {
                        _uiState.update { currentState ->
                            currentState.copy(
                                isLoading = it.loading
                            )
                        }
                    }

                    is ResponseState.Success -> {
                        startTimer()
                    }
                }
            }
        }
    }

    /**
     * Turns loading on before the callback request. On success it turns loading off and restarts
     * the countdown. On failure it shows the dialog with the message from the callback.
     */
    fun checkAndSendOtp(otpType: OtpType, packageName: String?, packagePrice: String?) {
        _uiState.update { currentState ->
            currentState.copy(isLoading = true)
        }
        otpRepository.checkAndSendOtp(
            otpType = otpType,
            packageName = packageName,
            packagePrice = packagePrice,
            onSuccess = { _, _ ->
                _uiState.update { currentState ->
                    currentState.copy(isLoading = false)
                }
                startTimer()
            },
            onResponseSuccess = null,
            onFail = {
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        errorMessage = it,
                        showErrorDialog = true
                    )
                }
            }
        )
    }

    /**
     * Clears each Compose state in place without emitting a new `uiState`, so `allInputsFilled`
     * and `isButtonEnabled` are not recomputed here.
     */
    fun clearInputStates() {
        uiState.value.inputStates.forEach { mutableStateOf -> mutableStateOf.value = "" }
    }

    /**
     * Errors from this path go only to `checkAndSendOtpMicroResponseError`, not to the error
     * dialog. `Success` restarts the countdown and then stores the response.
     */
    fun checkAndSendOtpMicro(otpType: OtpType?) {
        val sendOtpMicroRequestDto = SendOtpMicroRequestDto(
            msisdn = AccountUtils.getActiveAccount()?.msisdn,
            otpType = otpType
        )
        viewModelScope.launch {
            otpRepository.sendOtpMicro(sendOtpMicroRequestDto).collect {
                when (it) {
                    is ResponseState.Error -> checkAndSendOtpMicroResponseError.value =
                        it.errorMessage

                    is ResponseState.Loading -> showLoadingLiveData.value = it.loading
                    is ResponseState.Success -> {
                        startTimer()
                        _checkAndSendOtpMicroResponseDto.value = it.data
                    }
                }
            }
        }
    }

    /**
     * Hides the dialog, clears the error code and restores the general texts set in `init`, so the
     * next failure starts from the defaults.
     */
    fun errorDialogDismiss() {
        _uiState.update { currentState ->
            currentState.copy(
                showErrorDialog = false,
                errorCode = null,
                errorMessage = cmsCommon.getGeneralErrorPopupDescription(),
                errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText()
            )
        }
    }

    /**
     * The inputs are cleared for every request type. Only the three listed types send a new code,
     * and any other type does nothing more.
     */
    fun onResendClicked(
        otpType: OtpType,
        packageName: String?,
        packagePrice: String?,
        requestType: OTPValidationRequestType
    ) {
        clearInputStates()

        when (requestType) {
            OTPValidationRequestType.ANDROID_MYACCOUNT_ACCOUNT_OTPVALIDATION -> {
                getIdentityValidation()
            }

            OTPValidationRequestType.ANDROID_OTP_VALIDATE -> {
                checkAndSendOtp(otpType, packageName, packagePrice)
            }

            OTPValidationRequestType.NATIVE_OTP_VALIDATE -> {
                checkAndSendOtpMicro(otpType = otpType)
            }

            else -> {}
        }
    }

    /**
     * One button has three roles. After time-up it resends. With `selfValidate` it only records
     * the entry and sets `userOtpSelfValidate` for the caller to check. Otherwise it validates
     * through the path for `requestType`.
     */
    fun actionButtonClicked(
        otpType: OtpType,
        packageName: String?,
        packagePrice: String?,
        requestType: OTPValidationRequestType,
        selfValidate: Boolean
    ) {
        if (uiState.value.isShowingTimeUpText) {
            onResendClicked(otpType, packageName, packagePrice, requestType)
        } else if (selfValidate) {
            // Builds the same string that `joinToString("")` gives, so "1","2","3" becomes "123".
            userEnterOtp = StringBuilder().apply {
                uiState.value.inputStates.forEach { mutableStateOf -> append(mutableStateOf.value) }
            }.toString()
            _uiState.update { currentState ->
                currentState.copy(
                    isLoading = false,
                    userOtpSelfValidate = true
                )
            }
        } else {
            // The joined code is stored before the request, so it holds the submitted value even
            // if validation later fails. The account path rebuilds the code itself.
            validOtpValue = uiState.value.inputStates.joinToString("") { it.value }
            when (requestType) {
                OTPValidationRequestType.ANDROID_MYACCOUNT_ACCOUNT_OTPVALIDATION -> {
                    addAccountOTPValidation()
                }

                OTPValidationRequestType.ANDROID_OTP_VALIDATE -> {
                    getOtpValidation(validOtpValue.orEmpty(), otpType)
                }

                OTPValidationRequestType.NATIVE_OTP_VALIDATE -> {
                    getOtpValidationMicro(validOtpValue.orEmpty(), otpType)
                }

                else -> {}
            }
        }
    }

    /**
     * Every text key in this class is read from the `NativeGeneralPageManager` page.
     */
    private fun readFromGeneralPm(key: String): String {
        return cmsHelper.getCmsValueAsString(
            PageManager.NativeGeneralPageManager,
            key
        )
    }

    /**
     * The timer is cancelled first so that no `onTick` or `onFinish` updates state after clearing.
     * Then the repository's callback requests are cancelled before the base cleanup runs.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        otpRepository.cancelAllRequests()
        super.onCleared()
    }

    // İlk LiveData: Loading durumunu takip etmek için
    private val showLoadingLiveData = MutableLiveData<Boolean>(false)

    /**
     * Returns the mutable instance itself, so callers can both observe it and set it.
     */
    fun getShowLoadingLiveData(): MutableLiveData<Boolean> {
        return showLoadingLiveData
    }

    /**
     * Holds the last successful micro validation response. Like the other fields below, it is
     * initialized after `init` because Kotlin runs initializers in declaration order, and neither
     * `init` nor `readFromCms` refers to these fields.
     */
    private val _validateOtpResponseDto = MutableLiveData<ValidationOtpResponseDto>()

    // Dışarı sadece Başarılı (Success) veriyi verir
    val validationOtpResponseDto: LiveData<ValidationOtpResponseDto> = _validateOtpResponseDto
    /**
     * Written with the JSON product list only by a successful account validation, and "" before
     * that.
     */
    var accountListJson: String = ""
    /**
     * Receives the error code of a failed micro validation. The code may be null.
     */
    val getOtpValidationMicroResponseError = MutableLiveData<Int?>()

    /**
     * Receives the error message of a failed micro send.
     */
    val checkAndSendOtpMicroResponseError = MutableLiveData<String>()

    /**
     * Stores the body of the last successful micro send, written right after the countdown
     * restarts.
     */
    private val _checkAndSendOtpMicroResponseDto = MutableLiveData<SendOtpMicroResponseDto>()

}
