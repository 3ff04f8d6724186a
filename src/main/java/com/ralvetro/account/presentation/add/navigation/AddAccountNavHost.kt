/*
 * Builds the add-account navigation graph, where each typed route shows one screen and that
 * screen's callbacks pick the next route. The own-account path goes from type selection to the
 * form, then OTPRoute, the account list and the security question. The other-account path goes
 * from type selection to number entry, then the form, then the MS OTP screen. Error routes stand
 * in where adding is blocked. The host flags isSwitchVerifyIDFlow and isSwitchOTPFlow change what
 * the form and OTP steps do, and the private helpers below hold that branching.
 */
package com.ralvetro.account.presentation.add.navigation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import com.ralvetro.account.data.model.AccountListNavType
import com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionViewModel
import com.ralvetro.account.presentation.add.accountTypeSelection.AccountTypeSelectionScreen
import com.ralvetro.account.presentation.add.accountlist.AccountListScreen
import com.ralvetro.account.presentation.add.error.AccountErrorScreen
import com.ralvetro.account.presentation.add.form.AccountFormScreen
import com.ralvetro.account.presentation.add.form.AccountFormViewModel
import com.ralvetro.account.presentation.add.number.NumberScreen
import com.ralvetro.account.presentation.add.otp.AccountOTPScreen
import com.ralvetro.account.presentation.add.securityquestion.AddAccountSecurityQuestionScreen
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.AccountListRoute
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.AccountTypeSelectionRoute
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.ErrorRoute
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.FormRoute
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.MSOTPRoute
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.NumberRoute
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.OTPRoute
import com.ralvetro.account.presentation.add.navigation.AddAccountRoutes.SecurityQuestionRoute
import com.ralvetro.account.presentation.add.otp.AccountOTPScreenViewModel
import com.ralvetro.account.util.AccountType
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavType
import com.ralvetro.android.onlineislem.core.ui.compose.util.CustomNavTypeFactory
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.tComposable
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.extension.withDefaultIfEmpty
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.otp.presentation.MSOtpScreen
import kotlin.reflect.typeOf

/**
 * number and communicationNumber are read only by the MS OTP destination. isOtherAccountNumber is
 * the fallback for error routes. callSwitchAndGetAccount receives a number and a success flag.
 * finish runs when the form reports a SOL permission error.
 */
@Composable
fun AddAccountNavHost(
    modifier: Modifier = Modifier,
    navController: NavHostController,
    startDestination: AddAccountRoutes,
    isSwitchVerifyIDFlow: Boolean = false,
    isSwitchOTPFlow: Boolean = false,
    isOtherAccountNumber: Boolean = false,
    number: String? = null,
    communicationNumber: String? = null,
    callSwitchAndGetAccount: (String, Boolean) -> Unit,
    onClickToNumberTrailingText: ((String) -> Unit) -> Unit,
    finish: () -> Unit
) {
    // The same navController is handed to every helper below, so each navigate call acts on this
    // graph's back stack.
    NavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier
    ) {
        // The GA click event is sent before navigating, so it is recorded even when the selection
        // leads to an error route.
        tComposable<AccountTypeSelectionRoute> {
            val viewModel: AccountTypeSelectionViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            AccountTypeSelectionScreen(
                uiState = uiState,
                onScreenOpen = { viewModel.sendAddAccountScreenGAEvent() },
                onClickToAccountTypeSelectionCard = { type ->
                    viewModel.sendAddAccountClickGAEvent(type)
                    handleAccountTypeSelectionNavigation(type, viewModel, navController, isOtherAccountNumber)
                },
                onCheckAccountTypeAndShowSelectionCard = { viewModel.checkAccountTypeAndShowSelectionCard() },
                onIsAccountTypeNone = { viewModel.isAccountTypeNone() }
            )
        }
        // A FormRoute without a typeId is treated as an own-account form.
        tComposable<FormRoute> { entry ->
            val route = entry.toRoute<FormRoute>()
            // A missing number becomes an empty string. That same value is shown by the form and
            // later forwarded into MSOTPRoute.number.
            val accountNumber = route.number.orEmpty()
            val formViewModel: AccountFormViewModel = hiltViewModel()
            // The navigate callback hands every form result to handleAccountFormNavigation. That
            // function either ends the switch-verify flow or picks an OTP route.
            AccountFormScreen(
                flowType = route.typeId ?: AccountType.OWN_TYPE.typeId,
                number = accountNumber,
                isSwitchVerifyIDFlow = isSwitchVerifyIDFlow,
                identityScreenTitleCode = route.identityScreenTitleCode,
                viewModel = formViewModel,
                navigate = { otpMsisdn, tcNo, date, permission, flowType, switchAndGetAccountNumber ->
                    handleAccountFormNavigation(
                        isSwitchVerifyIDFlow = isSwitchVerifyIDFlow,
                        navController = navController,
                        flowType = flowType,
                        otpMsisdn = otpMsisdn,
                        tcNo = tcNo,
                        date = date,
                        permission = permission,
                        accountNumber = accountNumber,
                        switchAndGetAccountNumber = switchAndGetAccountNumber,
                        onSendOTPGAEvent = {
                            formViewModel.sendAccountFormGAEvent(formViewModel.checkFlowTypeAndSendResIdForOTPEvent(flowType), OTPRoute())
                        },
                        callSwitchAndGetAccount = callSwitchAndGetAccount
                    )
                },
                onSolPermissionError = finish
            )
        }
        // Null route fields become empty strings here. The view model's uiState is collected at
        // this level so handleMSOtpFlow can decide whether to show the OTP screen.
        tComposable<MSOTPRoute> { entry ->
            val route = entry.toRoute<MSOTPRoute>()
            val otpMsisdn = route.otpMsisdn.orEmpty()
            val accountNumber = route.number.orEmpty()
            val viewModel: AccountOTPScreenViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            handleMSOtpFlow(
                isSwitchOTPFlow = isSwitchOTPFlow,
                communicationNumber = communicationNumber,
                number = number,
                otpMsisdn = otpMsisdn,
                accountNumber = accountNumber,
                uiState = uiState,
                backStackEntry = entry,
                viewModel = viewModel,
                callSwitchAndGetAccount = callSwitchAndGetAccount
            )
        }
        // A NumberRoute without a typeId defaults to the other-Tcell type. launchSingleTop keeps
        // repeated taps from stacking a second copy of the form when it is already on top.
        tComposable<NumberRoute> { entry ->
            val route = entry.toRoute<NumberRoute>()
            NumberScreen(
                type = route.typeId ?: AccountType.OTHER_TCELL_TYPE.typeId,
                navigateToFormScreen = { accountType, accountNumber, identityScreenTitleCode ->
                    navController.navigate(
                        FormRoute(typeId = accountType, identityScreenTitleCode = identityScreenTitleCode, number = accountNumber),
                        navOptions { launchSingleTop = true }
                    )
                },
                onClickToNumberTrailingText = onClickToNumberTrailingText
            )
        }
        // The route's own isOtherAccountNumber wins, and the host parameter applies only when the
        // route carries null.
        tComposable<ErrorRoute> { entry ->
            val route = entry.toRoute<ErrorRoute>()
            AccountErrorScreen(isNewFlow = true, isOtherAccountNumber = route.isOtherAccountNumber ?: isOtherAccountNumber)
        }
        // The own-account OTP lists the accounts it finds on the account list screen.
        tComposable<OTPRoute> { entry ->
            val route = entry.toRoute<OTPRoute>()
            // On OTP success, the account list from the screen is wrapped in AccountListNavType so
            // it can travel as a route argument.
            AccountOTPScreen(
                otpMsisdn = route.otpMsisdn.orEmpty(),
                onOTPSuccess = { accounts ->
                    navController.navigate(AccountListRoute(AccountListNavType(accounts)), navOptions { launchSingleTop = true })
                }
            )
        }
        // AccountListRoute holds a custom serializable type, so the graph needs a NavType for it
        // in typeMap. getOrPut on the shared cache reuses one CustomNavType per key instead of
        // building a new one on every recomposition. The key's class and flag match the arguments
        // given to CustomNavType.
        tComposable<AccountListRoute>(
            typeMap = mapOf(
                typeOf<AccountListNavType?>() to CustomNavTypeFactory.cache.getOrPut(
                    CustomNavTypeFactory.CacheKey(
                        CustomNavTypeFactory.ContainerKind.SINGLE,
                        AccountListNavType::class,
                        true
                    )
                ) {
                    // This runs only on a cache miss for the key above.
                    CustomNavType(AccountListNavType::class.java, AccountListNavType.serializer(), true)
                }
            )
        ) {
            // Unlike the other transitions, this navigation passes no launchSingleTop option.
            AccountListScreen(
                navigateToSecurityQuestion = { navController.navigate(SecurityQuestionRoute) }
            )
        }
        tComposable<SecurityQuestionRoute> {
            AddAccountSecurityQuestionScreen()
        }
    }
}

/**
 * The Box layers the dialogs and effects from ManageOTPScreenBehavior together with the optional
 * MSOtpScreen in one full-size area.
 */
@Composable
private fun handleMSOtpFlow(
    isSwitchOTPFlow: Boolean,
    communicationNumber: String?,
    number: String?,
    otpMsisdn: String,
    accountNumber: String,
    uiState: AccountOTPScreenViewModel.UiState,
    backStackEntry: NavBackStackEntry,
    viewModel: AccountOTPScreenViewModel,
    callSwitchAndGetAccount: (String, Boolean) -> Unit
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        // The number handed upward depends on the flow. The switch flow uses communicationNumber,
        // and the add flow uses the MSISDN derived from the host's number. A null in either case
        // is sent as an empty string.
        ManageOTPScreenBehavior(otpMsisdn = otpMsisdn, viewModel = viewModel, callSwitchAndGetAccount = { isResultSuccess ->
            callSwitchAndGetAccount(
                if (isSwitchOTPFlow) communicationNumber.orEmpty()
                else AccountUtils.findMsisdnFromNumber(number).orEmpty(),
                isResultSuccess
            )
        })

        // Only the OTP entry UI is hidden by this flag. ManageOTPScreenBehavior above stays
        // composed, so its loading and result dialogs still appear.
        if (uiState.isOtpScreenVisible) {
            MSOtpScreen(
                otpType = if (isSwitchOTPFlow) OtpType.SWITCH_OTHER_ACCOUNT else OtpType.ADD_OTHER_ACCOUNT,
                otpSentPhoneNumber = otpMsisdn,
                onSuccess = { hashKey ->
                    if (isSwitchOTPFlow) viewModel.reApprove(communicationNumber.orEmpty(), hashKey)
                    else {
                        // flowType is read back from the route stored in the back stack entry. If
                        // it is null, orZero passes 0 to addition.
                        val accountOTPRouteDto = backStackEntry.toRoute<MSOTPRoute>()
                        viewModel.addition(hashKey, accountNumber, accountOTPRouteDto.flowType.orZero())
                    }
                },
            )
        }
    }
}

/**
 * Collects uiState again on its own and turns its flags into side effects and dialogs. getPageData
 * starts the loading that the rest of the state depends on.
 */
@Composable
private fun ManageOTPScreenBehavior(
    otpMsisdn: String,
    viewModel: AccountOTPScreenViewModel,
    callSwitchAndGetAccount: (Boolean) -> Unit
) {
    val state = viewModel.uiState.collectAsStateWithLifecycle().value
    val context = LocalContext.current

    // The effect restarts whenever the flag changes. The flag is reset before the callback, so the
    // key returns to false and the callback runs once per successful re-approve rather than again
    // for a stale true.
    LaunchedEffect(state.isReApproveRequestSuccess) {
        if (state.isReApproveRequestSuccess) {
            viewModel.setDefaultValueToReApproveRequestFields()
            callSwitchAndGetAccount.invoke(true)
        }
    }

    // Keyed on Unit, so page data loads once while this composable stays in composition. A later
    // change of otpMsisdn does not load it again.
    LaunchedEffect(Unit) {
        viewModel.getPageData(otpMsisdn)
    }

    // The loading dialog is drawn over whatever else is visible while the flag is set.
    if (state.isLoading) TLoadingDialogCompose()

    // This call runs during composition, so it repeats on every recomposition while the success
    // flag stays true. Both dismissing the dialog and pressing its button hard-restart the app.
    if (state.isAdditionFlowSuccess) {
        viewModel.updateIsAccountAddedState(true)
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = state.additionSuccessDialogTitle,
            description = state.additionSuccessDialogDescription,
            onDismissRequest = { AppUtils.hardRestartApp(context = context) },
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.additionSuccessDialogButtonText,
                    onClick = { AppUtils.hardRestartApp(context) }
                )
            )
        )
    }

    // An empty failure title falls back to defaultTitle. Dismissing and pressing the button both
    // call onShownDialog.
    if (state.isAdditionFlowFailed) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = state.additionFailedDialogTitle.withDefaultIfEmpty(defaultValue = state.defaultTitle),
            description = state.additionFailedDialogDescription,
            onDismissRequest = viewModel::onShownDialog,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.errorDialogButtonText,
                    onClick = viewModel::onShownDialog
                )
            )
        )
    }

    // The re-approve failure dialog uses the same defaultTitle fallback and onShownDialog handling
    // as the addition failure dialog.
    if (state.isReApproveRequestFail) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = state.reApproveRequestFailTitle.withDefaultIfEmpty(defaultValue = state.defaultTitle),
            description = state.reApproveRequestFailMessage,
            onDismissRequest = viewModel::onShownDialog,
            buttonList = listOf(
                ButtonUIState(
                    buttonText = state.errorDialogButtonText,
                    onClick = viewModel::onShownDialog
                )
            )
        )
    }
}

/**
 * Maps a selected type id to the next route. Ids other than the three handled types fall through
 * the when, so nothing happens.
 */
private fun handleAccountTypeSelectionNavigation(type: Int,
                                                 viewModel: AccountTypeSelectionViewModel,
                                                 navController: NavHostController,
                                                 isOtherAccountNumber: Boolean) {
    when (type) {
        // If loginResponseDto is null, or the account is not converged, the user goes to the
        // own-account form.
        AccountType.OWN_TYPE.typeId -> {
            navController.navigate(
                // Converged accounts cannot add their own line again
                if (AccountUtils.loginResponseDto?.convergedAccount == true) {
                    ErrorRoute(
                        typeId = AccountType.OWN_TYPE.typeId,
                        isOtherAccountNumber = isOtherAccountNumber
                    )
                } else {
                    FormRoute(typeId = AccountType.OWN_TYPE.typeId)
                },
                navOptions = navOptions { launchSingleTop = true }
            )
        }

        // Both other-account types share one gate. For example, when canAddNewAccount returns
        // false for OTHER_SOL_TYPE, the error route is opened with that same type id.
        AccountType.OTHER_TCELL_TYPE.typeId, AccountType.OTHER_SOL_TYPE.typeId -> {
            navController.navigate(
                if (viewModel.canAddNewAccount()) NumberRoute(typeId = type)
                else ErrorRoute(typeId = type, isOtherAccountNumber = isOtherAccountNumber),
                navOptions { launchSingleTop = true }
            )
        }
    }
}

/**
 * Decides what happens after the form submits. The switch-verify flow ends the add flow by calling
 * the host, and every other case sends the GA event and opens the OTP route that matches flowType.
 */
private fun handleAccountFormNavigation(
    isSwitchVerifyIDFlow: Boolean,
    navController: NavHostController,
    flowType: Int,
    otpMsisdn: String,
    tcNo: String,
    date: String,
    permission: Boolean,
    accountNumber: String,
    switchAndGetAccountNumber: String,
    onSendOTPGAEvent: () -> Unit,
    callSwitchAndGetAccount: (String, Boolean) -> Unit
) {
    // The switch-verify flow skips both the GA event and any navigation. It passes
    // switchAndGetAccountNumber to the host with a false success flag.
    if (isSwitchVerifyIDFlow) return callSwitchAndGetAccount.invoke(switchAndGetAccountNumber, false)
    // The OTP GA event fires before both navigation branches below.
    onSendOTPGAEvent.invoke()
    when (flowType) {
        // The own-account flow carries the identity fields (tcNo, date, permission) into the OTP
        // route, whose success leads to the account list.
        AccountType.OWN_TYPE.typeId -> {
            navController.navigate(
                route = OTPRoute(
                    otpMsisdn = otpMsisdn,
                    tcNo = tcNo,
                    date = date,
                    permission = permission
                ), navOptions = navOptions { launchSingleTop = true }
            )
        }

        else -> {
            // Every non-own type goes to MSOTPRoute. The flowType stored here is the value
            // handleMSOtpFlow later reads back when it calls addition.
            navController.navigate(
                route = MSOTPRoute(
                    otpMsisdn = otpMsisdn,
                    flowType = flowType,
                    number = accountNumber
                ), navOptions = navOptions { launchSingleTop = true }
            )
        }
    }
}
