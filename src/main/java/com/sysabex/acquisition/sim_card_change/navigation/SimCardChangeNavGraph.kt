/*
 * Builds the navigation host for the SIM card change flow, picks the start screen from the active
 * order's SIM card type, flow status and courier type, and registers one destination per screen.
 * Work that belongs to the hosting activity, such as closing, ID scanning, e-Devlet, barcode
 * scanning and order cancellation, comes in as callbacks and is passed down to the screens. Moves
 * between screens go through the shared navController, mostly using routes that the screens emit.
 * Values go back up through setSimCardType, setPhysicalOrderId and
 * updateBarcodeInSimCardChangeViewModel, and the scanned barcode comes back in through
 * simCardChangeNavArgs.barcode.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.checkBackStateAndNavigate
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions
import com.sysabex.acquisition.sim_card_change.data.model.SimCardChangeNavArgs
import com.sysabex.acquisition.sim_card_change.data.remote.dto.response.OrderDetails
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens.*
import com.sysabex.acquisition.sim_card_change.presentation.cardType.CardTypeSelectionScreen
import com.sysabex.acquisition.sim_card_change.presentation.checkedID.CheckedIDScreen
import com.sysabex.acquisition.sim_card_change.presentation.esimInfo.ESimInfoScreen
import com.sysabex.acquisition.sim_card_change.presentation.orderStatus.OrderStatusScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions.ActivationOptionsScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions.ActivationOptionsViewModel
import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel
import com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission.IdentityScanPermissionScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission.IdentityScanPermissionViewModel
import com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode.ManualBarcodeScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode.ManualBarcodeViewModel
import com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode.ScanBarcodeScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.scanbarcode.ScanBarcodeViewModel
import com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod.VerificationMethodScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.verificationmethod.VerificationMethodViewModel
import com.sysabex.acquisition.sim_card_change.presentation.scanNFCError.ScanNFCErrorScreen
import com.sysabex.acquisition.sim_card_change.presentation.simVerification.SimVerificationScreen
import com.sysabex.acquisition.sim_card_change.presentation.success.ESimSuccessScreen

/**
 * The last four callbacks default to no-ops, so a caller that leaves them out gets screens whose
 * cancel, type, order id and redirect actions do nothing.
 */
@Composable
fun SimCardChangeNavGraph(
    navController: NavHostController,
    simCardChangeNavArgs: SimCardChangeNavArgs,
    closeTheActivity: () -> Unit,
    onClickToScanID: () -> Unit,
    onClickToGoEDevlet: () -> Unit,
    onClickToContinueESimActivationButton: () -> Unit,
    onScanBarcode: () -> Unit,
    clearSharedData: () -> Unit,
    updateBarcodeInSimCardChangeViewModel: (String) -> Unit,
    isEsimSupported : Boolean,
    cancelOrder: () -> Unit = {},
    setSimCardType: (String) -> Unit = {},
    setPhysicalOrderId: (String) -> Unit = {},
    redirect: (String) -> Unit = {}
) {

    // Null order type and flow status are passed to getInitialScreen as empty strings, courierType
    // is passed unchanged, and a null result is also turned into an empty string, because NavHost
    // needs a non-null start route.
    NavHost(
        navController = navController,
        startDestination = SimCardChangeScreens.getInitialScreen(
            simCardChangeNavArgs.simCardTypeOfActiveOrder.orEmpty(),
            simCardChangeNavArgs.flowStatus.orEmpty(),
            simCardChangeNavArgs.courierType
        ).orEmpty()
    ) {
        // The screen decides which route comes next, and the chosen type reaches the host through
        // setSimCardType before or alongside that navigation.
        tComposable(route = CardTypeSelectionScreen.route) {
            CardTypeSelectionScreen(
                navigateToScreen = { route -> navController.navigate(route) },
                isEsimSupported = isEsimSupported,
                setSimCardType = setSimCardType
            )
        }

        // The verification button navigates to a route that the screen supplies, and navigating up
        // hands closeTheActivity to checkBackStateAndNavigate.
        tComposable(route = SimVerificationScreen.route) {
            SimVerificationScreen(
                navigateUp = { navController.checkBackStateAndNavigate(closeTheActivity) },
                onClickToVerificationButton = { route -> navController.navigate(route) }
            )
        }

        tComposable(route = VideoAuthenticationAgreementScreen.route) {
            // VideoAuthenticationAgreementDestination returns composable content, which is called
            // at once with the back stack entry `it`; the same factory-then-invoke pattern is used
            // by several destinations below.
            VideoAuthenticationAgreementDestination(closeTheActivity, onClickToScanID, navController)(it)
        }

        // On an ID scan error the screen gets only the close and rescan callbacks, so retrying
        // goes back to the activity's scanner rather than to another route.
        tComposable(ScanIDErrorScreen.route) {
            ScanIdErrorDestination(closeTheActivity, onClickToScanID)(it)
        }

        // Identity info gets navController, so it chooses its own next route.
        tComposable(route = IdentityInfoScreen.route) {
            IdentityInfoDestination(navController, closeTheActivity)(it)
        }

        tComposable(route = AddressInfoScreen.route) {
            // hiltViewModel() here is scoped to this back stack entry, so the address form state
            // lasts while the route stays on the back stack.
            val viewModel: AddressInfoViewModel = hiltViewModel()
            // collectAsStateWithLifecycle stops collecting when the lifecycle drops below STARTED,
            // so uiState updates pause while the screen is in the background.
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Most actions are small wrapper objects around the view model or navController; only
            // the back and navigate actions touch navigation, and the back action also gets
            // closeTheActivity as its fallback.
            AddressInfoScreen(
                uiState = uiState,
                actions = AddressInfoScreenActions(
                    onBackClick = AddressInfoBackAction(navController, closeTheActivity),
                    setDropdownState = DropdownStateUpdater(viewModel),
                    onInputContainerClicked = InputContainerClickAction(viewModel),
                    selectItem = SpinnerItemSelectAction(viewModel),
                    updateBuildingNumberInputState = BuildingNumberInputStateUpdater(viewModel),
                    updateBuildingNumberInput = BuildingNumberInputUpdater(viewModel),
                    updateApartmentNumberInputState = ApartmentNumberInputStateUpdater(viewModel),
                    updateApartmentNumberInput = { input -> viewModel.updateApartmentNumberInput(input) },
                    onStreetInputValueChange = { input -> viewModel.onStreetInputValueChange(input) },
                    updateContactNumberInputState = ContactNumberInputStateUpdater(viewModel),
                    updateContactNumberInput = ContactNumberInputUpdater(viewModel),
                    setFalseCreateAndUpdateAddressState = ResetCreateAndUpdateAddressState(viewModel),
                    openSoftKeyboard = OpenSoftKeyboardAction(viewModel),
                    onContinueButtonClick = OrCreateAddressAction(viewModel),
                    dismissErrorDialog = { viewModel.dismissErrorDialog() },
                    navigateToScreen = AddressInfoNavigate(navController),
                )
            )
        }

        // Both arguments are declared non-nullable strings, so the route that navigates here must
        // fill in both placeholders.
        tComposable(
            route = ActivationOptionsScreen.route,
            arguments = listOf(
                navArgument("contactNumber") { type = NavType.StringType },
                navArgument("hashKey") { type = NavType.StringType }
            )
        ) { entry ->
            val viewModel: ActivationOptionsViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // A missing bundle or key becomes an empty string, so createOrder always gets two
            // non-null strings.
            val contactNumber = entry.arguments?.getString("contactNumber").orEmpty()
            val hashKey = entry.arguments?.getString("hashKey").orEmpty()
            // Continue triggers createOrder, and the resulting id is sent to the host through
            // getCreateOrderId, with a null id turned into an empty string before
            // setPhysicalOrderId.
            ActivationOptionsScreen(
                uiState = uiState,
                onBackClick = { navController.checkBackStateAndNavigate(closeTheActivity) },
                onOptionSelected = { optionId -> viewModel.onOptionSelected(optionId) },
                navigateToScreen = { route -> navController.navigate(route) },
                onContinueButtonClick = { viewModel.createOrder(contactNumber, hashKey) },
                setNullSelectedOptionId = { viewModel.setNullSelectedOptionId() },
                dismissErrorDialog = { viewModel.dismissErrorDialog() },
                getCreateOrderId = { orderId -> setPhysicalOrderId(orderId.orEmpty()) }
            )
        }

        tComposable(VerificationMethodScreen.route) {
            // The verification method view model keeps the selected card id, and the screen reads
            // it back only through uiState.
            val viewModel: VerificationMethodViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // The option selection stays in the view model, and navigating to the next step uses
            // whatever route the screen emits.
            VerificationMethodScreen(
                uiState = uiState,
                onOptionSelected = { cardId -> viewModel.onOptionSelected(cardId) },
                onBackClick = { navController.checkBackStateAndNavigate(closeTheActivity) },
                navigateToScreen = { route -> navController.navigate(route) }
            )
        }

        tComposable(route = IdentityScanPermissionScreen.route) {
            // Consent state comes from this entry's view model, and saveBiometricPermission runs
            // in that view model before the screen continues.
            val viewModel: IdentityScanPermissionViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Scanning and redirect go straight to host callbacks rather than to the
            // navController, so leaving this screen for the scanner is handled outside this graph.
            IdentityScanPermissionScreen(
                uiState = uiState,
                onAgreementCheckedChanged = { isChecked -> viewModel.onAgreementCheckedChanged(isChecked) },
                saveBiometricPermission = { viewModel.saveBiometricPermission() },
                onClickToScanID = onClickToScanID,
                onBackClick = { navController.checkBackStateAndNavigate(closeTheActivity) },
                redirect = redirect
            )
        }

        // The success route reads the physicalOrderId argument that this destination declares.
        tComposable(PhysicalSimCardSuccessScreen.route,
            arguments = listOf(navArgument("physicalOrderId") { type = NavType.StringType }),
            content = {
                PhysicalSimCardSuccessRoute(closeTheActivity)(it)
            }
        )

        // ApplicationStatusRoute gets the whole nav args object, not single fields, together with
        // navController for moving on.
        tComposable(ApplicationStatusScreen.route) {
            ApplicationStatusRoute(simCardChangeNavArgs, closeTheActivity, navController)(it)
        }

        // The e-Devlet handoff is a host callback, and navController and closeTheActivity cover
        // in-graph moves and exit.
        tComposable(route = ContinueToEGovernmentScreen.route) {
            ContinueToEGovernmentRoute(onClickToGoEDevlet, navController, closeTheActivity)(it)
        }

        // "Try again" reuses onClickToScanID, the same callback as the ID scan error screen, so
        // both errors restart the activity's scanner.
        tComposable(route = ScanNFCErrorScreen.route) {
            ScanNFCErrorScreen(
                closeTheActivity = closeTheActivity,
                onClickToTryAgainButton = onClickToScanID
            )
        }

        // The e-SIM info screen gets navController itself and does its own navigation.
        tComposable(route = ESimInfoScreen.route) {
            ESimInfoScreen(navController = navController)
        }

        // The success screen can only close the activity, because it has no navigation callback.
        tComposable(route = ESimSuccessScreen.route) {
            ESimSuccessScreen(
                closeTheActivity = closeTheActivity,
            )
        }

        // An active order found on the checked ID screen opens the order status screen with the
        // order's values in the route's placeholders.
        tComposable(route = CheckedIDScreen.route) {
            // The second callback value is ignored. The order id is inserted raw, while the date
            // and description go through Uri.encode, so a space becomes %20 and a slash becomes
            // %2F and cannot split the path; for example "In transit" becomes "In%20transit". The
            // order status destination reads isComingFromCheckedIDScreen with toBoolean, where
            // "true" gives true and null or any other text gives false. It uses these order fields
            // only when simCardChangeNavArgs.orderStatus is null.
            CheckedIDScreen(
                onClickToGoEDevletButton = onClickToGoEDevlet,
                onCameActiveOrderSuccess = { orderDetails, _ ->
                    navController.navigate(
                        OrderStatusScreen.route
                            .replace("{isComingFromCheckedIDScreen}", true.toString())
                            .replace("{orderId}", orderDetails.orderId.orEmpty())
                            .replace("{orderDate}", Uri.encode(orderDetails.orderDate.orEmpty()))
                            .replace("{orderStatusDescription}", Uri.encode(orderDetails.orderStatusDescription.orEmpty()))
                    )
                },
                closeTheActivity = closeTheActivity
            )
        }

        // These four arguments must line up with the placeholders in OrderStatusScreen.route.
        tComposable(route = OrderStatusScreen.route,
            arguments = listOf(
                navArgument("isComingFromCheckedIDScreen") { type = NavType.StringType; nullable = true },
                navArgument("orderId") { type = NavType.StringType; nullable = true },
                navArgument("orderDate") { type = NavType.StringType; nullable = true },
                navArgument("orderStatusDescription") { type = NavType.StringType; nullable = true }
            ),
            content = { entry ->
                val arguments = entry.arguments
                OrderStatusScreen(
                    navController = navController,
                    isFromDocumentApprovalWaiting = arguments?.getString("isComingFromCheckedIDScreen").toBoolean(),
                    orderStatus = simCardChangeNavArgs.orderStatus ?: OrderDetails(
                        orderId = arguments?.getString("orderId"),
                        orderDate = arguments?.getString("orderDate"),
                        orderStatusDescription = arguments?.getString("orderStatusDescription")
                    ),
                    navigateUp = { navController.checkBackStateAndNavigate(closeTheActivity) },
                    closeTheActivity = closeTheActivity,
                    onClickToContinueESimActivationButton = onClickToContinueESimActivationButton,
                    cancelOrder = cancelOrder
                )
            }
        )

        tComposable(route = ManualBarcodeScreen.route) {
            // Each barcode destination gets its own view model scoped to its entry, so the manual
            // and scan screens do not share uiState.
            val viewModel: ManualBarcodeViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // The effect is keyed on the host's barcode, so it runs on first composition and again
            // only when that barcode changes, pushing a newly scanned value into this screen.
            LaunchedEffect(simCardChangeNavArgs.barcode) { viewModel.setBarcode(simCardChangeNavArgs.barcode) }
            // Typed text goes to both the local view model and the host's view model so that both
            // keep the same barcode. The barcode icon clears shared data before starting a scan,
            // so the scan does not start with stale shared data.
            ManualBarcodeScreen(
                uiState = uiState,
                onBarcodeIconClicked = {
                    clearSharedData.invoke()
                    onScanBarcode.invoke()
                },
                onBackClicked = { navController.checkBackStateAndNavigate(closeTheActivity) },
                onTextChanged = { newValue ->
                    viewModel.onBarcodeNumberChanged(newValue)
                    updateBarcodeInSimCardChangeViewModel.invoke(newValue)
                },
                onContainerClicked = { viewModel.onInputContainerClicked() },
                onContinueButtonClicked = { viewModel.getSimCardValidation() },
                dismissErrorDialog = { viewModel.dismissErrorDialog() },
                navigateToScreen = { route -> navController.navigate(route) },
                setFalseFlowState = { viewModel.setFalseFlowState() }
            )
        }

        // This screen behaves like the manual barcode screen: it clears shared data before
        // scanning, and the scanned barcode is validated when it comes back.
        tComposable(route = ScanBarcodeScreen.route) {
            // This is the camera-entry counterpart of the manual barcode destination, with its own
            // entry-scoped view model.
            val viewModel: ScanBarcodeViewModel = hiltViewModel()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()
            // Like the manual screen, this effect takes in the host barcode whenever a scan result
            // changes simCardChangeNavArgs.barcode.
            LaunchedEffect(simCardChangeNavArgs.barcode) { viewModel.setBarcode(simCardChangeNavArgs.barcode) }
            // Here the continue button clears shared data and then starts the scanner, and the
            // manual option pushes ManualBarcodeScreen.route, whose own effect then loads the same
            // host barcode.
            ScanBarcodeScreen(
                uiState = uiState,
                onBackClicked = { navController.checkBackStateAndNavigate(closeTheActivity) },
                onContinueButtonClicked = {
                    clearSharedData.invoke()
                    onScanBarcode.invoke()
                },
                navigateManuelBarcodeScreen = { navController.navigate(ManualBarcodeScreen.route) },
                dismissDialog = { viewModel.dismissWarningMessage() },
                dismissErrorDialog = { viewModel.dismissErrorDialog() },
                setFalseFlowState = { viewModel.setFalseFlowState() },
                navigateToScreen = { route -> navController.navigate(route) }
            )
        }

        // The OTP screen takes only the contact number.
        tComposable(
            route = OtpScreen.route,
            arguments = listOf(
                navArgument("contactNumber") { type = NavType.StringType }
            )
        ) {
            // The contact number argument is declared non-nullable, and the destination factory
            // gets only navController, so it reads the argument from the entry passed as `it`.
            SimCardChangeOtpDestination(navController)(it)
        }
    }
}
