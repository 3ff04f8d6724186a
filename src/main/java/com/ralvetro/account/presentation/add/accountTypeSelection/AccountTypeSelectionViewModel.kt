/*
 * This view model supplies the screen where the user picks which kind of account to add. On
 * creation it loads labels and properties from the page manager into a state flow in the
 * background. Titles get the active number put in place of "%@", and card label keys get a suffix
 * for the customer type. The card visibility check and the add-limit check read that state
 * together with the active account from AccountUtils. Because loading is asynchronous, calls made
 * before it finishes see the defaults: an empty regex, so the number check passes, and a max count
 * of 0, so no account can be added.
 */
package com.ralvetro.account.presentation.add.accountTypeSelection

import androidx.lifecycle.viewModelScope
import com.ralvetro.account.R
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.model.CustomerType
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Page texts come only from the injected repository; the account data and analytics are read from
 * static utilities.
 */
class AccountTypeSelectionViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Starts with every string empty and totalAccountMaxCount at 0 until setPageData replaces it
     * in a single update.
     */
    private val _uiState = MutableStateFlow(AccountTypeSelectionUIState())
    val uiState = _uiState.asStateFlow()


    init {
        // Only launches a coroutine, so construction returns before any page data is in the state.
        setPageData()
    }

    /**
     * Returns false when nobody is logged in and for account types other than SOL and SYSABEX. It
     * also returns false when the active number is one of the other accounts. Only then does the
     * number pattern decide.
     */
    fun checkAccountTypeAndShowSelectionCard(): Boolean {

        return if (AccountUtils.isNonLogin) {
            false

        } else {
            val stringList = listOf(AccountType.SOL, AccountType.SYSABEX)

            // With no active account the type is null, which is not in the list, so the result is
            // false; a null number is checked as "".
            if (stringList.contains(AccountUtils.getActiveAccount()?.accountType) &&
                !AccountUtils.isMsisdnOtherAccount(AccountUtils.getActiveAccount()?.msisdn ?: "")
            ) {
                // Reached only for a logged-in SOL or SYSABEX account whose number is not one of
                // the other accounts.
                isMsisdnMatchesVisibleRegex()
            } else {
                false
            }

        }


    }

    fun isAccountTypeNone(): Boolean {
        return AccountUtils.isAccountTypeNone
    }

    /**
     * Compares the number of other accounts with the configured limit, strictly less. Example: 2
     * other accounts with a limit of 3 gives 2 < 3, so true; a null list counts as 0. A limit of
     * 0, the default, always gives false.
     */
    fun canAddNewAccount(): Boolean {
        return (AccountUtils.otherAccountList
            ?.size
            .orZero() < _uiState.value.totalAccountMaxCount)
    }

    /**
     * Screen view event tagged with the active customer type and this screen's route name.
     */
    fun sendAddAccountScreenGAEvent() {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_hesap_ekle_ekrani, mapOf(
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to
                        AccountUtils.activeAccountCustomerType,
                AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to
                        AddAccountRoutes.routeName(AddAccountRoutes.AccountTypeSelectionRoute),
            )
        )
    }

    fun sendAddAccountClickGAEvent(type: Int) {
        // Matches against typeId of com.ralvetro.account.util.AccountType, not the data enum
        // imported above. Any value other than the own and other-tcell ids, including unknown
        // ones, sends the third event.
        when (type) {
            com.ralvetro.account.util.AccountType.OWN_TYPE.typeId -> {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_hesap_ekle_kendihesaplarimi_ekle_click, mapOf(
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to
                                AccountUtils.activeAccountCustomerType,
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to
                                AddAccountRoutes.routeName(AddAccountRoutes.AccountTypeSelectionRoute),
                    )
                )
            }

            com.ralvetro.account.util.AccountType.OTHER_TCELL_TYPE.typeId -> {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_hesap_ekle_baskaturkcellhesap_ekle_click, mapOf(
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to
                                AccountUtils.activeAccountCustomerType,
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to
                                AddAccountRoutes.routeName(AddAccountRoutes.AccountTypeSelectionRoute),
                    )
                )
            }

            else -> {
                AnalyticsUtil.sendGA4Event(
                    R.string.ga_event_name_hesap_ekle_baskasolhesap_ekle_click, mapOf(
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_musteri_tipi) to
                                AccountUtils.activeAccountCustomerType,
                        AnalyticsUtil.getString(R.string.ga_event_parameter_name_screen_name) to
                                AddAccountRoutes.routeName(AddAccountRoutes.AccountTypeSelectionRoute),
                    )
                )
            }
        }
    }

    /**
     * An empty regex property, also the state before page data loads, counts as a match, so the
     * card shows.
     */
    private fun isMsisdnMatchesVisibleRegex(): Boolean {
        val regex = _uiState.value.cardVisibleRegex

        return if (regex.isEmpty()) {
            true
        } else {
            // The property is split on every "|" and each part is tried as its own pattern.
            // Example: "5.*|3.*" gives "5.*" and "3.*", and the number "5321234567" matches the
            // first, so the result is true.
            val regexPatterns = regex.split("|")
            if (regexPatterns.isNotEmpty()) {
                for (pattern in regexPatterns) {
                    // Each part is compiled on every call; a part with invalid syntax makes the
                    // Regex constructor throw.
                    val regexPattern = Regex(pattern)
                    // matches needs the whole number to fit the pattern, not just a substring.
                    if (regexPattern.matches(AccountUtils.getActiveAccount()?.msisdn ?: "")
                    ) return true
                }
                // None of the parts matched.
                false
            } else {
                false
            }
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, the state keeps its defaults and nothing is updated.
            pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                ?.let { pageMap ->
                    _uiState.update {
                        // Copies the current state, so the fields here replace the old ones in one
                        // emission. Example: a title label "Add account to %@" with number
                        // 5321234567 becomes "Add account to 5321234567".
                        it.copy(
                            title = pageMap.getLabel(SCREEN_TITLE_KEY)
                                .replace("%@", AccountUtils.getActiveAccount()?.msisdn ?: ""),
                            titleOther = pageMap.getLabel(SCREEN_TITLE_OTHER_KEY)
                                .replace("%@", AccountUtils.getActiveAccount()?.msisdn ?: ""),
                            ownAccountCardTitle = pageMap.getLabel(
                                checkCustomerTypeAndAddAccountType(OWN_ACCOUNT_CARD_TITLE_KEY)
                            ),
                            ownAccountCardDescription = pageMap.getLabel(
                                checkCustomerTypeAndAddAccountType(OWN_ACCOUNT_CARD_DESCRIPTION_KEY)
                            ),
                            ownAccountCardTitleOther = pageMap.getLabel(OWN_ACCOUNT_CARD_TITLE_OTHER_KEY),
                            ownAccountCardDescriptionOther = pageMap.getLabel(
                                OWN_ACCOUNT_CARD_DESCRIPTION_OTHER_KEY
                            ),
                            otherTcellAccountCardTitle = pageMap.getLabel(
                                checkCustomerTypeAndAddAccountType(OTHER_TCELL_ACCOUNT_CARD_TITLE_KEY)
                            ),
                            otherTcellAccountCardDescription = pageMap.getLabel(
                                checkCustomerTypeAndAddAccountType(
                                    OTHER_TCELL_ACCOUNT_CARD_DESCRIPTION_KEY
                                )
                            ),
                            otherTcellAccountCardVisibility =
                            pageMap.getProperty(OTHER_TCELL_ACCOUNT_CARD_VISIBILITY_KEY),
                            otherSolAccountCardTitle = pageMap.getLabel(
                                checkCustomerTypeAndAddAccountType(OTHER_SOL_ACCOUNT_CARD_TITLE_KEY)
                            ),
                            otherSolAccountCardDescription = pageMap.getLabel(
                                checkCustomerTypeAndAddAccountType(
                                    OTHER_SOL_ACCOUNT_CARD_DESCRIPTION_KEY
                                )
                            ),
                            otherSolAccountCardVisibility =
                            pageMap.getProperty(OTHER_SOL_ACCOUNT_CARD_VISIBILITY_KEY),
                            totalAccountMaxCount =
                            pageMap.getProperty(TOTAL_ACCOUNT_MAX_COUNT_KEY).toIntOrDefault(0),
                            cardVisibleRegex = pageMap.getProperty(CARD_VISIBILITY_REGEX)
                        )
                    }
                }
        }
    }

    /**
     * Picks the variant of a label key by the active account's customer type. Example: a corporate
     * customer turns "add.account.own.account.card.title" into
     * "add.account.own.account.card.title.corporate", and an individual customer gets ".personal".
     */
    private fun checkCustomerTypeAndAddAccountType(key: String): String {
        val customerType = AccountUtils.getActiveAccount()?.customerType
        return when {
            customerType == CustomerType.CORPORATE.value -> {
                "$key.corporate"
            }

            customerType == CustomerType.INDIVIDUAL.value -> {
                "$key.personal"
            }

            else -> {
                // Other customer types, or no active account, use the key without a suffix.
                key
            }
        }
    }

    /**
     * Visibility fields stay as raw property strings. Only totalAccountMaxCount and
     * cardVisibleRegex are read back by this view model.
     */
    data class AccountTypeSelectionUIState(
        val title: String = "",
        val titleOther: String = "",
        val ownAccountCardTitle: String = "",
        val ownAccountCardDescription: String = "",
        val ownAccountCardTitleOther: String = "",
        val ownAccountCardDescriptionOther: String = "",
        val otherTcellAccountCardTitle: String = "",
        val otherTcellAccountCardDescription: String = "",
        val otherTcellAccountCardVisibility: String = "",
        val otherSolAccountCardTitle: String = "",
        val otherSolAccountCardDescription: String = "",
        val otherSolAccountCardVisibility: String = "",
        val totalAccountMaxCount: Int = 0,
        val cardVisibleRegex: String = ""
    )

    /**
     * Keys looked up in the page manager map: the title and card texts through getLabel, and the
     * visibility, regex and limit values through getProperty.
     */
    companion object {
        private const val SCREEN_TITLE_KEY = "add.account.first.screen.title"
        private const val SCREEN_TITLE_OTHER_KEY = "add.account.first.screen.title.other.operator"
        private const val OWN_ACCOUNT_CARD_TITLE_KEY = "add.account.own.account.card.title"
        private const val OWN_ACCOUNT_CARD_DESCRIPTION_KEY = "add.account.own.account.card.desc"
        private const val OWN_ACCOUNT_CARD_TITLE_OTHER_KEY =
            "add.account.own.account.card.title.other.operator"
        private const val OWN_ACCOUNT_CARD_DESCRIPTION_OTHER_KEY =
            "add.account.own.account.card.desc.other.operator"

        private const val OTHER_TCELL_ACCOUNT_CARD_TITLE_KEY =
            "add.account.other.tcell.account.card.title"
        private const val OTHER_TCELL_ACCOUNT_CARD_DESCRIPTION_KEY =
            "add.account.other.tcell.account.card.desc"
        private const val OTHER_TCELL_ACCOUNT_CARD_VISIBILITY_KEY =
            "add.account.other.tcell.account.card.visible"

        private const val OTHER_SOL_ACCOUNT_CARD_TITLE_KEY =
            "add.account.other.sol.account.card.title"
        private const val OTHER_SOL_ACCOUNT_CARD_DESCRIPTION_KEY =
            "add.account.other.sol.account.card.desc"
        private const val OTHER_SOL_ACCOUNT_CARD_VISIBILITY_KEY =
            "add.account.other.sol.account.card.visible"

        /**
         * Holds one or more patterns joined by "|" that the active number must fully match for the
         * selection card to show.
         */
        private const val CARD_VISIBILITY_REGEX =
            "add.account.other.tcell.account.card.visible.regex"

        /**
         * Its value is parsed to an Int for totalAccountMaxCount, which canAddNewAccount compares
         * with the size of the other account list.
         */
        private const val TOTAL_ACCOUNT_MAX_COUNT_KEY = "add.account.other.size.limit"


    }
}
