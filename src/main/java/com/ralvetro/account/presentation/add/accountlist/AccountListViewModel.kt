/*
 * Drives the account list step of the add-account flow. It reads the accounts passed in the
 * navigation route, turns them into display rows with CMS labels, and exposes everything through
 * one StateFlow of AccountListUiState. The add button either asks the screen to open the security
 * question (corporate login) or starts the add request, and a successful add chains into an
 * account reload. Results and loading only write into the state. One-shot flags and messages stay
 * set until the screen calls the matching reset method, and the analytics helpers read the current
 * rows to report account types and counts.
 */
package com.ralvetro.account.presentation.add.accountlist

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavType
import androidx.navigation.toRoute
import com.ralvetro.account.R
import com.ralvetro.account.data.model.AccountListNavType
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavType
import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavTypeFactory
import com.ralvetro.core.extension.formatPhoneNumber
import com.ralvetro.data.model.enums.AccountType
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
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AccountListViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val accountSettingsRepository: AccountSettingsRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper,
    private val prefs: Prefs
) : ViewModel() {
    /**
     * Initialized from the route before the init block runs, because Kotlin runs property
     * initializers and init blocks in declaration order, so the CMS updates in init copy over an
     * already filled list and description.
     */
    private val _uiState = MutableStateFlow(createInitialUiState())
    val uiState: StateFlow<AccountListUiState> = _uiState.asStateFlow()

    /**
     * One display-ready row. msisdn is already formatted for display, and accountType holds the
     * CMS label text rather than the enum, which the analytics helpers below depend on when they
     * match and count types.
     */
    data class AccountListItem(
        val photoUrl: String,
        val photoPlaceholderDrawableRes: Int,
        val msisdn: String,
        val accountType: String,
    )

    /**
     * Single immutable snapshot for the screen. The Boolean flags and nullable messages act as
     * one-shot events: they stay set until the screen calls onShownDialog, setSuccessStateToFalse,
     * setDefaultValueToAccountAddSuccessState, onNavigateToSecurityQuestion or
     * clearAccountAddErrorMessage.
     */
    data class AccountListUiState(
        val isLoading: Boolean = false,
        val description: String = "",
        val accountList: List<AccountListItem> = emptyList(),
        val errorMessage: String? = null,
        val accountAddErrorMessage: String? = null,
        val isSuccess: Boolean = false,
        val isAccountAddSuccess: Boolean = false,
        val shouldNavigateToSecurityQuestion: Boolean = false,
        val errorDialogTitle: String = "",
        val errorDialogDescription: String = "",
        val errorDialogButtonText: String = "",
        val successDialogTitle: String = "",
        val successDialogDescription: String = "",
        val successDialogButtonText: String = "",
        val addAccountButtonText: String = "",
        val showInfoDialog: Boolean = false,
        val infoDialogHyperlinkText: String = "",
        val infoDialogHyperlinkTitle: String = "",
        val infoDialogHyperlinkDescription: String = "",
        val infoDialogHyperlinkButtonText: String = "",
    )

    private fun createInitialUiState(): AccountListUiState {
        // Nav type for the nullable serialized account list argument, shared through the factory cache
        val accountListNavTypeMap = mapOf(
            typeOf<AccountListNavType?>() to CustomNavTypeFactory.cache.getOrPut(
                CustomNavTypeFactory.CacheKey(
                    CustomNavTypeFactory.ContainerKind.SINGLE,
                    AccountListNavType::class,
                    true
                )
            ) {
                // Built only on a cache miss; getOrPut stores it, so later lookups with an equal
                // CacheKey reuse the same instance.
                CustomNavType(AccountListNavType::class.java, AccountListNavType.serializer(), true)
            }
        )
        // A missing account list argument becomes an empty list. The logged-in number is then
        // dropped by comparing raw msisdn values before formatting: with login number X and
        // accounts [X, Y], only Y remains.
        val accountListNavigationData = savedStateHandle.toRoute<AddAccountRoutes.AccountListRoute>(accountListNavTypeMap).accountListNavType?.accountList.orEmpty()
            .filterNot {
                // When there is no login response this compares with null, so only rows with a
                // null msisdn are removed.
                it.msisdn == AccountUtils.loginResponseDto?.loginMsisdn
            }

        // The description depends on the active account being corporate, while
        // onAddAccountsButtonClicked checks the login account instead.
        val screenDescription = cmsHelper.getCmsValueAsString(
            PageManager.NativeSettingsPageManager,
            if (AccountUtils.isActiveAccountCorporate){
                "account.add.accountlist.corporate.information.description"
            } else {
                "account.add.accountlist.individual.information.description"
            }
        )
        return AccountListUiState(
            description = screenDescription,
            accountList = accountListNavigationData.map {
                AccountListItem(
                    photoUrl = it.photoUrl.orEmpty(),
                    photoPlaceholderDrawableRes = if (it.accountType == AccountType.SOL) {
                        com.ralvetro.account.R.drawable.ic_superonline_white_placeholder
                    } else com.ralvetro.account.R.drawable.ic_account,
                    msisdn = it.msisdn?.formatPhoneNumber().orEmpty(),
                    accountType = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSettingsPageManager,
                        when (it.accountType) {
                            AccountType.SYSABEX -> "account.add.accountlist.accounttype.sysabex.description"
                            AccountType.SOL -> "account.add.accountlist.accounttype.sol.description"
                            else -> ""
                        }
                    )
                )
            }
        )
    }

    init {
        // Runs synchronously during construction, so any collector started after the ViewModel
        // exists already sees these dialog and button texts.
        _uiState.update {
            it.copy(
                errorDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.popup.title"
                ),
                errorDialogDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.system.error.message"
                ),
                errorDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.ok.button.title"
                ),
                successDialogTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.congratulations.title"
                ),
                successDialogDescription = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.congratulations.description"
                ),
                successDialogButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.backto.settings.button.title"
                ),
                addAccountButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "account.add.accountlist.add.button"
                )
            )
        }

        // Loaded asynchronously. Until it finishes, or if the repository returns null, the four
        // hyperlink fields keep their empty defaults.
        viewModelScope.launch {
            val pageManagerResponse = pageManagerRepository.getPageManager(
                PageManager.NativeAccountManagementServicePageManager.pageManager
            )
            pageManagerResponse?.let { pageManagerObject ->
                _uiState.update {
                    it.copy(
                        infoDialogHyperlinkText = pageManagerObject.getLabel("add.account.products.screen.hyperlink.text"),
                        infoDialogHyperlinkTitle = pageManagerObject.getLabel("add.account.products.screen.hyperlink.popup.title"),
                        infoDialogHyperlinkDescription = pageManagerObject.getLabel("add.account.products.screen.hyperlink.popup.desc"),
                        infoDialogHyperlinkButtonText = pageManagerObject.getLabel("add.account.products.screen.hyperlink.popup.button")
                    )
                }
            }
        }
    }

    fun updateIsAccountAddedState(state: Boolean) {
        // The preference write runs in viewModelScope, so it completes after this call returns and
        // is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            prefs.setIsAccountAdded(state)
        }
    }

    fun setDefaultValueToAccountAddSuccessState() {
        _uiState.update { it.copy(isAccountAddSuccess = false) }
    }

    fun setSuccessStateToFalse() {
        _uiState.update { it.copy(isSuccess = false) }
    }

    // Returns all account types as a comma-separated string from the current account list.
    // Accounts whose type matches the SOL cms text are reported as "SOL"
    fun getAllAccountTypesAsString(): String {
        // The SOL label is read again here instead of keeping the enum. That works only because
        // accountType holds the CMS text produced in createInitialUiState. For example, the rows
        // [sysabex label, SOL label] give "<sysabex label>, SOL".
        val solCms = cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "account.add.accountlist.accounttype.sol.description")
        return uiState.value.accountList.joinToString(", ") { account ->
            if (account.accountType == solCms) "SOL" else account.accountType
        }
    }

    private fun getAccountAdd() {
        viewModelScope.launch {
            // Each emission maps onto the state: Loading toggles the spinner, Error fills both
            // error fields, and Success marks the add done and starts the reload.
            accountSettingsRepository.getAccountAdd().collect { state ->
                when (state) {
                    is ResponseState.Error -> {
                        // The analytics event is sent before the state changes. It reads the
                        // account rows, which this flow never modifies.
                        sendAddAccountErrorGAEvent(state.errorMessage)
                        _uiState.update {
                            it.copy(
                                errorMessage = state.errorMessage,
                                accountAddErrorMessage = state.errorMessage
                            )
                        }
                    }

                    is ResponseState.Loading -> _uiState.update {
                        it.copy(isLoading = state.loading)
                    }

                    is ResponseState.Success -> {
                        // Set before the reload starts, so it stays true even if the reload later
                        // fails. A reload failure only sets errorMessage.
                        _uiState.update { it.copy(isAccountAddSuccess = true) }
                        // Launches its own coroutine, so this collector keeps running, and both
                        // flows write isLoading with whichever emission arrives last.
                        getAccountReload()
                    }
                }
            }
        }
    }

    private fun getAccountReload() {
        viewModelScope.launch {
            // The reload is requested with true on every call from this screen.
            accountSettingsRepository.getAccountReload(true).collect { state ->
                when (state) {
                    is ResponseState.Error -> {
                        sendAddAccountErrorGAEvent(state.errorMessage)
                        _uiState.update {
                            it.copy(
                                errorMessage = state.errorMessage
                            )
                        }
                    }

                    is ResponseState.Loading -> _uiState.update {
                        it.copy(isLoading = state.loading)
                    }

                    is ResponseState.Success -> {
                        _uiState.update {
                            // isSuccess marks the whole add-and-reload sequence as finished and
                            // stays true until setSuccessStateToFalse.
                            it.copy(isSuccess = true)
                        }
                    }
                }
            }
        }
    }

    fun onShownDialog() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    fun onNavigateToSecurityQuestion() {
        _uiState.update { it.copy(shouldNavigateToSecurityQuestion = false) }
    }

    fun onAddAccountsButtonClicked() {
        // Corporate logins are not added directly. The screen is told to navigate, and
        // getAccountAdd is not called on this path.
        if (AccountUtils.isLogInAccountCorporate()) {
            _uiState.update {
                it.copy(shouldNavigateToSecurityQuestion = true)
            }
        } else {
            getAccountAdd()
        }
    }

    fun showInfoDialogState(state: Boolean) {
        _uiState.update { it.copy(showInfoDialog = state) }
    }

    fun clearAccountAddErrorMessage() {
        _uiState.update { it.copy(accountAddErrorMessage = null) }
    }

    // GA sending functions
    fun sendAccountListScreenGAEvent(@StringRes eventResId: Int) {
        val customerType = AccountUtils.activeAccountCustomerType
        // The screen name comes from a freshly built route with default arguments, only to obtain
        // its route name.
        AnalyticsUtil.sendGA4Event(
            eventResId,
            mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to customerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.AccountListRoute())
            )
        )
    }

    fun sendAddAccountSuccessGAEvent() {
        val customerType = AccountUtils.activeAccountCustomerType
        // Public so the screen can fire it once it observes success. The type string and both
        // counts are taken from the rows present when it is called.
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hesap_ekle_basarili,
            mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to customerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_type) to getAllAccountTypesAsString(),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_ekleme_tipi) to "OWN",
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.AccountListRoute()),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_sysabex_hesap_sayisi) to getSysabexAccountTypeCount(),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_sol_hesap_sayisi) to getSolAccountTypeCount()
            )
        )
    }

    /**
     * Same parameters as the private error event but a different event name. The screen chooses
     * when to send it, while sendAddAccountErrorGAEvent fires automatically for every repository
     * Error from both the add and the reload flow.
     */
    fun sendAddAccountFailGAEvent(errorMessage: String) {
        val customerType = AccountUtils.activeAccountCustomerType
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hesap_ekle_basarisiz,
            mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to customerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_type) to getAllAccountTypesAsString(),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_ekleme_tipi) to "OWN",
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_error_text) to errorMessage,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.AccountListRoute())
            )
        )
    }

    private fun sendAddAccountErrorGAEvent(errorMessage: String) {
        val customerType = AccountUtils.activeAccountCustomerType
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hesap_ekle_error,
            mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to customerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_type) to getAllAccountTypesAsString(),
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_hesap_ekleme_tipi) to "OWN",
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_error_text) to errorMessage,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to AddAccountRoutes.routeName(AddAccountRoutes.AccountListRoute())
            )
        )
    }

    /**
     * This counts by matching the displayed CMS type text, not the enum. A row counts when its
     * localized label contains "SYSABEX" in any case. If the CMS text for that type changes
     * wording, the count changes with it.
     */
    private fun getSysabexAccountTypeCount(): Int {
        // Reads the same snapshot as uiState.value, so rows filtered out at creation are never
        // counted.
        return _uiState.value.accountList.count { account ->
            account.accountType.contains("SYSABEX", ignoreCase = true)
        }
    }

    /**
     * Matches by containment of the SOL label, ignoring case, whereas getAllAccountTypesAsString
     * needs exact equality. For rows [SOL label, SOL label, sysabex label] this returns 2,
     * provided the sysabex label does not contain the SOL label text.
     */
    private fun getSolAccountTypeCount(): Int {
        val solCmsKey = cmsHelper.getCmsValueAsString(
            PageManager.NativeSettingsPageManager,
            "account.add.accountlist.accounttype.sol.description"
        )
        return _uiState.value.accountList.count { account ->
            account.accountType.contains(solCmsKey, ignoreCase = true)
        }
    }

}
