/*
 * Backs an account-list bottom sheet. It lists the user's accounts, removes an account, and guards
 * switching to an "other" account behind a periodic re-verification dialog. Every result lands in
 * one immutable AccountListBottomSheetUiState held in a StateFlow, and each change is a copy made
 * inside update. Labels come from two sources: an asynchronous page-manager fetch started in init,
 * and synchronous cmsHelper lookups. Account data is read from, and written back to, the shared
 * AccountUtils singleton, so a removal or an other-account fetch here changes what every later
 * call in this class sees.
 */
package com.ralvetro.account.presentation.add.accountsBottomSheet

import android.content.Context

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvetro.account.R
import com.ralvetro.account.domain.repository.AccountRepository
import com.ralvetro.account.domain.usecase.GetAccountDescriptionUseCase
import com.ralvetro.account.domain.usecase.SortAccountListUseCase
import com.ralvetro.core.extension.clearTimeFields
import com.ralvetro.core.extension.formatPhoneNumber
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.data.model.account.AccountDto
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.response.RemoveAccountResponseDto
import com.ralvetro.data.network.MSThrowable
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.main.card.profile.AccountSettingsRepository
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor dependencies. The repositories perform network calls, the use
 * cases handle sorting and descriptions, and cmsHelper gives synchronous CMS label and flag
 * lookups.
 */
@HiltViewModel
class AccountsSheetViewModel @Inject constructor(
    private val accountSettingsRepository: AccountSettingsRepository,
    private val accountRepository: AccountRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val getAccountDescriptionUseCase: GetAccountDescriptionUseCase,
    private val sortAccountListUseCase: SortAccountListUseCase,
    private val cmsHelper: CmsHelper
) : ViewModel() {

    /**
     * Read once when the view model is built, so a later change to AccountUtils.loginResponseDto
     * does not update this value.
     */
    private val loginMsisdn = AccountUtils.loginResponseDto?.loginMsisdn.orEmpty()
    /**
     * Holds the list reference present at construction. onGetAccountRemove later assigns a new
     * list to loginResponseDto, and that new list is not seen through this field.
     */
    private val accountList = AccountUtils.loginResponseDto?.accountList.orEmpty()

    /**
     * The only writable state. Every mutation goes through update, which applies its lambda to the
     * latest value, so concurrent coroutines do not erase each other's fields.
     */
    private val _uiState = MutableStateFlow(AccountListBottomSheetUiState())
    /**
     * Read-only view for the UI to collect.
     */
    val uiState: StateFlow<AccountListBottomSheetUiState> = _uiState.asStateFlow()

    /**
     * Loads labels and config as soon as the view model exists. The page-manager part finishes
     * later, so any field it sets is null or default until then.
     */
    init {
        getCmsValues()
    }

    /**
     * Fills the state from two sources. The launched coroutine updates state only if the
     * page-manager fetch returns non-null, and it may run after the synchronous block below.
     * Because both blocks use copy inside update, neither one clears the fields the other sets.
     */
    private fun getCmsValues() {
        // This fetch runs off the caller's path. verifyTimeValue and the switch-security labels
        // come only from here, so checkVerifyTime and the dialog depend on this fetch having
        // completed.
        viewModelScope.launch {
            // A null result skips the whole update, leaving every field listed here at its
            // previous value.
            pageManagerRepository.getPageManager(
                PageManager.NativeAccountManagementServicePageManager.getPageManager()
            )?.let { pageData ->
                _uiState.update {
                    // getLabel is used for display text and getProperty for config values.
                    // verifyTimeValue (a day count) and the account-type deep link come from
                    // getProperty.
                    it.copy(
                        addAccountButtonText = pageData.getLabel("profile.settings.addaccount.button"),
                        verifyTimeValue = pageData.getProperty("add.account.other.switch.check.duration.days"),
                        switchAccountSecurityDialogTitle = pageData.getLabel("add.account.other.switch.popup.title"),
                        switchAccountSecurityDialogDescription = pageData.getLabel("add.account.other.switch.popup.desc"),
                        switchAccountSecurityDialogFirstButtonTitle = pageData.getLabel("add.account.other.switch.popup.first.button.title"),
                        switchAccountSecurityDialogSecondButtonTitle = pageData.getLabel("add.account.other.switch.popup.second.button.title"),
                        switchAccountSecurityDialogThirdButtonTitle = pageData.getLabel("add.account.other.switch.dialog.cancel"),
                        defaultTitle = pageData.getLabel("add.account.other.drawer.title"),
                        communicationNumberFailDialogTitle = pageData.getLabel("add.account.other.error.popup.title"),
                        accountTypeSelectionScreenDeeplink = pageData.getProperty("profile.settings.addaccount.button.link"),
                        removeAccountSuccessDialogTitle = pageData.getLabel("remove.account.success.popup.title"),
                        removeAccountSuccessDialogDescription = pageData.getLabel("remove.account.success.popup.desc"),
                        removeAccountSuccessDialogButtonText = pageData.getLabel("remove.account.success.popup.button")
                    )
                }
            }
        }

        // Runs immediately in the same call, before the coroutine above finishes. The values come
        // from cmsHelper without suspending.
        _uiState.update {
            // removeSingleAccount is a boolean config flag. The rest are popup and button texts,
            // split between the two PageManager sources via the two extensions below.
            it.copy(
                logOutWarningPopupTitle = "logout.warningpopup.title".readFromMyAccountPm(),
                logOutWarningPopupDesc = "logout.warningpopup.description".readFromMyAccountPm(),
                logOutWarningPopupCancelButton = "logout.warningpopup.cancel.button.text".readFromMyAccountPm(),
                logOutWarningPopupSubmitButton = "logout.warningpopup.submit.button.text".readFromMyAccountPm(),
                accountRemovePopupTitle = "account.remove.approve.popup.title".readFromNativeSettingsPm(),
                accountRemovePopupDesc = "account.remove.approve.popup.description".readFromNativeSettingsPm(),
                accountRemoveCancelButton = "account.remove.cancel.popup.button".readFromNativeSettingsPm(),
                accountRemoveSubmitButton = "account.remove.okay.popup.button".readFromNativeSettingsPm(),
                accountRemoveSuccessPopupTitle = "settings.removeaccount.popup.title".readFromNativeSettingsPm(),
                accountRemoveSuccessPopupDesc = "settings.removeaccount.success.message".readFromNativeSettingsPm(),
                accountRemoveSuccessSubmitButton = "settings.removeaccount.ok.button.title".readFromNativeSettingsPm(),
                accountRemoveFailPopupTitle = "settings.removeaccount.fail.title".readFromNativeSettingsPm(),
                accountRemoveFailPopupDesc = "settings.removeaccount.fail.message".readFromNativeSettingsPm(),
                accountRemoveFailSubmitButton = "settings.removeaccount.ok.button.title".readFromNativeSettingsPm(),
                accountLogoutButton = "profile.settings.accountlist.logout.button".readFromNativeSettingsPm(),
                errorDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "popup.generalerror.button.text"
                ),
                removeSingleAccount = cmsHelper.getCmsValueAsBoolean(
                    PageManager.NativeSettingsPageManager,
                    "config.listaccount.removesingleaccount"
                )
            )
        }
    }

    /**
     * Treats the receiver string as a key and looks it up in NativeSettingsPageManager.
     */
    private fun String.readFromNativeSettingsPm() =
        cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, this)

    /**
     * Same lookup as readFromNativeSettingsPm, but against MyAccountPageManager.
     */
    private fun String.readFromMyAccountPm() =
        cmsHelper.getCmsValueAsString(PageManager.MyAccountPageManager, this)

    /**
     * Returns an empty list when there is nothing to choose between: the active account is the
     * login account, the login list holds at most one account, and there are no other accounts.
     * Otherwise it returns the use case's sorted list.
     */
    fun getSortedAccountList(): List<AccountDto> {
        // May be null. A null active account makes isLogin false unless loginMsisdn is also
        // compared against null, and loginMsisdn is never null here because of orEmpty.
        val activeAccount = AccountUtils.getActiveAccount()
        // Example: login list size 1 with the active account equal to the login number gives true.
        // With a list size of 2, this is false whatever the active account is.
        val isLogin = activeAccount?.msisdn == loginMsisdn && accountList.size <= 1
        // orZero lets a missing other-account list count as zero accounts, so a null list still
        // yields the empty result.
        return if (isLogin && AccountUtils.otherAccountList?.size.orZero() <= 0) {
            emptyList()
        } else sortAccountListUseCase.invoke()
    }

    /**
     * A null msisdn is formatted as an empty string.
     */
    fun getFormattedNumber(msisdn: String?) = msisdn.orEmpty().formatPhoneNumber()

    /**
     * Returns one of three drawables. A SOL account shown as the main profile gets the first, any
     * other SOL account gets the white variant, and every non-SOL account gets ic_account.
     */
    @DrawableRes
    fun getProfilePlaceholder(account: AccountDto?, isMainProfile: Boolean = false): Int {
        val isSolAccount = AccountUtils.checkSolAccount(account)
        return when {
            isSolAccount && isMainProfile -> R.drawable.ic_superonline_placeholder
            isSolAccount -> R.drawable.ic_superonline_white_placeholder
            else -> R.drawable.ic_account
        }
    }

    /**
     * The use case receives otherAccountDescription from the current state, with null passed as an
     * empty string.
     */
    fun getAccountDescription(account: AccountDto): String {
        return getAccountDescriptionUseCase.invoke(
            account = account,
            otherAccountDescription = _uiState.value.otherAccountDescription.orEmpty()
        )
    }

    /**
     * Only raises the flag. The UI shows the dialog, and onClickLogoutPopupButton lowers the flag
     * again.
     */
    fun onClickLogout() {
        _uiState.update { it.copy(showLogoutDialog = true) }
    }

    /**
     * Every logout popup button ends up here. It only hides the dialog and does not log out.
     */
    fun onClickLogoutPopupButton() {
        dismissLogoutDialog()
    }

    private fun dismissLogoutDialog() {
        _uiState.update { it.copy(showLogoutDialog = false) }
    }

    /**
     * Takes one of two removal paths. Numbers in the other-account list go to removeOtherAccount,
     * which reports through dialogState. All other numbers go through the settings repository
     * flow, which reports through the showDeleteAccount* flags. context is used for analytics and
     * string resources only.
     */
    fun removeAccount(msisdn: String, context: Context) {
        if (AccountUtils.isMsisdnOtherAccount(msisdn)) {
            removeOtherAccount(msisdn)
        } else {
            // Collects every emission, so Loading can toggle isLoading several times before a
            // terminal Success or Error arrives.
            viewModelScope.launch {
                accountSettingsRepository.getAccountRemove(msisdn)
                    .collect {
                        when (it) {
                            is ResponseState.Loading -> {
                                // Mirrors the repository's loading value rather than forcing true.
                                _uiState.update { uiState -> uiState.copy(isLoading = it.loading) }
                            }
                            is ResponseState.Success -> {
                                // Loading is cleared before onGetAccountRemove rewrites the shared
                                // account data and raises the success flag.
                                _uiState.update { uiState -> uiState.copy(isLoading = false) }
                                onGetAccountRemove(it.data, context)
                                // Called after a successful removal on this path only. The Error
                                // branch does not call it.
                                ObsalioHelper.sendLowBatteryEvent(context)
                            }
                            is ResponseState.Error -> {
                                // Failure analytics use string resources for category, action and
                                // label.
                                AnalyticsUtil.sendGAEvent(
                                    context.getString(R.string.gtm_event_category_profile),
                                    context.getString(R.string.gtm_event_action_account_remove),
                                    context.getString(R.string.gtm_event_label_remove_account_fail)
                                )
                                // The dialog flag stays set until dismissDeleteAccountErrorDialog
                                // is called.
                                _uiState.update { uiState ->
                                    uiState.copy(isLoading = false, showDeleteAccountErrorDialog = true)
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * Remembers which number the confirmation dialog refers to, so the confirm action can pass it
     * to removeAccount.
     */
    fun onClickDeleteAccount(msisdn: String) {
        _uiState.update { it.copy(showDeleteAccountDialog = true, selectedMsisdnToBeDeleted = msisdn) }
    }

    /**
     * Clears both the flag and the remembered number, so a later confirmation cannot reuse a stale
     * msisdn.
     */
    fun dismissDeleteAccountDialog() {
        _uiState.update { it.copy(showDeleteAccountDialog = false, selectedMsisdnToBeDeleted = null) }
    }

    fun dismissDeleteAccountSuccessDialog() {
        _uiState.update { it.copy(showDeleteAccountSuccessDialog = false) }
    }

    fun dismissDeleteAccountErrorDialog() {
        _uiState.update { it.copy(showDeleteAccountErrorDialog = false) }
    }

    /**
     * Handles a successful non-other removal. It sends two analytics events, replaces the shared
     * login data with the server's post-removal account list, clamps the active account index, and
     * then raises the success dialog flag.
     */
    private fun onGetAccountRemove(responseDto: RemoveAccountResponseDto, context: Context) {
        // The account type parameter is read from the first entry of the returned accountList.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hesap_cikar_success,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_hesap_type)
                        to responseDto.accountList[0].accountType.toString()
            )
        )
        // All three Insider event fields are CMS strings from InsiderPageManager.
        InsiderEvents.sendEventGAEvent(
            category = cmsHelper.getCmsValueAsString(
                pm = PageManager.InsiderPageManager,
                key = "gaevent.category.function"
            ),
            action = cmsHelper.getCmsValueAsString(
                pm = PageManager.InsiderPageManager,
                key = "gaevent.action.hesap.cikar"
            ),
            label = cmsHelper.getCmsValueAsString(
                pm = PageManager.InsiderPageManager,
                key = "gaevent.label.success"
            )
        )
        // Runs only if a login response exists. It writes straight into the shared singleton that
        // other screens read.
        AccountUtils.loginResponseDto?.run {
            // The server's list replaces the local one, and the three flags are reset to fixed
            // values here rather than being derived from that list.
            accountList = responseDto.accountList
            convergedAccount = false
            isShowAddAccountButton = true
            isHasSolAccount = false

            // Counts accounts through AccountUtils.getAccountList(true) after the replacement, so
            // the check below sees the new size.
            val size = AccountUtils.getAccountList(true)?.size
            size?.let {
                // Keeps the index in range. With three accounts, active index 2, and one removed,
                // the new size is 2; since 2 >= 2 the index becomes 0. A null size leaves the
                // index as it is.
                if (AccountUtils.activeAccountIndex >= size) {
                    AccountUtils.activeAccountIndex = 0
                }
            }
        }
        _uiState.update {
            it.copy(
                showDeleteAccountSuccessDialog = true,
            )
        }
    }

    /**
     * Decides whether switching may go ahead now. When the number is an other account whose last
     * verification is at least the configured number of days old, it shows the security dialog and
     * stores the account type for later deep links. In every other case it runs switchAccountFlow
     * immediately.
     */
    fun checkAccountTypeAndSwitch(
        accountNumber: String,
        accountType: AccountType?,
        switchAccountFlow: () -> Unit
    ) {
        // The && skips checkVerifyTime for numbers that are not other accounts.
        if (AccountUtils.isMsisdnOtherAccount(accountNumber) && checkVerifyTime(accountNumber)) {
            _uiState.update {
                // Missing labels become empty strings, so the dialog can be built before the
                // page-manager fetch has finished.
                it.copy(
                    dialogState = AccountSheetDialogState.SwitchAccountSecurity(
                        title = it.switchAccountSecurityDialogTitle.orEmpty(),
                        description = it.switchAccountSecurityDialogDescription.orEmpty(),
                        firstButtonTitle = it.switchAccountSecurityDialogFirstButtonTitle.orEmpty(),
                        secondButtonTitle = it.switchAccountSecurityDialogSecondButtonTitle.orEmpty(),
                        thirdButtonTitle = it.switchAccountSecurityDialogThirdButtonTitle.orEmpty()
                    ),
                    accountType = accountType ?: AccountType.SYSABEX
                )
            }
        } else {
            switchAccountFlow()
        }
    }

    /**
     * Fetches other accounts only when asked to reset or when the cached list is null or empty.
     * Otherwise it does nothing, and the loading flag is not touched.
     */
    fun getOtherAccountList(willBeResetOtherAccounts: Boolean = false) {
        if (willBeResetOtherAccounts || AccountUtils.otherAccountList.isNullOrEmpty()) {
            _uiState.update { it.copy(isOtherAccountRequestLoading = true) }
            viewModelScope.launch {
                // Returns a Result. On failure the cached list is left unchanged and no error is
                // shown.
                val result = accountRepository.getOtherAccountList()
                if (result.isSuccess) {
                    result.getOrNull()?.run {
                        // Stores a mutable copy in AccountUtils.otherAccounts, with null data
                        // stored as an empty list.
                        AccountUtils.otherAccounts = data.orEmpty().toMutableList()
                    }
                }
                // Cleared on both success and failure, because it follows the if.
                _uiState.update { it.copy(isOtherAccountRequestLoading = false) }
            }
        }
    }

    fun updateClickedAccountMsisdn(clickedAccountMsisdn: String) {
        _uiState.update { it.copy(clickedAccountMsisdn = clickedAccountMsisdn) }
    }

    /**
     * Resets the success flag, presumably so the same success is not handled twice. The caller has
     * to invoke this after reacting to a successful communication-number request.
     */
    fun setDefaultValueToCommunicationNumberSuccessKey() {
        _uiState.update { it.copy(isCommunicationNumberRequestSuccess = false) }
    }

    /**
     * Builds the verify-ID form deep link. Arguments win over stored state, and missing values
     * become empty strings. Example: with accountType null, stored type SYSABEX and number "123",
     * the query ends "isSwitchVerifyIDFlow=true&accountType=SYSABEX&number=123".
     */
    fun createDeepLinkForFormScreen(
        accountType: String? = null,
        number: String? = null
    ): String {
        val accountTypeString = (accountType ?: _uiState.value.accountType?.name).orEmpty()
        val numberString = (number ?: _uiState.value.clickedAccountMsisdn).orEmpty()
        val accountTypeQuery = "&accountType=$accountTypeString"
        val numberTypeQuery = "&number=$numberString"
        return "tcellhesabim://addAccountOptions?isSwitchVerifyIDFlow=true$accountTypeQuery$numberTypeQuery"
    }

    /**
     * Builds the OTP-flow deep link from state alone. It takes the account type set in
     * checkAccountTypeAndSwitch, the communication number from getCommunicationNumber, and the
     * clicked msisdn from updateClickedAccountMsisdn or getCommunicationNumber.
     */
    fun createDeepLinkForMSOTPScreen(): String {
        val accountTypeString = _uiState.value.accountType?.name.orEmpty()
        val communicationNumberTypeString = _uiState.value.communicationNumber
        val clickedAccountNumberString = _uiState.value.clickedAccountMsisdn.orEmpty()
        val accountTypeQuery = "&accountType=$accountTypeString"
        val communicationNUmberQuery = "&number=$communicationNumberTypeString"
        val clickedAccountMsisdnQuery = "&communicationNumber=$clickedAccountNumberString"
        return "tcellhesabim://addAccountOptions?isSwitchOTPFlow=true$accountTypeQuery$communicationNUmberQuery$clickedAccountMsisdnQuery"
    }

    /**
     * Hides any dialog shown through dialogState. The showDelete* and showLogout flags are
     * separate and are not affected.
     */
    fun resetDialogState() {
        _uiState.update { it.copy(dialogState = AccountSheetDialogState.None) }
    }

    /**
     * Requests the communication number for an account. A non-null number is saved as
     * clickedAccountMsisdn before the request, so later deep links use it. Null arguments fall
     * back to the stored type and msisdn.
     */
    fun getCommunicationNumber(type: String? = null, number: String? = null) {
        _uiState.update { it.copy(isLoading = true) }
        if (number != null) {
            _uiState.update { it.copy(clickedAccountMsisdn = number) }
        }
        viewModelScope.launch {
            val result = accountRepository.getCommunicationNumber(
                type = type ?: _uiState.value.accountType?.name.orEmpty(),
                number = number ?: _uiState.value.clickedAccountMsisdn.orEmpty()
            )
            // On success with a non-null payload, it stores the number and sets the success flag.
            // The caller resets that flag with setDefaultValueToCommunicationNumberSuccessKey.
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    _uiState.update { uiState ->
                        uiState.copy(
                            isLoading = false,
                            isCommunicationNumberRequestSuccess = true,
                            communicationNumber = it.data.orEmpty()
                        )
                    }
                }
            }
            // On failure, the label key is built from the error code, for example errorCode 42
            // gives "add.account.other.error.popup.title.42". The label fetch is launched, and the
            // dialog is built right away from the title currently held in state.
            result.exceptionOrNull()?.let { exception ->
                val key = "add.account.other.error.popup.title." +
                        (exception as? MSThrowable)?.errorCode
                // This runs in its own coroutine, so the dialog update below does not wait for it.
                getPageDataCommunicationNumberTitleMessage(key)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        dialogState = AccountSheetDialogState.CommunicationNumberFail(
                            title = it.communicationNumberFailDialogTitle,
                            description = (exception as? MSThrowable)?.errorMessage.orEmpty(),
                            buttonText = it.errorDialogButtonText
                        )
                    )
                }
            }
        }
    }

    /**
     * Refreshes only communicationNumberFailDialogTitle, using the key derived from the error
     * code. A null page-manager result leaves it unchanged.
     */
    private fun getPageDataCommunicationNumberTitleMessage(key: String) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                PageManager.NativeAccountManagementServicePageManager.getPageManager()
            )?.let { pageData ->
                _uiState.update {
                    it.copy(
                        communicationNumberFailDialogTitle = pageData.getLabel(key)
                    )
                }
            }
        }
    }

    /**
     * Removes an account from the other-account list through accountRepository. The result appears
     * in dialogState as RemoveAccountSuccess or RemoveAccountFail, not through the showDelete*
     * flags used by the other removal path.
     */
    private fun removeOtherAccount(number: String) {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            // Looks up the type in the cached other-account list. An empty string is sent if the
            // number is not found there.
            val accountType = getAccountTypeWithNumber(number)
            val result = accountRepository
                .removeOtherAccount(
                    number = number,
                    type = accountType
                )
            if (result.isSuccess) {
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        dialogState = AccountSheetDialogState.RemoveAccountSuccess(
                            title = it.removeAccountSuccessDialogTitle,
                            description = it.removeAccountSuccessDialogDescription,
                            buttonText = it.removeAccountSuccessDialogButtonText
                        )
                    )
                }
            }
            // Follows the same error-code key pattern as getCommunicationNumber, but refreshes
            // removeAccountFailDialogTitle instead.
            result.exceptionOrNull()?.let { exception ->
                val key = "add.account.other.error.popup.title." +
                        (exception as? MSThrowable)?.errorCode
                getPageDataRemoveAccountTitleMessage(key)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        dialogState = AccountSheetDialogState.RemoveAccountFail(
                            title = it.removeAccountFailDialogTitle,
                            description = (exception as? MSThrowable)?.errorMessage.orEmpty(),
                            buttonText = it.errorDialogButtonText
                        )
                    )
                }
            }
        }
    }

    /**
     * Mirrors getPageDataCommunicationNumberTitleMessage, but writes the label to
     * removeAccountFailDialogTitle.
     */
    private fun getPageDataRemoveAccountTitleMessage(key: String) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                PageManager.NativeAccountManagementServicePageManager.getPageManager()
            )?.let { pageData ->
                _uiState.update {
                    it.copy(
                        removeAccountFailDialogTitle = pageData.getLabel(key)
                    )
                }
            }
        }
    }

    /**
     * Uses the first entry whose msisdn matches. A missing list, a missing match or a null type
     * all give an empty string.
     */
    private fun getAccountTypeWithNumber(number: String): String {
        val otherAccountList = AccountUtils.otherAccountList
        val otherAccount = otherAccountList?.find { it.msisdn == number }
        return otherAccount?.accountType.orEmpty()
    }

    /**
     * Returns true when at least verifyTimeValue whole days have passed between the last
     * verification and today's UTC date after clearTimeFields. Example: verifyTimeValue "30" with
     * a last verification 45 days back gives true, while 10 days back gives false.
     */
    private fun checkVerifyTime(number: String): Boolean {
        // The calendar is pinned to UTC, so the day count does not depend on the device time zone.
        val cal = Calendar.getInstance(TimeZone.getTimeZone("UTC")).clearTimeFields()
        // The value is subtracted as epoch milliseconds, so the same time base is assumed here.
        val lastVerifyTime = AccountUtils.getOtherAccountLastVerifyTime(number)

        val diffMilliSec = cal.timeInMillis - lastVerifyTime
        // toDays truncates toward zero, so 36 hours counts as 1 day, and a verification later
        // today (a negative difference under one day) counts as 0.
        val diffDays = TimeUnit.MILLISECONDS.toDays(diffMilliSec).toInt()

        // verifyTimeValue is a string property. toIntOrDefault supplies the threshold when it is
        // missing or not numeric.
        return diffDays >= _uiState.value.verifyTimeValue.toIntOrDefault()
    }
}
