/*
 * Supplies the title and description for the account-add error screen from two separate CMS
 * sources. setPageDate launches a coroutine that fetches the account-management page manager and
 * writes labels into uiState, with the keys chosen by isOtherAccountNumber. errorTitle and
 * errorDescription are getters that read the settings page through cmsHelper. The description key
 * is picked from login data held in AccountUtils. The two paths share no state.
 */
package com.ralvetro.account.presentation.add.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AccountErrorViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val pageManagerRepository: PageManagerRepository
) : ViewModel() {

    /**
     * Only setPageDate writes to this flow; the screen sees the read-only view exposed by uiState.
     */
    private val _uiState: MutableStateFlow<AccountErrorUIState> =
        MutableStateFlow(AccountErrorUIState())
    val uiState: StateFlow<AccountErrorUIState> = _uiState.asStateFlow()

    /**
     * If the repository returns null, the state is left untouched and keeps its empty defaults.
     * Each call launches its own coroutine, so overlapping calls can finish in any order, and the
     * last update wins.
     */
    fun setPageDate(isOtherAccountNumber: Boolean) {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(
                PageManager.NativeAccountManagementServicePageManager.getPageManager()
            ).let { pageManagerResult ->
                pageManagerResult?.let {
                    // update applies the copy atomically, so the title and description are always
                    // replaced together and always chosen by the same isOtherAccountNumber value.
                    _uiState.update { uiState ->
                        uiState.copy(
                            errorTitle = if (isOtherAccountNumber) pageManagerResult.getLabel("add.other.account.add.error.title") else pageManagerResult.getLabel(
                                "add.account.upper.limit.title"
                            ),
                            errorDescription = if (isOtherAccountNumber) pageManagerResult.getLabel("add.other.account.add.error.desc") else pageManagerResult.getLabel(
                                "add.account.upper.limit.desc"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * This getter is recomputed on every read; nothing is cached.
     */
    val errorTitle: String
        get() = cmsHelper.getCmsValueAsString(
            PageManager.NativeSettingsPageManager,
            "account.add.noaccount.title"
        )

    val errorDescription: String
        get() {
            // Without login data, the user checks below are skipped and the generic no-account
            // message is returned.
            val loginDto = AccountUtils.loginResponseDto
                ?: return cmsHelper.getCmsValueAsString(
                    PageManager.NativeSettingsPageManager,
                    "settings.addaccount.no.account.message"
                )
            // This default is overwritten at most once by the chain below.
            var key = "settings.addaccount.no.account.message"
            val isCorporate =
                AccountUtils.isLogInAccountCorporate()
            val hasSolAccount =
                loginDto.isHasSolAccount
            val sysabexAccountList =
                loginDto.accountList.filter { it.accountType == AccountType.SYSABEX }
            // Order matters because corporate is checked before hasSolAccount, and the Sysabex
            // account count is only considered for individual users without a SOL account.
            // Example: an individual user with no SOL account and 2 Sysabex accounts gets the
            // multi-account key. A user with 0 Sysabex accounts keeps the default key.
            if (isCorporate && hasSolAccount) key =
                "settings.corporate.addaccount.hassolaccount.message" else if (isCorporate) key =
                "settings.corporate.addaccount.nosolaccount.message" else if (hasSolAccount) key =
                "settings.individual.addaccount.hassol.account.message" else if (sysabexAccountList.size == 1) key =
                "settings.individual.addaccount.no.sol.and.hasturkcell.account.message" else if (sysabexAccountList.size > 1) key =
                "settings.individual.addaccount.no.sol.and.hasmulti.sysabex.account.message"
            // For example, a corporate user with a SOL account gets the corporate hassolaccount
            // key whatever their account list holds.
            return cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, key)
        }

    /**
     * Both fields default to empty strings, which is what the screen shows before a label load
     * succeeds, or forever if the load returns null.
     */
    data class AccountErrorUIState(
        val errorTitle: String = "",
        val errorDescription: String = ""
    )
}
