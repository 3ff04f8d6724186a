/*
 * Hosts the SIM card change flow: it draws a Compose navigation graph whose start screen is picked
 * from flags in the SimCardChangeViewModel ui state, and it shows information dialogs for errors
 * and order cancellation. Screens call back into the activity to scan an ID document over NFC,
 * scan a SIM barcode, cancel an order or continue eSIM activation. Continuing eSIM activation runs
 * through a permission check, a physical SIM check and a Wi-Fi check. Only then does it ask the
 * view model for an order status or an eSIM profile. A received profile becomes an activation code
 * for the system eUICC activation screen. Results from the barcode reader and the activation
 * screen come back through activity result launchers and are written into the view model, which
 * drives the next composition.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.euicc.EuiccManager
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.ui.digitalSubscription.barcode.BarcodeReaderActivity
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.ESIMHelper
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.isPhysicalSimCardAvailable
import com.ralvetro.core.extension.saveAsJpgFile
import com.ralvetro.data.model.digitalsubscription.IdentityType
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.acquisition.sim_card_change.ESimOrderStatus
import com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel
import com.sysabex.acquisition.sim_card_change.data.model.SimCardChangeNavArgs
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OrderStatusRequestDto
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeNavGraph
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaResult
import com.sysabex.regula.models.RegulaStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Hilt injects this activity, which lets the by viewModels() delegate below supply the
 * SimCardChangeViewModel.
 */
@AndroidEntryPoint
class DSSimCardChangeActivity : Hilt_DSSimCardChangeActivity() {

    /**
     * The analytics screen name is read from a string resource on every access rather than cached.
     */
    override val screenName: String?
        get() {
        return getString(R.string.gtm_screen_name_ds_sim_card_change)
    }


    companion object {
        /**
         * The intent carries no extras, so the flow always starts from whatever the view model
         * loads.
         */
        fun newIntent(context: Context) = Intent(context, DSSimCardChangeActivity::class.java)
    }

    /**
     * Sets the whole screen as one composition that reads the view model state. Each branch below
     * is evaluated again on every state change, so more than one block can draw in the same pass
     * when several flags are true.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {

            // Each SimCardChangeNavGraph below is handed this one controller, so
            // checkCurrentScreenAndCloseDialog and the Regula error navigation act on the same
            // back stack.
            val navController = rememberNavController()

            // Collection pauses while the activity is below STARTED, so state changes made while
            // the activity is in the background show up when it resumes.
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            // These local flags use remember, not rememberSaveable. They survive recomposition but
            // reset to false when the activity is recreated.
            val isShowDialogMessageForGeneralError = remember { mutableStateOf(false) }
            val isShowDialogMessageForValidationError = remember { mutableStateOf(false) }
            val isShowDialogMessageForIdentityInformationError = remember { mutableStateOf(false) }
            val isShowDialogCancelOrder = remember { mutableStateOf(false) }
            val isShowForPermissionErrorState = remember { mutableStateOf(false) }

            val uiValue = uiState.value
            // While loading, only the progress bar is drawn, so no dialog or nav graph appears
            // until isLoading turns false.
            if (uiValue.isLoading) {
                ShowProgressBar(
                    modifier = Modifier.fillMaxSize()
                )
            } else {

                // The error flag from the view model is copied into a remembered local flag, and
                // then the view model states are reset to defaults. The dialog stays up until its
                // button clears the local flag, even after the view model flag is gone.
                if (uiValue.isHaveGeneralError) {
                    isShowDialogMessageForGeneralError.value = true
                    viewModel.updateAllStatesWithDefaultValues()
                }

                if (uiValue.isHaveValidationError) {
                    isShowDialogMessageForValidationError.value = true
                    viewModel.updateAllStatesWithDefaultValues()
                }

                if (uiValue.isHaveIdentityInformationError) {
                    isShowDialogMessageForIdentityInformationError.value = true
                    viewModel.updateAllStatesWithDefaultValues()
                }

                // Unlike the error flags, this does not reset the view model, so the cancel dialog
                // is requested again on each composition while isCancelOrderSuccess stays true.
                if (uiValue.isCancelOrderSuccess) {
                    isShowDialogCancelOrder.value = true
                }


                // Active order case: the start screen comes from the order's flowType. The graph
                // also receives the order details, the barcode, the SIM card type and the courier
                // type.
                if (uiValue.isActiveOrderSuccess) {
                    val activeOrderSimCardModel = uiValue.orderDetails
                    val simCardType = uiState.value.simCardType
                    // The positional arguments are barcode, flow status, order details and SIM
                    // card type, with the courier type passed last.
                    val navArgs = SimCardChangeNavArgs(uiValue.barcode, uiValue.flowType, activeOrderSimCardModel, simCardType, uiValue.courierType)
                    SimCardChangeNavGraph(
                        navController = navController,
                        simCardChangeNavArgs = navArgs,
                        closeTheActivity = { finish() },
                        onClickToScanID = { startRegulaSdk(viewModel = viewModel, navController = navController) },
                        onClickToGoEDevlet = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiValue.eDevletRedirectionUrl))) },
                        onClickToContinueESimActivationButton = { onClickToContinueESimActivationButton() },
                        onScanBarcode = { navigateToBarcodeScanner() },
                        clearSharedData = { viewModel.setBarcode(null) },
                        updateBarcodeInSimCardChangeViewModel = { viewModel.setBarcode(it) },
                        isEsimSupported = ESIMHelper.isESimSupported(euiccManager),
                        cancelOrder = { cancelOrderDialog() },
                        setSimCardType = { viewModel.setSimCardType(it) },
                        setPhysicalOrderId = { viewModel.setPhysicalOrderId(it) },
                        redirect = { RedirectUtil.redirect(this@DSSimCardChangeActivity, it) },
                    )
                }

                // After identity information is sent, the graph starts at CheckedIDScreen with no
                // order details. ID scanning is disabled here by passing an empty callback.
                if (uiValue.isSendIdentityInformationSuccess) {
                    val simCardType = uiState.value.simCardType
                    val navArgs = SimCardChangeNavArgs(uiValue.barcode, SimCardChangeScreens.CheckedIDScreen.route, null, simCardType)
                    SimCardChangeNavGraph(
                        navController = navController,
                        simCardChangeNavArgs = navArgs,
                        closeTheActivity = { finish() },
                        onClickToScanID = {},
                        onClickToGoEDevlet = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiValue.eDevletRedirectionUrl))) },
                        onClickToContinueESimActivationButton = { onClickToContinueESimActivationButton() },
                        onScanBarcode = { navigateToBarcodeScanner() },
                        clearSharedData = { viewModel.setBarcode(null) },
                        updateBarcodeInSimCardChangeViewModel = { viewModel.setBarcode(it) },
                        isEsimSupported = ESIMHelper.isESimSupported(euiccManager),
                        cancelOrder = { cancelOrderDialog() },
                        setSimCardType = { viewModel.setSimCardType(it) },
                        setPhysicalOrderId = { viewModel.setPhysicalOrderId(it) },
                        redirect = { RedirectUtil.redirect(this@DSSimCardChangeActivity, it) },
                    )
                }

                // Start the eSIM activation with the received profile
                if (uiValue.isESimProfileSuccess) {
                    // Both values must be non-empty, or editActivationCodeAndActive does nothing.
                    // The states are then reset so the activation screen is not launched again on
                    // the next recomposition.
                    editActivationCodeAndActive(
                        protahubUrl = uiValue.protahubUrl,
                        matchingId = uiValue.matchingId
                    )
                    viewModel.updateAllStatesWithDefaultValues()
                }

                // The dialog only closes when checkCurrentScreenAndCloseDialog finds the user on
                // CheckedIDScreen. On any other screen, and on dismissal, the activity finishes.
                if (isShowDialogCancelOrder.value) {
                    val title = uiValue.cancelInformationTitle
                    val description = uiValue.cancelInformationDesc
                    // With no order details, the order number becomes empty text.
                    val orderNumber = uiValue.orderDetails?.orderId.orEmpty()
                    // Every "{0}" in the description is replaced with the order id. For example,
                    // "Order {0} cancelled" with id "A1" becomes "Order A1 cancelled".
                    val replacedDescription = description.replace("{0}", orderNumber)
                    val buttonTitle = uiValue.cancelInformationDone
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        title = title,
                        description = replacedDescription,
                        buttonList = listOf(ButtonUIState(buttonText = buttonTitle, onClick = { checkCurrentScreenAndCloseDialog(navController, isShowDialogCancelOrder) })),
                        onDismissRequest = { finish() }
                    )
                }

                // When eSIM setup is completed, the graph starts at ESimInfoScreen. No cancelOrder
                // callback is passed here.
                if (uiValue.isESimSetupCompleted) {
                    val simCardType = uiState.value.simCardType
                    val navArgs = SimCardChangeNavArgs(uiValue.barcode, SimCardChangeScreens.ESimInfoScreen.route, null, simCardType)
                    SimCardChangeNavGraph(
                        navController = navController,
                        simCardChangeNavArgs = navArgs,
                        closeTheActivity = { finish() },
                        onClickToScanID = {},
                        onClickToGoEDevlet = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiValue.eDevletRedirectionUrl))) },
                        onClickToContinueESimActivationButton = { onClickToContinueESimActivationButton() },
                        onScanBarcode = { navigateToBarcodeScanner() },
                        clearSharedData = { viewModel.setBarcode(null) },
                        updateBarcodeInSimCardChangeViewModel = { viewModel.setBarcode(it) },
                        isEsimSupported = ESIMHelper.isESimSupported(euiccManager),
                        setSimCardType = { viewModel.setSimCardType(it) },
                        setPhysicalOrderId = { viewModel.setPhysicalOrderId(it) },
                        redirect = { RedirectUtil.redirect(this@DSSimCardChangeActivity, it) },
                    )
                }

                if (uiValue.isPhysicalSetupCompleted) {
                    // Navigate to the physical sim card flow. Pass ORDER id
                    val navigateToPhysicalOrderId = SimCardChangeScreens.PhysicalSimCardSuccessScreen.route.replace("physicalOrderId", uiState.value.physicalOrderId)
                    val simCardType = uiState.value.simCardType
                    // Only the flow status and SIM card type are set, so barcode and order details
                    // take the constructor defaults.
                    val physicalOrderNavArgs = SimCardChangeNavArgs(flowStatus = navigateToPhysicalOrderId, simCardTypeOfActiveOrder = simCardType)

                    //Physical Sim Card Screen
                    SimCardChangeNavGraph(
                        navController = navController,
                        simCardChangeNavArgs = physicalOrderNavArgs,
                        closeTheActivity = { finish() },
                        onClickToScanID = {},
                        onClickToGoEDevlet = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiValue.eDevletRedirectionUrl))) },
                        onClickToContinueESimActivationButton = { onClickToContinueESimActivationButton() },
                        onScanBarcode = { navigateToBarcodeScanner() },
                        clearSharedData = { viewModel.setBarcode(null) },
                        updateBarcodeInSimCardChangeViewModel = { viewModel.setBarcode(it) },
                        isEsimSupported = ESIMHelper.isESimSupported(euiccManager),
                        setSimCardType = { viewModel.setSimCardType(it) },
                        setPhysicalOrderId = { viewModel.setPhysicalOrderId(it) },
                        redirect = { RedirectUtil.redirect(this@DSSimCardChangeActivity, it) },
                    )
                }


                // This flag is set only by the identity error dialog's button. The graph then
                // starts on IdentityScanPermissionScreen.
                if (isShowForPermissionErrorState.value) {
                    // The identity error dialog is cleared here as well, so it does not reappear
                    // over the permission screen.
                    isShowDialogMessageForIdentityInformationError.value = false
                    val simCardType = uiState.value.simCardType
                    val navArgs = SimCardChangeNavArgs(simCardTypeOfActiveOrder = simCardType, flowStatus = SimCardChangeScreens.IdentityScanPermissionScreen.route)
                    SimCardChangeNavGraph(
                        navController = navController,
                        simCardChangeNavArgs = navArgs,
                        closeTheActivity = { finish() },
                        onClickToScanID = {},
                        onClickToGoEDevlet = { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uiValue.eDevletRedirectionUrl))) },
                        onClickToContinueESimActivationButton = { onClickToContinueESimActivationButton() },
                        onScanBarcode = { navigateToBarcodeScanner() },
                        clearSharedData = { viewModel.setBarcode(null) },
                        updateBarcodeInSimCardChangeViewModel = { viewModel.setBarcode(it) },
                        isEsimSupported = ESIMHelper.isESimSupported(euiccManager),
                        setSimCardType = { viewModel.setSimCardType(it) },
                        setPhysicalOrderId = { viewModel.setPhysicalOrderId(it) },
                        redirect = { RedirectUtil.redirect(this@DSSimCardChangeActivity, it) },
                    )
                }

                //Document approval ok for physical sim card
                if (uiValue.isDocumentApprovalOkForPhysical) {
                    // The button resets every view model state, which clears
                    // isDocumentApprovalOkForPhysical and with it this dialog. Dismissing the
                    // dialog finishes the activity instead.
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        title = uiValue.dialogPhysicalInfoTitle,
                        description = uiValue.dialogMessageForDocumentApprovalOkForPhysical,
                        buttonList = listOf(
                            ButtonUIState(
                                buttonText = uiValue.dialogGeneralButtonTitle,
                                onClick = { viewModel.updateAllStatesWithDefaultValues() })
                        ),
                        onDismissRequest = { finish() }
                    )
                }

                if (isShowDialogMessageForGeneralError.value) {
                    val dialogTitle = uiValue.dialogGeneralTitle
                    // A server error message wins when it has visible text. For example, "" or "
                    // " falls back to the general description.
                    val description = uiValue.errorMessage?.takeIf { it.isNotBlank() }
                        ?: uiValue.dialogGeneralDescription
                    val buttonTitle = uiValue.dialogGeneralButtonTitle
                    val onClick = { checkCurrentScreenAndCloseDialog(navController, isShowDialogMessageForGeneralError) }
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        title = dialogTitle,
                        description = description,
                        buttonList = listOf(ButtonUIState(buttonText = buttonTitle, onClick = onClick)),
                        onDismissRequest = { finish() }
                    )
                }

                if (isShowDialogMessageForValidationError.value) {
                    // Each text falls back to its general counterpart when the validation-specific
                    // value is null, empty or only whitespace.
                    val dialogTitle = uiValue.dialogValidationErrorTitle.takeIf { !it.isNullOrBlank() }
                        ?: uiValue.dialogGeneralTitle
                    val description = uiValue.dialogValidationErrorDescription.takeIf { !it.isNullOrBlank() }
                        ?: uiValue.dialogGeneralDescription
                    val buttonTitle = uiValue.dialogValidationErrorButtonTitle.takeIf { !it.isNullOrBlank() }
                        ?: uiValue.dialogGeneralButtonTitle
                    val onClick = { checkCurrentScreenAndCloseDialog(navController, isShowDialogMessageForValidationError) }
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        title = dialogTitle,
                        description = description,
                        buttonList = listOf(ButtonUIState(buttonText = buttonTitle, onClick = onClick)),
                        onDismissRequest = { finish() }
                    )
                }

                // Uses the same null-or-blank fallback to general texts as the validation dialog.
                if (isShowDialogMessageForIdentityInformationError.value) {
                    val dialogTitle = uiValue.dialogIdentityInformationErrorTitle.takeIf { !it.isNullOrBlank() }
                        ?: uiValue.dialogGeneralTitle
                    val description = uiValue.dialogIdentityInformationErrorDescription.takeIf { !it.isNullOrBlank() }
                        ?: uiValue.dialogGeneralDescription
                    val buttonTitle = uiValue.dialogIdentityInformationErrorButtonTitle.takeIf { !it.isNullOrBlank() }
                        ?: uiValue.dialogGeneralButtonTitle
                    // The permission-screen flag is set before closing, so if the user is on
                    // CheckedIDScreen the next composition shows IdentityScanPermissionScreen. On
                    // other screens the activity finishes and the flag has no effect.
                    val onClick = {
                        isShowForPermissionErrorState.value = true
                        checkCurrentScreenAndCloseDialog(navController, isShowDialogMessageForIdentityInformationError)
                    }
                    DialogMessage(
                        popupType = PopupType.INFORMATION,
                        title = dialogTitle,
                        description = description,
                        buttonList = listOf(ButtonUIState(buttonText = buttonTitle, onClick = onClick)),
                        onDismissRequest = { finish() }
                    )
                }

            }
        }
    }

    /**
     * Closes the given dialog only when the current route equals the route that findTheRealScreen
     * returns for CheckedIDScreen. Any other route, or no destination at all, finishes the
     * activity.
     */
    fun checkCurrentScreenAndCloseDialog(navController: NavController, dialogState: MutableState<Boolean>) {
        val currentScreen = navController.currentDestination?.route
        val keepScreen = currentScreen == SimCardChangeScreens.findTheRealScreen(SimCardChangeScreens.CheckedIDScreen.route)
        when (keepScreen) {
            true -> dialogState.value = false
            false -> finish()
        }
    }

    /**
     * The view model is created lazily and scoped to this activity, so all composables and
     * callbacks here share one instance.
     */
    val viewModel: SimCardChangeViewModel by viewModels()


    /**
     * Runs NFC document reading in lifecycleScope, so the coroutine is cancelled if the activity
     * is destroyed. Every outcome either passes the data on or navigates to an error screen.
     */
    internal fun startRegulaSdk(viewModel: SimCardChangeViewModel, navController: NavController) {
        lifecycleScope.launch {
            // The suspend call returns a RegulaStatus with three cases: Success, Error and Cancel.
            // Error and Cancel lead to the same screen.
            when (val status = RegulaManager.startDocumentReading(context = this@DSSimCardChangeActivity, readingMode = ReadingMode.NFC)) {
                is RegulaStatus.Success -> {
                    hideLoadingDialog()
                    val regulaResult = status.data
                    // Accepts the read only for a new identity type on a device that has NFC. The
                    // combined front and back image is saved as a JPG named
                    // "image_id_card_front_back", and a missing image gives a null first argument.
                    if (regulaResult.identityType == IdentityType.NEW_IDENTITY && this@DSSimCardChangeActivity.hasNfc()) {
                        // The saved file, the tckn, the birth date and a RegulaResultAction built
                        // on the view model are handed to ifNotNull together.
                        ifNotNull(
                            regulaResult.combinedImageDocument?.saveAsJpgFile("image_id_card_front_back"),
                            regulaResult.tckn,
                            regulaResult.birthDate,
                            RegulaResultAction(viewModel)
                        )
                    } else if (regulaResult.identityType != IdentityType.NEW_IDENTITY) {
                        // An identity type other than NEW_IDENTITY leads to the ID scan error
                        // screen, whether or not NFC is present.
                        openScanIDErrorScreen(navController)
                    } else {
                        // Single top, so a repeated failure does not stack a second error screen.
                        navController.navigate(SimCardChangeScreens.ScanNFCErrorScreen.route) {
                            launchSingleTop = true
                        }
                    }
                }

                is RegulaStatus.Error -> {
                    openScanIDErrorScreen(navController)
                }

                is RegulaStatus.Cancel -> {
                    openScanIDErrorScreen(navController)
                }
            }
        }
    }

    /**
     * Hides the loading dialog first, so the error screen is not left covered by a spinner.
     */
    private fun openScanIDErrorScreen(navController: NavController) {
        hideLoadingDialog()
        navController.navigate(SimCardChangeScreens.ScanIDErrorScreen.route) {
            launchSingleTop = true
        }
    }


    /**
     * Entry point for continuing eSIM activation. Without READ_PHONE_STATE, it requests the
     * permission, and onRequestPermissionsResult calls this method again once the permission is
     * granted.
     */
    internal fun onClickToContinueESimActivationButton() {
        if (checkPermissionOfReadPhoneState()) {
            viewModel.uiState.value.let {
                when {
                    // Reads the state at click time. The physical SIM dialog appears only when the
                    // control is enabled and a physical SIM is present; otherwise the Wi-Fi check
                    // runs.
                    it.isPhysicalSimControlOpen && isPhysicalSimCardAvailable() -> openPhysicalSimRemoveDialog()
                    else -> checkWifiOpenState(it.isWifiControlOpen)
                }
            }

        } else {
            // requesting permission to read sim card
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_PHONE_STATE), 1)
        }
    }

    private fun checkPermissionOfReadPhoneState(): Boolean {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * With the control off, the flow always proceeds. With it on, the flow proceeds only on Wi-Fi;
     * otherwise the Wi-Fi dialog is shown and the flow stops.
     */
    private fun checkWifiOpenState(isWifiControlOpen: Boolean) {
        when {
            !isWifiControlOpen -> checkFlowTypeDocumentState()
            isWifiControlOpen && NetworkUtil.isWifi(this) -> checkFlowTypeDocumentState()
            else -> openWifiCheckDialog()
        }
    }

    /**
     * When the flow came from an approved document, the order status request uses
     * ORDER_STATUS_GENERATION_TYPE. Otherwise the eSIM profile is fetched directly.
     */
    private fun checkFlowTypeDocumentState() {
        val countOfESimSubmits = OrderStatusRequestDto(
            orderStatus = ESimOrderStatus.ORDER_STATUS_GENERATION_TYPE.type
        )
        with(viewModel.uiState.value.isFlowTypeComingDocumentApprovalOk) {
            when (this) {
                true -> viewModel.checkOrderStatus(countOfESimSubmits)
                false -> viewModel.getESimProfile()
            }
        }

    }

    /**
     * The result is stored in the inherited dialog field so the button lambda can dismiss it. The
     * lambda reads the field at click time, after the assignment.
     */
    private fun openPhysicalSimRemoveDialog() {
        val uiValue = viewModel.uiState.value
        dialog = (
            TDialogFactoryCommon.showOneButtonInfoDialog(
                context = this,
                title = uiValue.dialogPhysicalCardTitle,
                description = uiValue.dialogPhysicalCardDescription,
                positiveButtonText = uiValue.dialogPhysicalCardButtonTitle,
                onPositiveButtonClickListener = { dialog?.dismiss() },
            )
        )
    }

    /** Asks for confirmation before cancelling the order. */
    fun cancelOrderDialog() {
        // Confirming sends a DOCUMENT_APPROVAL_CANCELLED status through checkOrderStatus and then
        // dismisses. Going back only dismisses.
        val uiValue = viewModel.uiState.value

        dialog = (
            TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = this, title = uiValue.cancelConfirmPopupTitle, description = uiValue.cancelConfirmPopupDesc,
                positiveButtonText = uiValue.cancelOrderTitle,
                onPositiveButtonClickListener = {
                    // Send DOCUMENT_APPROVAL_CANCELLED type
                    val cancelOrderStatusType = OrderStatusRequestDto(
                        orderStatus = ESimOrderStatus.DOCUMENT_APPROVAL_CANCELLED.type,
                    )
                    viewModel.checkOrderStatus(cancelOrderStatusType)
                    dialog?.dismiss()
                },
                negativeButtonText = uiValue.cancelOrderBackTitle,
                onNegativeButtonClickListener = { dialog?.dismiss() },
            )
        )
    }

    /**
     * This runs during construction, before the activity's own context is attached, so the service
     * is read from the application instance. It is null below Android P or if the service is not
     * an EuiccManager.
     */
    private val euiccManager: EuiccManager? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) HesabimApplication.instance.getSystemService(Context.EUICC_SERVICE) as? EuiccManager else null

    /**
     * Shown by checkWifiOpenState when the Wi-Fi control is on and the connection is not Wi-Fi.
     * Closing it does not retry the flow.
     */
    private fun openWifiCheckDialog() {
        val uiValue = viewModel.uiState.value
        dialog = (
            TDialogFactoryCommon.showOneButtonInfoDialog(
                context = this,
                title = uiValue.dialogWifiCheckTitle,
                description = uiValue.dialogWifiCheckDescription,
                positiveButtonText = uiValue.dialogWifiCheckButtonTitle,
                onPositiveButtonClickListener = { dialog?.dismiss() }
            )
        )
    }


    /**
     * Shown when the device cannot run eSIM activation: either the Android version is below R or
     * ESIMHelper reports no eSIM support.
     */
    private fun openESimDeviceRequiredDialog() {
        val uiValue = viewModel.uiState.value
        dialog = (
            TDialogFactoryCommon.showOneButtonInfoDialog(
                context = this,
                title = uiValue.dialogESimRequiredTitle,
                description = uiValue.dialogESimRequiredDescription,
                positiveButtonText = uiValue.dialogESimRequiredButtonTitle,
                onPositiveButtonClickListener = { dialog?.dismiss() }
            )
        )
    }

    /**
     * Builds the activation code as "1$", then the URL, then "$", then the matching id. For
     * example, "A" and "B" give "1$A$B". If either value is null or empty, nothing happens.
     */
    private fun editActivationCodeAndActive(protahubUrl: String?, matchingId: String?) {
        if (!protahubUrl.isNullOrEmpty() && !matchingId.isNullOrEmpty()) {

            val prefix = "1$"
            val combined = prefix + protahubUrl + '$' + matchingId
            activeESimAndStart(combined)
        }
    }

    /**
     * Activation needs Android R or later and ESIMHelper support. The code is stored in ESIMHelper
     * before the system activation screen is launched, and QR scanning is turned off in the
     * intent.
     */
    private fun activeESimAndStart(activationCode: String) {
        runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Support is checked again here with a fresh EuiccManager from the application
                // instance, not the euiccManager field.
                if (ESIMHelper.isESimSupported(HesabimApplication.instance.getSystemService(Context.EUICC_SERVICE) as? EuiccManager)) {
                    ESIMHelper.setActivationCode(activationCode)
                    Intent("android.telephony.euicc.action.START_EUICC_ACTIVATION").apply {
                        putExtra(EuiccManager.EXTRA_USE_QR_SCANNER, false)
                        startEuiccActivationLauncher.launch(this)
                    }
                } else {
                    openESimDeviceRequiredDialog()
                }
            } else {
                openESimDeviceRequiredDialog()
            }
        }.onFailure { FCrashlytics.logException(DSSimCardChangeActivity::class.java.simpleName + "e-sim-active-and-start-exception", Exception(it.cause)) }
    }

    /**
     * Start barcode scanner activity for SIM card barcode
     */
    internal fun navigateToBarcodeScanner() {
        // The barcode screen receives a CMS title under "bundle.key.item". Its result comes back
        // through simCardBarcodeLauncher.
        val barcodeIntent = Intent(this, BarcodeReaderActivity::class.java)
        barcodeIntent.putExtra("bundle.key.item", this.cmsHelper.getCmsValueAsString(PageManager.DcSimOperationsServicePageManager, "barcode.info.title"))
        simCardBarcodeLauncher.launch(barcodeIntent)
    }

    /**
     * Launchers are registered as fields, so registration happens during construction, before the
     * activity starts, as the result API requires.
     */
    private val startEuiccActivationLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A successful activation marks eSIM setup as done in the view model, which lets the
            // composition show ESimInfoScreen. Any other result closes the activity.
            viewModel.updateESimSetupValue(true)
        } else {
            finish()
        }
    }

    /**
     * Only RESULT_OK with a non-null "return.key.barcode.reader.activity" extra updates the
     * barcode. A cancel or a missing extra leaves the stored barcode unchanged.
     */
    private val simCardBarcodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                result.data?.getStringExtra("return.key.barcode.reader.activity")?.let { viewModel.setBarcode(it) }
            }
        }

    /**
     * Handles the phone state request made in onClickToContinueESimActivationButton. Other request
     * codes are only passed to the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                // An empty grantResults array, which can come back when the request is
                // interrupted, is treated the same as a denial.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    onClickToContinueESimActivationButton()
                } else {
                    openPhysicalSimRemoveDialog()
                }
                return
            }
        }
    }
}
