/*
 * Binds the bill settings flow's destinations to their screens. The start destination takes all
 * its actions from the caller, while the four update destinations each get their own view model
 * from hiltViewModel and also collect the caller's SolBillSettingsViewModel. An update runs only
 * when its screen invokes the update callback, and that callback reads the shared state at call
 * time to name the selected subscription's account. On success the screen calls
 * navigateToSuccessScreen, which goes through navigateToSuccess with the setting type and, for the
 * control limit and detailed bill destinations, a query value.
 */
package com.sysabex.superonline.billsettings.presentation

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.sysabex.superonline.billsettings.data.model.SolBillSettingType
import com.sysabex.superonline.billsettings.data.model.response.BillPostingTypeResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsLimitsResponseDto
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsScreen
import com.sysabex.superonline.billsettings.presentation.billsettings.SolBillSettingsViewModel
import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodScreen
import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel
import com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.BillWarningControlLimitViewModel
import com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit.SolBillWarningControlLimitScreen
import com.sysabex.superonline.billsettings.presentation.detailedbill.SolDetailedBillScreen
import com.sysabex.superonline.billsettings.presentation.detailedbill.SolDetailedBillViewModel
import com.sysabex.superonline.billsettings.presentation.success.SolBillSettingsSuccessScreen
import com.sysabex.superonline.billsettings.presentation.success.SolBillSettingsSuccessViewModel
import com.sysabex.superonline.billsettings.presentation.updatebilladdress.SolUpdateBillAddressScreen
import com.sysabex.superonline.billsettings.presentation.updatebilladdress.SolUpdateBillAddressViewModel

/*
 * The destinations of SolBillSettingsNavGraph, written from its calls: each one collects its
 * screen's state and hands the screen its view model's actions. The shared bill settings view
 * model supplies the selected subscription that the update requests name; every success leaves
 * for the success destination, clearing the flow above the start screen.
 */

/** The start destination: the subscription's settings. Back (system or top bar) leaves the flow. */
@Composable
fun SolBillSettingsContent(
    billSettingsViewModel: SolBillSettingsViewModel,
    onPrimaryBackHandler: () -> Unit,
    getSubmissionType: (BillPostingTypeResponseDto?) -> Unit,
    getControlLimitInfo: (BillSettingsLimitsResponseDto?, String?) -> Unit,
    navigateToBillDetailSettings: (String?, Boolean?) -> Unit,
    navigateToBillAddressUpdate: (String?) -> Unit,
    onDismissPopupRequest: () -> Unit,
    onItemSelected: (String) -> Unit,
    onSubscriptionDropdownStateChange: (Boolean) -> Unit,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
    // uiState keeps its last value while the screen is in the background.
    val uiState by billSettingsViewModel.uiState.collectAsStateWithLifecycle()
    BackHandler(onBack = onPrimaryBackHandler)
    SolBillSettingsScreen(
        uiState = uiState,
        onInvoiceWarningCheckLimitClick = getControlLimitInfo,
        onInvoiceSubmissionMethodClick = getSubmissionType,
        onDetailedInvoiceClick = navigateToBillDetailSettings,
        onUpdateBillingAddressClick = navigateToBillAddressUpdate,
        onBackClick = onPrimaryBackHandler,
        onDismissPopupRequest = onDismissPopupRequest,
        onItemSelected = onItemSelected,
        setSelectedSubscriptionDropdownState = onSubscriptionDropdownStateChange,
        // The error's only button closes the dialog and the flow, as the settings can't be shown.
        onClickPositiveButton = {
            onDismissPopupRequest()
            onPrimaryBackHandler()
        },
    )
}

/**
 * The control limit destination; onBackButtonClick and navigateToBack both go up one entry with
 * navigateUp, whose result is ignored.
 */
@Composable
fun BillWarningControlLimitContent(
    onPrimaryButtonClick: () -> Unit,
    navController: NavHostController,
    billSettingsViewModel: SolBillSettingsViewModel,
) {
    // With no owner given, hiltViewModel resolves against LocalViewModelStoreOwner, which inside a
    // NavHost is this destination's back stack entry, so the view model lives as long as that
    // entry.
    val viewModel = hiltViewModel<BillWarningControlLimitViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // settings is a delegated State, so the update lambda below reads selectedSubscription when it
    // is invoked, not when it is composed.
    val settings by billSettingsViewModel.uiState.collectAsStateWithLifecycle()
    // billgsmno is read from whichever entry is current when navigateToSuccessScreen runs; with a
    // value 123 the query is ?billgsmno=123, and with no such argument the template writes the
    // text null. With no selected subscription, updateBillLimits sends account number 0.
    SolBillWarningControlLimitScreen(
        uiState = uiState,
        onBackButtonClick = { navController.navigateUp() },
        onSaveButtonClick = viewModel::onSaveButtonClick,
        onDismissPopupRequest = viewModel::onDismissPopupRequest,
        setCheckedState = viewModel::setCheckedState,
        navigateToSuccessScreen = {
            navController.navigateToSuccess(
                "${SolBillSettingType.CONTROL_LIMIT_UPDATE}?billgsmno=${navController.currentBackStackEntry?.arguments?.getString("billgsmno")}"
            )
        },
        setNewLimit = viewModel::setNewLimit,
        updateBillLimits = { isCloseLimit ->
            viewModel.updateBillLimits(settings.selectedSubscription?.billingAccountNo ?: 0, isCloseLimit)
        },
        // The closed-limit banner's button ends the flow, as the success screen's button does.
        navigateBillSettingsScreen = onPrimaryButtonClick,
        navigateToBack = { navController.navigateUp() },
    )
}

/**
 * The submission method destination. Most callbacks are remembered action objects, so the screen
 * gets the same instances across recompositions until a key changes. updateBillSubmissionMethod is
 * a new lambda on each composition and sends the empty string from orEmpty when no subscription is
 * selected.
 */
@Composable
fun SolBillSubmissionMethodContent(
    onChangeEmailOrGsmNoButtonClick: (String?) -> Unit,
    navController: NavHostController,
    billSettingsViewModel: SolBillSettingsViewModel,
) {
    val viewModel = hiltViewModel<SolBillSubmissionMethodViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val settings by billSettingsViewModel.uiState.collectAsStateWithLifecycle()
    // Each key is the object the action wraps: NavigateUpAction is rebuilt only for a new
    // navController, the view model actions only for a new view model, and the success action for
    // either.
    SolBillSubmissionMethodScreen(
        uiState = uiState,
        onBackButtonClick = remember(navController) { NavigateUpAction(navController) },
        onDismissPopupRequest = viewModel::onDismissPopupRequest,
        onSaveButtonClick = remember(viewModel) { SaveBillSubmissionAction(viewModel) },
        onEmailChange = remember(viewModel) { EmailChangeAction(viewModel) },
        onChangeEmailOrGsmNoButtonClick = remember(onChangeEmailOrGsmNoButtonClick) {
            // Keyed on the caller's lambda, so a caller that passes a new lambda on each
            // recomposition also gets a new wrapper each time.
            EmailOrGsmNoChangeAction(onChangeEmailOrGsmNoButtonClick)
        },
        onSelectedValueChange = remember(viewModel) { SelectedBillTypeChangeAction(viewModel) },
        updateBillSubmissionMethod = {
            viewModel.updateBillSubmissionMethod(settings.selectedSubscription?.billingAccountId.orEmpty())
        },
        navigateToSuccessScreen = remember(navController, viewModel) { NavigateToSuccessAction(navController, viewModel) },
    )
}

/**
 * The detailed bill destination. The success query uses getSuccessScreenDescription at the moment
 * of navigation. The update sends the name of getItemizationType's value and whether the data
 * switch triggered it.
 */
@Composable
fun SolDetailedBillSettingsContent(
    navController: NavHostController,
    billSettingsViewModel: SolBillSettingsViewModel,
) {
    val viewModel = hiltViewModel<SolDetailedBillViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val settings by billSettingsViewModel.uiState.collectAsStateWithLifecycle()
    SolDetailedBillScreen(
        onBackButtonClick = { navController.navigateUp() },
        uiState = uiState,
        updateSwitchState = viewModel::updateSwitchState,
        showPopup = viewModel::showPopup,
        navigateToSuccessScreen = {
            navController.navigateToSuccess(
                "${SolBillSettingType.DETAILED_BILL_UPDATE}?itemizationtype=${viewModel.getSuccessScreenDescription()}"
            )
        },
        onDismissPopupRequest = viewModel::onDismissPopupRequest,
        updateDetailedBillStatus = { isForDataSwitch ->
            viewModel.updateDetailedBillStatus(
                billAccountId = settings.selectedSubscription?.billingAccountId.orEmpty(),
                billItemizationType = viewModel.getItemizationType().name,
                isDataSwitchClick = isForDataSwitch,
            )
        },
    )
}

/**
 * The address update destination. Its success route is the setting type alone, with no query. The
 * update sends the billing account id, or the empty string when no subscription is selected.
 */
@Composable
fun SolUpdateBillAddressContent(
    navController: NavHostController,
    billSettingsViewModel: SolBillSettingsViewModel,
) {
    val viewModel = hiltViewModel<SolUpdateBillAddressViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val settings by billSettingsViewModel.uiState.collectAsStateWithLifecycle()
    SolUpdateBillAddressScreen(
        uiState = uiState,
        onBackButtonClick = { navController.navigateUp() },
        onSaveButtonClick = viewModel::onSaveButtonClicked,
        setDropdownState = viewModel::setDropdownState,
        selectItem = viewModel::selectItem,
        onCustomBuildingNoInputContainerClick = viewModel::onCustomBuildingNoInputContainerClick,
        onCustomApartmentNoInputContainerClick = viewModel::onCustomApartmentNoInputContainerClick,
        navigateToSuccessScreen = { navController.navigateToSuccess("${SolBillSettingType.ADDRESS_UPDATE}") },
        onDismissPopupRequest = viewModel::onDismissPopupRequest,
        updateBillAddress = {
            viewModel.updateBillAddress(settings.selectedSubscription?.billingAccountId.orEmpty())
        },
        onCustomBuildingNoInputValueChange = viewModel::onCustomBuildingNoInputValueChange,
        onCustomApartmentNoInputValueChange = viewModel::onCustomApartmentNoInputValueChange,
    )
}

@Composable
fun SolBillSettingsSuccessContent(onPrimaryButtonClick: () -> Unit) {
    val viewModel = hiltViewModel<SolBillSettingsSuccessViewModel>()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // System back here calls onPrimaryButtonClick, the same action as the screen's button, because
    // navigateToSuccess has already removed the entries that back would otherwise return to.
    BackHandler(onBack = onPrimaryButtonClick)
    SolBillSettingsSuccessScreen(uiState = uiState, onPrimaryButtonClick = onPrimaryButtonClick)
}

/** The success destination with [arguments] (its path segment and queries), the flow cleared below it. */
private fun NavHostController.navigateToSuccess(arguments: String) {
    // Builds the success route, a slash, then arguments unchanged: a type rendered as T with query
    // ?itemizationtype=D gives the success route followed by /T?itemizationtype=D.
    navigate("${SolBillSettingsNavScreens.SolBillSettingsSuccessScreen.route}/$arguments") {
        // inclusive = true pops the entry of graph.startDestinationId and everything above it
        // before pushing success, so back cannot reach an earlier screen of the flow.
        popUpTo(graph.startDestinationId) { inclusive = true }
    }
}
