/*
 * Drives the identity-number and birth-date form of the add-account flow, keeping one immutable
 * AccountFormUiState in a StateFlow that every event replaces through update and copy. setPageDate
 * fills the texts from CMS and page-manager labels. For the own-account type, getSolPermission
 * decides whether a consent checkbox is shown, the checkbox goes through the agreement popup, and
 * continue validates the input and then requests identity validation, whose result carries the
 * number the OTP went to. For other types, continue checks the identity against the number and
 * then re-approves it or fetches a communication number. Each failure sets a fail flag and
 * message, loads a title asynchronously and sends an analytics event, and the setDefaultValue
 * methods clear those flags once the UI has used them.
 */
package com.ralvetro.account.presentation.add.form

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.ralvetro.account.R
import com.ralvetro.account.data.model.request.IdentityCheckRequestDto
import com.ralvetro.account.data.model.request.ReApproveRequestDto
import com.ralvetro.account.data.model.request.VerificationDataRequestDto
import com.ralvetro.account.domain.repository.AccountRepository
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.account.util.AccountType
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.extension.toNumericString
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.ValidateUtil
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.model.response.IdentityValidationResponseDto
import com.ralvetro.data.model.response.SolPermissionControlResponseDto
import kotlinx.coroutines.flow.FlowCollector
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Injected dependencies split the work: accountSettingsRepository serves the own-account calls
 * (permission, agreement, identity validation), accountRepository serves the other-account calls,
 * and pageManagerRepository and cmsHelper supply every displayed text.
 */
class AccountFormViewModel @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository,
    internal val accountRepository: AccountRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * The only mutable state. The nested collectors below write to it directly through their
     * viewModel reference, because a nested class may access the outer class's private members.
     */
    private val _uiState = MutableStateFlow(AccountFormUiState())

    val uiState = _uiState.asStateFlow()

    var isSolPermissionError: Boolean = false


    /**
     * Runs one update synchronously for the own type, or launches a coroutine for the other types,
     * and then always runs the shared update at the end. For the other types, the shared labels
     * are therefore in place before the page-manager labels arrive.
     */
    fun setPageDate(type: Int, number: String, identityScreenTitleCode: Int?) {


        // Only the description differs between corporate and individual own accounts, and the
        // choice is read from AccountUtils.isActiveAccountCorporate at the moment this update
        // runs.
        if (type == AccountType.OWN_TYPE.typeId) {
            _uiState.update {
                it.copy(
                    description = if (AccountUtils.isActiveAccountCorporate) {
                        cmsHelper.getCmsValueAsString(
                            PageManager.NativeSettingsPageManager,
                            "account.add.information.corporate.description"
                        )
                    } else {
                        cmsHelper.getCmsValueAsString(
                            PageManager.NativeSettingsPageManager,
                            "account.add.information.individual.description"
                        )
                    },
                    contractTitle = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.aggrement.page.title"
                    ),
                    contractPositiveButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.aggrement.submit.button.title"
                    ),
                    contractNegativeButtonText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.agreement.cancel.button.title"
                    ),
                    contractCheckBoxText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.aggrement.text"
                    ),
                    contractCheckBoxErrorText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.aggrement.chechbox.warning"
                    ),

                    accountIdNumber = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.id.number"
                    ),
                    accountBirthDate = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.date.of.birth"
                    ),
                    agreementText = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.aggrement.page.description"
                    ),
                    agreementPageTitle = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        "settings.addaccount.aggrement.page.title"
                    ),
                )
            }
        } else {
            // The page manager is fetched in a suspend call. If it returns null, return@launch
            // skips this whole update, so description, the SOL dialog texts and both placeholders
            // keep their earlier values, which start as empty strings.
            viewModelScope.launch {
                val pageManager =
                    pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                        ?: return@launch

                _uiState.update {
                    it.copy(
                        description = when (type) {
                            AccountType.OTHER_TCELL_TYPE.typeId -> {
                                // 101 and 102 select the personal and corporate title variants
                                when (identityScreenTitleCode) {
                                    101 -> pageManager.getLabel("add.account.other.tcell.account.identityscreen.title.personal")
                                    102 -> pageManager.getLabel("add.account.other.tcell.account.identityscreen.title.corporate")
                                    else -> pageManager.getLabel("add.account.other.tcell.account.identityscreen.title")
                                }
                            }

                            AccountType.OTHER_SOL_TYPE.typeId -> pageManager.getLabel("add.account.other.sol.account.identityscreen.title")
                            else -> ""
                        }.replace("%@", number),
                        solInfoDialogText = pageManager.getLabel("add.other.account.identity.screen.sol.hyperlink.text"),
                        solInfoDialogTitle = pageManager.getLabel("add.other.account.identity.screen.sol.hyperlink.popup.title"),
                        solInfoDialogDescription = pageManager.getLabel("add.other.account.identity.screen.sol.hyperlink.popup.desc"),
                        solInfoDialogButtonText = pageManager.getLabel("add.other.account.identity.screen.sol.hyperlink.popup.button"),

                        accountIdNumber = cmsHelper.getCmsValueAsString(
                            PageManager.NativeCommonPageManager,
                            "native.common.placeholder.identityno"
                        ),

                        accountBirthDate = cmsHelper.getCmsValueAsString(
                            PageManager.NativeCommonPageManager,
                            "native.common.placeholder.birthdate"
                        ),
                        defaultTitle = pageManager.getLabel("add.account.other.error.popup.title")
                    )
                }
            }
        }

        // These button, dialog and analytics texts are set for every type, and they are set
        // outside the coroutine, so they are ready as soon as setPageDate returns.
        _uiState.update {
            it.copy(
                submitButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.submit.button.title"
                ),
                errorDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.popup.title"
                ),
                errorDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.ok.button.title"
                ),
                addAccountOkButtonTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.ok.button.title"
                ),

                gaEventCategory = cmsHelper.getCmsValueAsString(
                    PageManager.InsiderPageManager,
                    "gaevent.category.function"
                ),
                gaEventAction = cmsHelper.getCmsValueAsString(
                    PageManager.InsiderPageManager,
                    "gaevent.action.hesap.ekle"
                ),
                gaEventLabel = cmsHelper.getCmsValueAsString(
                    PageManager.InsiderPageManager,
                    "gaevent.label.success"
                )
            )
        }
    }

    /**
     * Each emission of the permission flow goes to SolPermissionCollector, which toggles loading
     * and sets showPermissionCheckBox. handleOwnAccountFlow requires the consent only while that
     * flag is true.
     */
    fun getSolPermission() {
        viewModelScope.launch {
            accountSettingsRepository.getSolPermission().collect(SolPermissionCollector(this@AccountFormViewModel))
        }
    }

    /**
     * While the agreement popup is already open, this returns at once so that a second request is
     * not sent.
     */
    fun getAgreement() {
        if (_uiState.value.showAggreement) {
            return
        }


        // The three callbacks receive in turn the loading flag, the agreement message and a
        // cancellation message. The first two write into the state, and the cancellation callback
        // does nothing.
        accountSettingsRepository.getAgreement(
            {
                _uiState.update { uiState -> uiState.copy(isLoading = it) }
            },
            {
                // A blank message becomes null, so a message of only spaces leaves showAggreement
                // false and no popup opens.
                val messageFiltered = it.ifBlank { null }
                messageFiltered?.let {
                    _uiState.update { uiState ->
                        uiState.copy(showAggreement = true, aggreementMessage = it)
                    }
                }
            },
            AgreementCancelCallback
        )
    }

    /**
     * Resets the success flag after the UI has acted on it. otpMsisdn itself is cleared separately
     * by onNavigateToOtpScreen.
     */
    fun setOtpMsisdnValueToFalse() {
        _uiState.update { it.copy(isOtpMsisdnSuccess = false) }
    }

    /**
     * Reads tcNo, date and isPermissionChecked from the state at the time of the call. The date
     * goes to the request as it was entered, while otherAccountFlow converts it to ISO form first.
     */
    private fun getIdentityValidation() {
        viewModelScope.launch {
            accountSettingsRepository.getIdentityValidation(
                _uiState.value.tcNo,
                _uiState.value.date,
                _uiState.value.isPermissionChecked
            ).collect(IdentityValidationCollector(this@AccountFormViewModel))
        }
    }

    /**
     * The return value reports only whether the synchronous part went ahead. It is false when
     * validation fails or the own-account flow refuses to continue, and true once the
     * other-account flow has started. The outcome of the requests reaches the UI later through
     * state flags.
     */
    fun onContinueClicked(type: Int, number: String, isSwitchVerifyIDFlow: Boolean): Boolean {
        // The identity number is checked before the date. Because each check returns early, at
        // most one validation error dialog is raised per click.
        if (!isTcNoValid()) return false
        if (!isDateValid()) return false

        return if (type == AccountType.OWN_TYPE.typeId) {
            handleOwnAccountFlow()
        } else {
            handleOtherAccountFlow(type, number, isSwitchVerifyIDFlow)
            // Always returns true here, even though checkIdentity has not yet answered. Failures
            // show up later as isCheckIdentityRequestFail.
            true
        }
    }

    /**
     * also returns the validation result unchanged and shows the error dialog as a side effect
     * when the result is false.
     */
    private fun isTcNoValid(): Boolean {
        return ValidateUtil.isValidIdNumber(_uiState.value.tcNo).also { isValid ->
            if (!isValid) showError("account.add.tckn.validation.error.description")
        }
    }

    private fun isDateValid(): Boolean {
        return ValidateUtil.isValidDate(_uiState.value.date).also { isValid ->
            if (!isValid) showError("account.add.dateofbirth.validation.error.description")
        }
    }

    private fun handleOwnAccountFlow(): Boolean {
        // While an error dialog is flagged open, continue is refused. onShownDialog or clearError
        // resets the flag to null.
        if (_uiState.value.showErrorDialog == true) return false

        // Consent is required only while the checkbox is visible. When showPermissionCheckBox is
        // false, an unchecked box does not block continue.
        if (_uiState.value.showPermissionCheckBox && !_uiState.value.isPermissionChecked) {
            showError("settings.addaccount.aggrement.chechbox.warning")
            return false
        }

        // Clears any earlier dialog before the request, so an error from the validation collector
        // is the only one left standing.
        clearError()
        getIdentityValidation()
        return true
    }

    private fun handleOtherAccountFlow(type: Int, number: String, isSwitchVerifyIDFlow: Boolean) {
        // Loading is switched on here, and each later branch switches it off: the failure of
        // checkIdentity, or the success or failure of reApprove or getCommunicationNumber.
        setLoadingState(true)
        clearError()
        viewModelScope.launch {
            otherAccountFlow(type,this@AccountFormViewModel, number, isSwitchVerifyIDFlow)
        }
    }

    /**
     * Resolves the given key against the settings page manager and opens the error dialog with
     * that text. The dialog title comes from errorDialogTitle, which setPageDate fills.
     */
    private fun showError(cmsKey: String) {
        _uiState.update {
            it.copy(
                showErrorDialog = true,
                errorDialogMessage = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    cmsKey
                )
            )
        }
    }

    private fun clearError() {
        // Uses null rather than false for showErrorDialog, matching the default that
        // AccountFormUiState starts with.
        _uiState.update { it.copy(showErrorDialog = null, errorDialogMessage = null) }
    }


    /**
     * Here type is the account type name string, not the numeric id that onContinueClicked
     * receives. On success, data is stored as an empty string when null.
     */
    internal fun getCommunicationNumber(type: String, number: String) {
        viewModelScope.launch {
            accountRepository.getCommunicationNumber(
                type = type,
                number = number,
            ).onSuccess { result ->
                setLoadingState(false)
                _uiState.update {
                    it.copy(
                        identityCheckNumberData = result.data.orEmpty(),
                        isCommunicationNumberRequestSuccess = true
                    )
                }
            }.onFailure {
                // The route name for analytics comes from the type name, so a tcell name gives
                // that type's deeplinkName in lower case, and any other name gives "".
                val screenRouteName = when (type) {
                    AccountType.OTHER_TCELL_TYPE.typeName -> AccountType.OTHER_TCELL_TYPE.deeplinkName.lowercase()
                    AccountType.OTHER_SOL_TYPE.typeName -> AccountType.OTHER_SOL_TYPE.deeplinkName.lowercase()
                    else -> ""
                }
                // A failure that is not an MSThrowable gives an empty message and a null error
                // code. The title key then ends in "null", while a code of 4001 would give
                // "add.account.other.error.popup.title.4001".
                val errorDto = it as? MSThrowable
                val errorMessage = errorDto?.errorMessage.orEmpty()
                setLoadingState(false)
                // The title is loaded in its own coroutine, so the fail flag set just below can
                // reach the UI before communicationNumberRequestFailTitle has been filled.
                getPageDataCommunicationTitleMessage("add.account.other.error.popup.title.${errorDto?.errorCode}")
                sendAddAccountErrorGAEvent(type, screenRouteName, errorMessage)
                _uiState.update { uiState ->
                    uiState.copy(
                        isCommunicationNumberRequestFail = true,
                        communicationNumberRequestFailMessage = errorMessage
                    )
                }
            }
        }
    }

    /**
     * The request type is always the literal "IDENTITY" with default verification data. The type
     * and addedAccountType parameters are used only in the analytics error event.
     */
    internal fun reApprove(number: String, type: String, addedAccountType: String) {
        viewModelScope.launch {
            accountRepository.reApprove(
                ReApproveRequestDto(
                    number = number,
                    type = "IDENTITY",
                    verificationData = VerificationDataRequestDto()
                )
            ).onSuccess {
                setLoadingState(false)
                _uiState.update {
                    it.copy(
                        isReApproveRequestSuccess = true
                    )
                }
            }.onFailure {
                val errorDto = it as? MSThrowable
                val errorMessage = errorDto?.errorMessage.orEmpty()
                setLoadingState(false)
                // As in getCommunicationNumber, the title comes from the page manager under a key
                // built from the error code, and it is loaded separately from the fail flag.
                getPageDataReApproveTitleMessage("add.account.other.error.popup.title.${errorDto?.errorCode}")
                sendAddAccountErrorGAEvent(type, addedAccountType, errorMessage)
                _uiState.update { uiState ->
                    uiState.copy(
                        isReApproveRequestFail = true,
                        reApproveRequestFailMessage = errorMessage
                    )
                }
            }
        }
    }

    /**
     * Making the identity field editable also closes the date picker, so the two inputs are never
     * both active after this call.
     */
    fun onTCNoContainerClicked() {
        _uiState.update {
            it.copy(
                tcNoContainerState = TInputContainerState.EDITABLE,
                showDatePicker = false
            )
        }
    }

    fun setLoadingState(value: Boolean) {
        _uiState.update { it.copy(isLoading = value) }
    }

    /**
     * Called once the UI has shown the identity-check failure. It resets the flag and blanks the
     * title and message so that the same failure is not shown again.
     */
    fun setDefaultValueToIdentityCheckRequestFields() {
        _uiState.update { uiState ->
            uiState.copy(
                isCheckIdentityRequestFail = false,
                checkIdentityRequestFailTitle = "",
                checkIdentityRequestFailMessage = ""
            )
        }
    }

    /**
     * Resets both the success and the failure of re-approval, so a later attempt starts from a
     * clean state.
     */
    fun setDefaultValueToReApproveRequestFields() {
        _uiState.update { uiState ->
            uiState.copy(
                isReApproveRequestFail = false,
                isReApproveRequestSuccess = false,
                reApproveRequestFailTitle = "",
                reApproveRequestFailMessage = ""
            )
        }
    }

    /**
     * Resets the success and failure flags of the communication-number request together with their
     * texts.
     */
    fun setDefaultValueToCommunicationNumberRequestFields() {
        _uiState.update { uiState ->
            uiState.copy(
                isCommunicationNumberRequestSuccess = false,
                isCommunicationNumberRequestFail = false,
                communicationNumberRequestFailTitle = "",
                communicationNumberRequestFailMessage = ""
            )
        }
    }

    /**
     * The input is first reduced by toNumericString, and the length check uses that reduced value.
     */
    fun onTCNoContainerEditableChange(newTc: String) {

        val tcValue = newTc.toNumericString()
        val tcLength = tcValue.length

        // Up to eleven characters, the value is stored in tcNo. When the raw input is exactly
        // eleven characters long, the field is also marked filled and the date picker opens, which
        // moves the user straight on to the date.
        if (tcLength in 0..11) {
            _uiState.update { state ->
                if (newTc.length == 11) {

                    state.copy(
                        tcNo = tcValue,
                        tcNoContainerState = TInputContainerState.FILLED,
                        showDatePicker = true
                    )
                } else {
                    state.copy(
                        tcNo = tcValue
                    )
                }
            }
        } else {

            // Longer input is not stored, so tcNo keeps its previous value. The field is still
            // marked filled and the date picker is opened.
            _uiState.update {
                it.copy(
                    tcNoContainerState = TInputContainerState.FILLED,
                    showDatePicker = true
                )
            }
        }
    }


    /**
     * A value made up only of whitespace also counts as blank and returns the field to IDLE.
     * Anything else is shown as FILLED.
     */
    fun focusOutTcNoInput() {
        _uiState.update {
            val newState = if (it.tcNo.isBlank())
                TInputContainerState.IDLE
            else TInputContainerState.FILLED

            it.copy(tcNoContainerState = newState)
        }
    }

    /**
     * Marks the error dialog as shown and clears its message, which unblocks handleOwnAccountFlow.
     */
    fun onShownDialog() {
        _uiState.update { it.copy(showErrorDialog = null, errorDialogMessage = null) }
    }

    /**
     * The date string is stored exactly as the picker supplies it. formatToIsoDate expects the
     * form dd/MM/yyyy by default.
     */
    fun onDatePickCompleted(date: String) {
        _uiState.update { state ->
            state.copy(
                date = date,
                dateContainerState = TInputContainerState.FILLED,
                showDatePicker = false
            )
        }
    }

    /**
     * The identity field is closed first, so it ends as IDLE or FILLED before the picker opens.
     */
    fun onDateContainerClicked() {
        focusOutTcNoInput()
        _uiState.update {
            it.copy(
                showDatePicker = true
            )
        }
    }

    fun onDatePickerDismissed() {
        _uiState.update {
            it.copy(
                showDatePicker = false
            )
        }
    }

    /**
     * Setting the consent also closes the agreement popup, because this is the path by which the
     * popup's result reaches the state.
     */
    fun onPermissionUpdated(isChecked: Boolean) {
        _uiState.update {
            it.copy(isPermissionChecked = isChecked, showAggreement = false)
        }
    }

    /**
     * Clearing otpMsisdn after navigation leaves isOtpMsisdnSuccess unchanged; that flag is reset
     * by setOtpMsisdnValueToFalse.
     */
    fun onNavigateToOtpScreen() {
        _uiState.update { it.copy(otpMsisdn = "") }
    }


    /**
     * Unchecking takes effect at once. Checking goes only through getAgreement, and
     * isPermissionChecked becomes true only when onPermissionUpdated is called.
     */
    fun onCheckboxClicked() {
        if (_uiState.value.isPermissionChecked) {
            _uiState.update { it.copy(isPermissionChecked = false) }
        } else {
            getAgreement()
        }
    }

    /**
     * Closes the popup and drops its message without changing isPermissionChecked.
     */
    fun onDeclineAgreementPopUp() {
        _uiState.update { it.copy(showAggreement = false, aggreementMessage = null) }
    }

    fun otherSolInfoDialogState(state: Boolean) {
        _uiState.update { it.copy(showOtherSolInfoDialog = state) }
    }

    /**
     * Maps the flow type to the screen event name. Any id other than own or other tcell, including
     * an unknown id, gets the other SOL event.
     */
    fun checkFlowTypeAndSendResIdForScreenEvent(type: Int): Int {
        return when (type) {
            AccountType.OWN_TYPE.typeId -> R.string.ga_event_name_hesap_ekle_kendihesap_tc_ekrani
            AccountType.OTHER_TCELL_TYPE.typeId -> R.string.ga_event_name_hesap_ekle_baskaturkcell_tc_ekrani
            else -> R.string.ga_event_name_hesap_ekle_baskasol_tc_ekrani
        }
    }

    /**
     * Uses the same fallback as the screen event: every id that is not own or other tcell maps to
     * the other SOL continue-click event.
     */
    fun checkFlowTypeAndSendResIdForClickEvent(type: Int): Int {
        return when (type) {
            AccountType.OWN_TYPE.typeId -> R.string.ga_event_name_hesap_ekle_kendihesap_tc_devam_click
            AccountType.OTHER_TCELL_TYPE.typeId -> R.string.ga_event_name_hesap_ekle_baskaturkcell_tc_devam_click
            else -> R.string.ga_event_name_hesap_ekle_baskasol_tc_devam_click
        }
    }

    /**
     * Same mapping for the OTP screen event, again with the other SOL event for every remaining
     * id.
     */
    fun checkFlowTypeAndSendResIdForOTPEvent(type: Int): Int =
        when (type) {
            AccountType.OWN_TYPE.typeId -> R.string.ga_event_name_hesap_ekle_kendihesap_otp_ekrani
            AccountType.OTHER_TCELL_TYPE.typeId -> R.string.ga_event_name_hesap_ekle_baskaturkcell_otp_ekrani
            else -> R.string.ga_event_name_hesap_ekle_baskasol_otp_ekrani

        }

    /**
     * Each event carries the active customer type and the route name of the given screen.
     */
    fun sendAccountFormGAEvent(
        @StringRes eventResId: Int,
        screenRoute: AddAccountRoutes
    ) {
        AnalyticsUtil.sendGA4Event(
            eventResId, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to AccountUtils.activeAccountCustomerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(screenRoute)
            )
        )
    }

    /**
     * The screen name is always that of FormRoute, whichever call reports the error. Both
     * account-type parameters go into the event exactly as the caller passes them.
     */
    internal fun sendAddAccountErrorGAEvent(
        accountType: String,
        addedAccountType: String,
        errorMessage: String
    ) {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hesap_ekle_error, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to AccountUtils.activeAccountCustomerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_type) to accountType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_ekleme_tipi) to addedAccountType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_error_text) to errorMessage,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.FormRoute()),
            )
        )
    }

    /**
     * If the page manager is null, nothing is written and the title keeps its earlier value. This
     * function and the next two differ only in which title field they fill.
     */
    internal fun getPageDataCheckIdentityTitleMessage(key: String) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                ?.let { pageManager ->
                    _uiState.update {
                        it.copy(
                            checkIdentityRequestFailTitle = pageManager.getLabel(key)
                        )
                    }
                }
        }
    }

    private fun getPageDataCommunicationTitleMessage(key: String) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                ?.let { pageManager ->
                    _uiState.update {
                        it.copy(
                            communicationNumberRequestFailTitle = pageManager.getLabel(key)
                        )
                    }
                }
        }
    }

    private fun getPageDataReApproveTitleMessage(key: String) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                ?.let { pageManager ->
                    _uiState.update {
                        it.copy(
                            reApproveRequestFailTitle = pageManager.getLabel(key)
                        )
                    }
                }
        }
    }

    /**
     * Converts a day/month/year string to ISO form, so "05/03/1990" becomes "1990-03-05". Input
     * that cannot be parsed throws inside runCatching, and the function then returns "".
     */
    private fun formatToIsoDate(inputDate: String, inputFormat: String = "dd/MM/yyyy"): String {
        return runCatching {
            val inputFormatter = SimpleDateFormat(inputFormat, Locale("tr", "TR"))
            val outputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val parsedDate = inputFormatter.parse(inputDate)
            // If parse returns null, the return inside this inline lambda leaves formatToIsoDate
            // with "" directly, without going through getOrDefault.
            outputFormatter.format(parsedDate ?: return "")
        }.getOrDefault("")
    }

    /**
     * Holds the whole screen in one snapshot. The paired request flags (success and fail, with
     * title and message) form one-shot signals that the setDefaultValue methods reset. For
     * showErrorDialog, null means no dialog.
     */
    data class AccountFormUiState(
        val identityCheckNumberData: String = "",
        val isReApproveRequestFail: Boolean = false,
        val isReApproveRequestSuccess: Boolean = false,
        val reApproveRequestFailTitle: String = "",
        val reApproveRequestFailMessage: String = "",
        val isCommunicationNumberRequestSuccess: Boolean = false,
        val isCommunicationNumberRequestFail: Boolean = false,
        val communicationNumberRequestFailTitle: String = "",
        val communicationNumberRequestFailMessage: String = "",
        val isCheckIdentityRequestFail: Boolean = false,
        val checkIdentityRequestFailTitle: String = "",
        val checkIdentityRequestFailMessage: String = "",
        val description: String = "",
        val tcNo: String = "",
        val tcNoContainerState: TInputContainerState = TInputContainerState.IDLE,
        val date: String = "",
        val showOtherSolInfoDialog: Boolean = false,
        val solInfoDialogText: String = "",
        val solInfoDialogTitle: String = "",
        val solInfoDialogDescription: String = "",
        val solInfoDialogButtonText: String = "",
        val dateContainerState: TInputContainerState = TInputContainerState.IDLE,
        val showDatePicker: Boolean = false,
        val showErrorDialog: Boolean? = null,
        val errorDialogMessage: String? = null,
        val showPermissionCheckBox: Boolean = false,
        val isPermissionChecked: Boolean = false,
        val showAggreement: Boolean = false,
        val aggreementMessage: String? = null,
        val isLoading: Boolean = false,
        val otpMsisdn: String = "",
        val isOtpMsisdnSuccess: Boolean = false,
        val errorDialogTitle: String = "",
        val errorDialogButtonText: String = "",
        val gaEventCategory: String = "",
        val gaEventAction: String = "",
        val gaEventLabel: String = "",
        val addAccountOkButtonTitle: String = "",
        val contractTitle: String = "",
        val contractPositiveButtonText: String = "",
        val contractNegativeButtonText: String = "",
        val contractCheckBoxText: String = "",
        val contractCheckBoxErrorText: String = "",

        val accountIdNumber: String = "",
        val accountBirthDate: String = "",
        val agreementText: String = "",
        val agreementPageTitle: String = "",

        val submitButtonText: String = "",
        val defaultTitle: String = ""
    )

    /**
     * Another person's line: the entered identity number and birth date are checked against the
     * number first; a switch re-verification then re-approves the number, an addition fetches the
     * communication number that the OTP goes to.
     */
    private suspend fun otherAccountFlow(
        type: Int,
        viewModel: AccountFormViewModel,
        number: String,
        isSwitchVerifyIDFlow: Boolean
    ) {
        // An id that matches no AccountType falls back to OTHER_TCELL_TYPE, so the request, the
        // follow-up call and the analytics event all use that type's names.
        val accountType = AccountType.entries.firstOrNull { it.typeId == type } ?: AccountType.OTHER_TCELL_TYPE
        // The birth date goes to the server in ISO form. A date that formatToIsoDate cannot parse
        // is sent as "".
        accountRepository.checkIdentity(
            IdentityCheckRequestDto(
                number = number,
                type = accountType.typeName,
                citizenNo = _uiState.value.tcNo,
                birthDate = formatToIsoDate(_uiState.value.date)
            )
        ).onSuccess {
            // Loading stays on across this branch, because reApprove and getCommunicationNumber
            // switch it off when they finish.
            if (isSwitchVerifyIDFlow) {
                viewModel.reApprove(number, accountType.typeName, accountType.deeplinkName.lowercase())
            } else {
                viewModel.getCommunicationNumber(accountType.typeName, number)
            }
        }.onFailure {
            val errorDto = it as? MSThrowable
            val errorMessage = errorDto?.errorMessage.orEmpty()
            setLoadingState(false)
            // The failure is handled in the same way as in the other two requests: loading off, a
            // title keyed by error code, an analytics event, and then the fail flag and message.
            getPageDataCheckIdentityTitleMessage("add.account.other.error.popup.title.${errorDto?.errorCode}")
            sendAddAccountErrorGAEvent(accountType.typeName, accountType.deeplinkName.lowercase(), errorMessage)
            _uiState.update { uiState ->
                uiState.copy(isCheckIdentityRequestFail = true, checkIdentityRequestFailMessage = errorMessage)
            }
        }
    }

    /** Own line: whether the consent checkbox is shown comes from the SOL permission check. */
    private class SolPermissionCollector(private val viewModel: AccountFormViewModel) :
        FlowCollector<ResponseState<SolPermissionControlResponseDto>> {
        /**
         * Loading emissions pass their flag through. An error switches loading off and leaves
         * showPermissionCheckBox unchanged, so it stays false unless an earlier success set it.
         */
        override suspend fun emit(value: ResponseState<SolPermissionControlResponseDto>) {
            when (value) {
                is ResponseState.Loading -> viewModel.setLoadingState(value.loading)
                is ResponseState.Success ->
                    viewModel._uiState.update { it.copy(showPermissionCheckBox = value.data.showPermissionSection) }
                is ResponseState.Error -> viewModel.setLoadingState(false)
            }
        }
    }

    /** Own line: a valid identity sends the OTP; the number it went to opens the OTP screen. */
    private class IdentityValidationCollector(private val viewModel: AccountFormViewModel) :
        FlowCollector<ResponseState<IdentityValidationResponseDto>> {
        /**
         * Success stores the OTP number, or "" when it is null, and raises isOtpMsisdnSuccess even
         * if the stored number is empty.
         */
        override suspend fun emit(value: ResponseState<IdentityValidationResponseDto>) {
            when (value) {
                is ResponseState.Loading -> viewModel.setLoadingState(value.loading)
                is ResponseState.Success -> viewModel._uiState.update {
                    it.copy(otpMsisdn = value.data.otpSentMsisdn.orEmpty(), isOtpMsisdnSuccess = true)
                }
                is ResponseState.Error -> viewModel._uiState.update {
                    // An error switches loading off and opens the same error dialog that showError
                    // uses, with the server's message in place of a CMS text.
                    it.copy(isLoading = false, showErrorDialog = true, errorDialogMessage = value.errorMessage)
                }
            }
        }
    }

    /** An agreement that fails to load leaves the form as it is; the popup stays closed. */
    private object AgreementCancelCallback : (String) -> Unit {
        /**
         * Takes the cancellation message and discards it, so the state is not changed.
         */
        override fun invoke(message: String) = Unit
    }

    companion object
}
