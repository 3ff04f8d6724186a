/*
 * Runs a one-time-password screen used while adding or re-approving an account, and publishes
 * everything the screen shows as one immutable UiState through a StateFlow. A countdown reported
 * through onTick decides what the submit button does. While it runs, submit checks the typed code
 * with getOtpValidation, and a successful check publishes a sorted account list. Once it ends,
 * submit requests a new code through getIdentityValidation. The addition and reApprove calls post
 * success or failure flags plus dialog texts and send analytics events. The UI must then reset
 * these one-shot flags with onShownDialog, setDefaultValueToReApproveRequestFields or
 * onNavigateToAccountList.
 */
package com.ralvetro.account.presentation.add.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.ralvetro.account.R
import com.ralvetro.account.data.model.request.AdditionRequestDto
import com.ralvetro.account.data.model.request.ReApproveRequestDto
import com.ralvetro.account.data.model.request.VerificationDataRequestDto
import com.ralvetro.account.domain.repository.AccountRepository
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.account.util.AccountType
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.Prefs
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountOTPScreenViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val accountSettingsRepository: AccountSettingsRepository,
    private val accountRepository: AccountRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper,
    private val prefs: Prefs,
) : ViewModel() {

    /**
     * Only onTick writes this flag. It is false until the first tick, so a submit before any tick
     * requests a new code instead of validating one.
     */
    private var isCountdownTimerActive = false
    /**
     * Every change goes through update with copy, which swaps the whole state atomically, so
     * concurrent coroutines never lose each other's fields.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    init {
        // If getPageManager returns null, defaultTitle stays an empty string.
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                ?.let { pm ->
                    val title = pm.getLabel("add.account.other.error.popup.title")
                    _uiState.update { it.copy(defaultTitle = title) }
                }
        }
    }

    fun updateIsAccountAddedState(state: Boolean) {
        // The preference write runs in viewModelScope and nothing waits for it, so callers cannot
        // tell when it has finished.
        viewModelScope.launch {
            prefs.setIsAccountAdded(state)
        }
    }
    /**
     * Sends an addition request and reports the result through isAdditionFlowSuccess or
     * isAdditionFlowFailed. Any flowType other than OTHER_TCELL_TYPE.typeId is sent as the
     * OTHER_SOL_TYPE type name. Loading is switched on before the call and off in both outcomes.
     */
    fun addition(hashKey: String, number: String, flowType: Int) {

        viewModelScope.launch {
            setLoadingState(true)
            accountRepository.addition(
                AdditionRequestDto(
                    number = number,
                    type =

                    if(flowType == AccountType.OTHER_TCELL_TYPE.typeId){
                        AccountType.OTHER_TCELL_TYPE.typeName
                    }else{
                        AccountType.OTHER_SOL_TYPE.typeName
                    }
                    ,
                    hashKey = hashKey
                )
            )
                .onSuccess { result ->
                    setLoadingState(false)
                    // This starts its own coroutine, so isAdditionFlowSuccess can become true
                    // before the dialog labels arrive, and observers may briefly see empty texts.
                    getSuccessDialogTextFromPageManager()
                    sendAddAccountSuccessGAEvent(flowType)
                    _uiState.update { it.copy(isAdditionFlowSuccess = true) }
                }.onFailure { error ->

                    val msThrowable = error as? MSThrowable
                    // A failure that is not an MSThrowable gives an empty message here.
                    val errorMessage = msThrowable?.errorMessage.orEmpty()
                    sendAddAccountFailGAEvent(flowType, errorMessage)

                    setLoadingState(false)
                    // The key is built by string concatenation. When the error is not an
                    // MSThrowable, the code part becomes the text "null". The title arrives
                    // asynchronously, after the failed flag may already be set.
                    updateErrorDialogTitleWithPageData("add.account.other.error.popup.title." + msThrowable?.errorCode)

                    _uiState.update {
                        it.copy(
                            isAdditionFlowFailed = true,
                            additionFailedDialogDescription = errorMessage
                        )
                    }
                }
        }
    }

    /**
     * Re-approves a number using the fixed verification type "OTP" and the caller's hashKey.
     * isLoading is cleared in both outcomes, but it is not set to true here.
     */
    fun reApprove(number: String, hashKey: String) {
        viewModelScope.launch {
            accountRepository.reApprove(
                ReApproveRequestDto(
                    number = number,
                    type = "OTP",
                    verificationData = VerificationDataRequestDto(
                        hashKey = hashKey
                    )
                )
            ).onSuccess {
                setLoadingState(false)
                _uiState.update { it.copy(isReApproveRequestSuccess = true) }
            }.onFailure { error ->
                setLoadingState(false)
                val msThrowable = error as? MSThrowable
                // The failure title is resolved in a separate coroutine, so
                // reApproveRequestFailTitle may fill in after isReApproveRequestFail is already
                // true.
                getPageDataReApproveTitleMessage("add.account.other.error.popup.title." + msThrowable?.errorCode)
                val errorMessage = msThrowable?.errorMessage.orEmpty()
                _uiState.update {
                    it.copy(
                        isReApproveRequestFail = true,
                        reApproveRequestFailMessage = errorMessage
                    )
                }
            }
        }
    }

    /**
     * Resets every re-approve result field to its default and also sets isOtpScreenVisible to
     * false, which hides the OTP screen.
     */
    fun setDefaultValueToReApproveRequestFields() {
        _uiState.update {
            it.copy(
                isReApproveRequestFail = false,
                isReApproveRequestSuccess = false,
                reApproveRequestFailTitle = "",
                reApproveRequestFailMessage = "",
                isOtpScreenVisible = false
            )
        }
    }

    /**
     * Maps flowType to analytics values using the same rule as addition. OTHER_TCELL_TYPE.typeId
     * gives tcellCount 1 and solCount 0, and every other value gives the reverse.
     */
    private fun resolveAddAccountGaMeta(flowType: Int): AddAccountGaMeta {
        return if (flowType == AccountType.OTHER_TCELL_TYPE.typeId) {
            AddAccountGaMeta(
                accountType = AccountType.OTHER_TCELL_TYPE.typeName,
                addAccountType = AccountType.OTHER_TCELL_TYPE.deeplinkName.lowercase(),
                tcellCount = 1,
                solCount = 0
            )
        } else {
            AddAccountGaMeta(
                accountType = AccountType.OTHER_SOL_TYPE.typeName,
                addAccountType = AccountType.OTHER_SOL_TYPE.deeplinkName.lowercase(),
                tcellCount = 0,
                solCount = 1
            )
        }
    }

    /**
     * The screen name parameter comes from a freshly built OTPRoute, so it does not depend on the
     * route arguments held in savedStateHandle.
     */
    private fun sendAddAccountSuccessGAEvent(flowType: Int) {
        val meta = resolveAddAccountGaMeta(flowType)

        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = R.string.ga_event_name_hesap_ekle_basarili,
            customParams = mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to AccountUtils.activeAccountCustomerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_type) to meta.accountType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_ekleme_tipi) to meta.addAccountType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.OTPRoute()),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_sysabex_hesap_sayisi) to meta.tcellCount,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_sol_hesap_sayisi) to meta.solCount
            )
        )
    }

    /**
     * The failure event carries the error text and leaves out the two account counts that the
     * success event sends.
     */
    private fun sendAddAccountFailGAEvent(flowType: Int, errorMessage: String) {
        val meta = resolveAddAccountGaMeta(flowType)

        AnalyticsUtil.sendGA4Event(
            eventNameOrResId = R.string.ga_event_name_hesap_ekle_basarisiz,
            customParams = mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to AccountUtils.activeAccountCustomerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_type) to meta.accountType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_ekleme_tipi) to meta.addAccountType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_error_text) to errorMessage,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.OTPRoute())
            )
        )
    }

    /**
     * The field order differs from the order used when these objects are built, but every
     * construction uses named arguments, so values land in the right fields.
     */
    private data class AddAccountGaMeta(
        val accountType: String,
        val addAccountType: String,
        val solCount: Int,
        val tcellCount: Int
    )


    /**
     * Each of these label loaders fetches the page manager on its own. When it returns null, the
     * target field keeps its previous value.
     */
    private fun getPageDataReApproveTitleMessage(key: String) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                ?.let { pm ->
                    val title = pm.getLabel(key)
                    _uiState.update { it.copy(reApproveRequestFailTitle = title) }
                }
        }
    }

    /**
     * All three success-dialog labels are written in one update, so observers never see a partly
     * filled success dialog.
     */
    private fun getSuccessDialogTextFromPageManager() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                ?.let { pm ->
                    _uiState.update {
                        it.copy(
                            additionSuccessDialogTitle = pm.getLabel("add.account.other.success.title"),
                            additionSuccessDialogDescription = pm.getLabel("add.account.other.success.description"),
                            additionSuccessDialogButtonText = pm.getLabel("add.account.other.success.button.title")
                        )
                    }
                }
        }
    }

    /**
     * Looks up the failure dialog title by the error-code key and writes it into
     * additionFailedDialogTitle.
     */
    private fun updateErrorDialogTitleWithPageData(key: String) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                ?.let { pm ->
                    val title = pm.getLabel(key)
                    _uiState.update { it.copy(additionFailedDialogTitle = title) }
                }
        }
    }

    private fun setLoadingState(value: Boolean) {
        // Loading changes go through the same atomic update, so only isLoading changes and the
        // other fields are kept.
        _uiState.update { it.copy(isLoading = value) }
    }

    /**
     * Reads the general CMS labels synchronously and writes them into state in a single update.
     * The info line is built from a fixed first part, a masked number and a fixed third part,
     * joined with spaces.
     */
    fun getPageData(otpMsisdn: String) {
        val pm = PageManager.NativeGeneralPageManager
        val errorDialogTitle = cmsHelper.getCmsValueAsString(pm, "popup.generalerror.title")
        val info1 =
            cmsHelper.getCmsValueAsString(pm, "otp.redesign.infotext.partone") + " "
        // replaceRange swaps the characters at indices 3 to 7 for five asterisks. For example,
        // "0123456789" becomes "012*****89". The input needs at least 8 characters, or
        // replaceRange throws.
        val info2 = otpMsisdn.replaceRange(3, 8, "*****").toString() + " "
        val info3 =
            cmsHelper.getCmsValueAsString(
                pm,
                "otp.redesign.infotext.partthree"
            )

        val infoText = "$info1$info2$info3"
        val errorDialogButtonText =
            cmsHelper.getCmsValueAsString(pm, "popup.generalerror.button.text")
        val resendTextView =
            cmsHelper.getCmsValueAsString(
                pm,
                "otp.redesign.resend.info.title"
            )
        val resendClickable =
            cmsHelper.getCmsValueAsString(
                pm,
                "otp.redesign.resend.title"
            )
        val timeExpired =
            cmsHelper.getCmsValueAsString(
                pm,
                "otp.redesign.warn.timeexpire.desc"
            )
        val submitButtonText =
            cmsHelper.getCmsValueAsString(
                pm,
                "otp.redesign.password.confirm.text"
            )
        _uiState.update {
            it.copy(
                submitButtonText = submitButtonText,
                errorDialogTitle = errorDialogTitle,
                errorDialogButtonText = errorDialogButtonText,
                resendInfoText = resendTextView,
                resendClickableText = resendClickable,
                timeExpiredText = timeExpired,
                infoText = infoText
            )
        }
    }

    /**
     * The timer flag picks the action. While the countdown runs, the typed code is validated.
     * After it ends, the submit button, relabelled by onTick, requests a new code.
     */
    fun onSubmitButtonClicked() {
        if (isCountdownTimerActive) {
            addAccountOTPValidation()
        } else {
            getIdentityValidation()
        }
    }

    fun onResendTextClicked() {
        // Resend asks for a new code without checking whether the timer is still running.
        getIdentityValidation()
    }

    fun onOTPTextChanged(input: String) {
        // Submit is enabled only when the input is exactly 6 characters long. Only the length is
        // checked, not which characters are typed.
        _uiState.update { it.copy(otpText = input, isSubmitButtonEnabled = input.length == 6) }
    }

    /**
     * The caller reports each countdown step here. remainingTime is in milliseconds. The final
     * call, with isFinished set to true, clears the typed code, locks input, relabels and enables
     * the submit button, and hides the resend text.
     */
    fun onTick(remainingTime: Long, isFinished: Boolean) {
        this.isCountdownTimerActive = !isFinished
        if (isFinished) {
            _uiState.update {
                val pm = PageManager.NativeGeneralPageManager
                val formattedTime =
                    cmsHelper.getCmsValueAsString(
                        pm,
                        "otp.redesign.warn.timeexpire.text"
                    )
                val submitButtonText =
                    cmsHelper.getCmsValueAsString(
                        pm,
                        "otp.redesign.warn.timeexpire.button.text"
                    )
                it.copy(
                    otpText = "",
                    otpInputEnabled = false,
                    submitButtonText = submitButtonText,
                    isSubmitButtonEnabled = true,
                    showResendText = false,
                    timerText = formattedTime
                )
            }

        } else {
            // Integer division splits the milliseconds. For example, 125000 gives 2 minutes and
            // 125 % 60 = 5 seconds, which shows as "2 <minute label> 5 <second label>".
            val minutes = remainingTime / 60000
            val seconds = (remainingTime / 1000) % 60
            val pm = PageManager.NativeGeneralPageManager
            val minuteText =
                cmsHelper.getCmsValueAsString(pm, "otp.redesign.minute.text")
            val secondsText =
                cmsHelper.getCmsValueAsString(
                    pm,
                    "otp.redesign.seconds.text"
                )

            val formattedTime = "$minutes $minuteText $seconds $secondsText"
            _uiState.update { it.copy(timerText = formattedTime) }
        }
    }

    fun onNavigateToAccountList() {
        // Clearing the list after navigation keeps a later collection of the state from navigating
        // again with the same list.
        _uiState.update { it.copy(accountList = null) }
    }

    /**
     * The ID number, birth date and permission are read from the OTPRoute arguments. Missing
     * values become an empty string or false before the identity validation call.
     */
    private fun getIdentityValidation() {
        viewModelScope.launch {
            accountSettingsRepository.getIdentityValidation(
                tckn = savedStateHandle.toRoute<AddAccountRoutes.OTPRoute>().tcNo
                    ?: "",
                birthDate = savedStateHandle.toRoute<AddAccountRoutes.OTPRoute>().date ?: "",
                permission = savedStateHandle.toRoute<AddAccountRoutes.OTPRoute>().permission.orFalse()
            ).collect { responseState ->
                when (responseState) {
                    is ResponseState.Error -> {
                        // An error only sets errorMessage. The timer and input state stay as they
                        // were.
                        _uiState.update { it.copy(errorMessage = responseState.errorMessage) }
                    }

                    is ResponseState.Loading -> {
                        _uiState.update { it.copy(isLoading = responseState.loading) }
                    }

                    is ResponseState.Success -> {
                        // On success the input is cleared, opened again, and submit is disabled
                        // until 6 characters are typed.
                        val pm = PageManager.NativeGeneralPageManager
                        val submitButtonText =
                            cmsHelper.getCmsValueAsString(
                                pm,
                                "otp.redesign.password.confirm.text"
                            )
                        _uiState.update {
                            it.copy(
                                otpText = "",
                                otpInputEnabled = true,
                                submitButtonText = submitButtonText,
                                isSubmitButtonEnabled = false,
                                showResendText = true,
                                restart = Any()
                            )
                        }
                    }
                }
            }
        }
    }

    private fun addAccountOTPValidation() {
        viewModelScope.launch {
            // The code sent is a snapshot of otpText taken at call time, so later typing does not
            // affect this request.
            accountSettingsRepository.getOtpValidation(uiState.value.otpText)
                .collect { responseState ->
                    when (responseState) {
                        is ResponseState.Error -> {
                            // A wrong code sends a failure event, clears the input and disables
                            // submit, so the user must type all 6 characters again.
                            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hesap_ekle_otp_failure)
                            _uiState.update {
                                it.copy(
                                    errorMessage = responseState.errorMessage,
                                    otpText = "",
                                    isSubmitButtonEnabled = false
                                )
                            }
                        }

                        is ResponseState.Loading -> {
                            _uiState.update { it.copy(isLoading = responseState.loading) }
                        }

                        is ResponseState.Success -> {
                            AnalyticsUtil.sendGA4Event(R.string.ga_event_name_hesap_ekle_otp_success)
                            // Publishing the list is the signal to move on.
                            // onNavigateToAccountList must clear it afterwards.
                            _uiState.update { it.copy(accountList = responseState.data.sortedProductList) }
                        }
                    }
                }
        }
    }

    /**
     * Called after a dialog is shown, to clear the error and failure fields. errorDialogTitle then
     * stays empty until getPageData runs again.
     */
    fun onShownDialog() {
        _uiState.update {
            it.copy(
                errorMessage = null,
                isReApproveRequestFail = false,
                reApproveRequestFailMessage = "",
                isAdditionFlowFailed = false,
                errorDialogTitle = ""
            )
        }
    }

    /**
     * The default values describe a fresh screen: input enabled, submit disabled, resend text
     * shown, the OTP screen visible and every label empty until loaded.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val errorMessage: String? = null,
        val isReApproveRequestFail: Boolean = false,
        val isReApproveRequestSuccess: Boolean = false,
        val reApproveRequestFailTitle: String = "",
        val reApproveRequestFailMessage: String = "",
        val isAdditionFlowSuccess: Boolean = false,
        val isAdditionFlowFailed: Boolean = false,
        val otpText: String = "",
        val otpInputEnabled: Boolean = true,
        val submitButtonText: String = "",
        val isSubmitButtonEnabled: Boolean = false,
        val showResendText: Boolean = true,
        val timerText: String = "",
        val restart: Any = Any(),
        val accountList: List<AccountDto>? = null,
        val errorDialogTitle: String = "",
        val errorDialogButtonText: String = "",
        val resendInfoText: String = "",
        val resendClickableText: String = "",
        val timeExpiredText: String = "",
        val infoText: String = "",
        val additionSuccessDialogTitle: String = "",
        val additionSuccessDialogDescription: String = "",
        val additionFailedDialogDescription: String = "",
        val additionSuccessDialogButtonText: String = "",
        val additionFailedDialogTitle: String = "",
        val defaultTitle: String = "",
        val isOtpScreenVisible: Boolean = true
    )

    companion object
}
