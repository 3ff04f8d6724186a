/*
 * Holds the top-bar state for the add-account navigation graph and picks the route that graph
 * starts on. The screen reports each back-stack change to onBackStackEntryChanged, which updates
 * the title and the left container's visibility in one StateFlow. Titles come from CMS lookups, or
 * from a page-manager repository loaded in a coroutine. getStartDestination reads the switch flags
 * and login data from AccountUtils, then hands off to one of three helpers that build the route.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.account.add

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes
import com.ralvetro.account.util.AccountType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository

import javax.inject.Inject

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddAccountViewModel @Inject constructor(
    private val cmsHelper: CmsHelper,
    private val pageManagerRepository: PageManagerRepository
) :
    ViewModel() {

    /**
     * Every change goes through update, so each write copies the latest state instead of replacing
     * fields that another step set.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    data class UiState(
        val topBarTitle: String = "",
        val topBarAccountTitle: String = "",
        val isTopBarLeftContainerVisible: Boolean = false
    )

    /**
     * The title is set first and visibility second, and each step copies only its own field.
     */
    fun onBackStackEntryChanged(routeClass: KClass<out AddAccountRoutes>) {
        updateTopBarTitle(routeClass)
        // The left container is shown on every route except the five listed; for example,
        // NumberRoute shows it and OTPRoute hides it.
        _uiState.update { previousState ->

            previousState.copy(
                isTopBarLeftContainerVisible = routeClass !in listOf(
                    AddAccountRoutes.ErrorRoute::class,
                    AddAccountRoutes.OTPRoute::class,
                    AddAccountRoutes.AccountListRoute::class,
                    AddAccountRoutes.SecurityQuestionRoute::class,
                    AddAccountRoutes.AccountTypeSelectionRoute::class,
                )
            )
        }
    }

    private fun updateTopBarTitle(routeClass: KClass<out AddAccountRoutes>) {
        when (routeClass) {
            AddAccountRoutes.SecurityQuestionRoute::class -> {
                _uiState.update { previousState ->
                    previousState.copy(
                        topBarTitle = cmsHelper.getCmsValueAsString(
                            PageManager.NativeSettingsPageManager, "account.add.header.securityquestion.title"
                        )
                    )
                }
            }

            AddAccountRoutes.AccountTypeSelectionRoute::class -> {
                // This title depends on a suspending repository call, so it may arrive after this
                // method returns.
                viewModelScope.launch {
                    val data = pageManagerRepository.getPageManager(PageManager.NativeAccountManagementServicePageManager.pageManager)
                    // When the repository returns null, the previous title stays.
                    data?.let {
                        _uiState.update { previousState ->
                            previousState.copy(
                                topBarTitle = data.getLabel("add.account.first.screen.upperleft.title")
                            )
                        }
                    }
                }
            }

            else -> {
                // Every other route, ErrorRoute and OTPRoute included, gets the generic
                // add-account header.
                _uiState.update { previousState ->
                    previousState.copy(
                        topBarTitle = cmsHelper.getCmsValueAsString(PageManager.NativeSettingsPageManager, "account.add.header.title")
                    )
                }
            }
        }

    }

    fun getStartDestination(
        typeOfDeeplink: String?,
        isSwitchVerifyIDFlow: Boolean,
        isSwitchOTPFlow: Boolean,
        isOtherAccountNumber: Boolean,
        number: String?,
        accountType: String?
    ): AddAccountRoutes {
        val convergeApplied = isSwitchVerifyIDFlow || isSwitchOTPFlow

        // The result is nullable, and != true treats both false and null as not Sol-only.
        val userHasSolOnly = AccountUtils.isUserHaveOnlySolAccount()
        // Switch flows always proceed; otherwise the active account has to be the logged-in one
        if (userHasSolOnly != true &&
            (convergeApplied || AccountUtils.isLogInAccount(AccountUtils.getActiveAccount()?.msisdn ?: ""))
        ) {
            // Verify-ID wins when both switch flags are set; for example, verify=false and
            // otp=true for a user who is not Sol-only gives MSOTPRoute.
            return if (isSwitchVerifyIDFlow) {
                getVerifyIdFlowDestination(accountType, number)
            } else if (isSwitchOTPFlow) {
                getOtpFlowDestination(accountType, number)
            } else {
                getNormalFlowDestination(typeOfDeeplink, isOtherAccountNumber)
            }
        }

        // Reached when the user is Sol-only, or when no switch flag is set and the active account
        // is not the logged-in one; only a true answer here leads to the normal flow, and false or
        // null leads to the error route.
        return if (AccountUtils.isUserHaveOnlySolAccount() == true) {
            getNormalFlowDestination(typeOfDeeplink, isOtherAccountNumber)
        } else {
            AddAccountRoutes.ErrorRoute(typeId = AccountType.OTHER_TCELL_TYPE.typeId, true)
        }
    }

    /**
     * Any account type other than the Sol type name, null included, maps to the other-Tcell id,
     * and a null number becomes an empty string.
     */
    private fun getVerifyIdFlowDestination(accountType: String?, number: String?): AddAccountRoutes {
        return AddAccountRoutes.FormRoute(
            if (accountType == AccountType.OTHER_SOL_TYPE.typeName) {
                AccountType.OTHER_SOL_TYPE.typeId
            } else {
                AccountType.OTHER_TCELL_TYPE.typeId
            }, null, number ?: ""
        )
    }

    /**
     * Unlike the verify-ID helper, this one passes a null number unchanged to both otpMsisdn and
     * number.
     */
    private fun getOtpFlowDestination(accountType: String?, number: String?): AddAccountRoutes {
        return AddAccountRoutes.MSOTPRoute(
            otpMsisdn = number,
            flowType = if (accountType == AccountType.OTHER_SOL_TYPE.typeName) {
                AccountType.OTHER_SOL_TYPE.typeId
            } else {
                AccountType.OTHER_TCELL_TYPE.typeId
            }, number = number
        )
    }

    private fun getNormalFlowDestination(typeOfDeeplink: String?, isOtherAccountNumber: Boolean): AddAccountRoutes {
        // An active account of type NONE sends every deeplink except the own-type one to type
        // selection, even a Tcell or Sol deeplink that would otherwise reach NumberRoute.
        return if (typeOfDeeplink != AccountType.OWN_TYPE.deeplinkName && AccountUtils.getActiveAccount()?.accountType == com.ralvetro.data.model.enums.AccountType.NONE) {
            AddAccountRoutes.AccountTypeSelectionRoute
        } else if (typeOfDeeplink == AccountType.OWN_TYPE.deeplinkName) {
            // A converged login response gets the own-type error route; any other response, null
            // included, gets the form.
            if (AccountUtils.loginResponseDto?.convergedAccount == true) {
                AddAccountRoutes.ErrorRoute(typeId = AccountType.OWN_TYPE.typeId)
            } else {
                AddAccountRoutes.FormRoute(typeId = AccountType.OWN_TYPE.typeId)
            }
        } else if (typeOfDeeplink == AccountType.OTHER_TCELL_TYPE.deeplinkName) {
            AddAccountRoutes.NumberRoute(typeId = AccountType.OTHER_TCELL_TYPE.typeId)
        } else if (typeOfDeeplink == AccountType.OTHER_SOL_TYPE.deeplinkName) {
            AddAccountRoutes.NumberRoute(typeId = AccountType.OTHER_SOL_TYPE.typeId)
        } else {
            // An unrecognised non-null deeplink goes to the own-type error when
            // isOtherAccountNumber is set, and to type selection otherwise.
            if (typeOfDeeplink != null) {
                if (isOtherAccountNumber)
                    AddAccountRoutes.ErrorRoute(typeId = AccountType.OWN_TYPE.typeId, true)
                else
                    AddAccountRoutes.AccountTypeSelectionRoute
            } else {
                AddAccountRoutes.AccountTypeSelectionRoute
            }
        }
    }

}
