/*
 * Drives an individual takeover flow in Compose by rendering the view model's UI state: a progress
 * bar while loading, a one-button dialog when an error message is present, and otherwise a
 * takeover navigation graph. The graph is built with the agreement list and scanned identity
 * images when agreements exist, or else only once the active-order result is non-null. Its scan
 * callback shows a loading dialog and starts NFC document reading in the lifecycle scope.
 * Depending on the reading result and the device's NFC support, control goes either to the view
 * model's document template request and then the document form, or to a scan error screen.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ShowProgressBar
import com.ralvetro.android.onlineislem.ui.individualTakeover.navigation.TakeoverNavGraph
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.convertToJpegByConformingToMaxImageSize
import com.ralvetro.core.extension.hasNfc
import com.ralvetro.core.util.TDateUtil
import com.ralvetro.data.model.digitalsubscription.IdentityType
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens
import com.sysabex.acquisition.individualTakeOver.presentation.IndividualTakeoverViewModel
import com.sysabex.acquisition.sim_card_change.navigation.SimCardChangeScreens
import com.sysabex.local.cms.CommonString
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaResult
import com.sysabex.regula.models.RegulaStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class IndividualTakeoverActivity : Hilt_IndividualTakeoverActivity() {
    /**
     * Obtained through viewModels(), so it is scoped to this activity and outlives configuration
     * changes; the same instance is passed into startRegulaSdk.
     */
    val viewModel: IndividualTakeoverViewModel by viewModels()

    companion object {
        // Builds an explicit intent with no extras; all screen data comes from the view model
        // rather than from the intent.
        fun newIntent(context: Context): Intent {
            return Intent(context, IndividualTakeoverActivity::class.java)
        }
    }

    @SuppressLint("MissingPermission")
    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            val navController = rememberNavController()
            // Each new uiState value recomposes this block, so every branch below is re-evaluated
            // from the latest state.
            val individualTakeoverState = viewModel.uiState.collectAsState()
            val generalError = remember { mutableStateOf(false) }
            val identityInformationError = remember { mutableStateOf(false) }

            val state = individualTakeoverState.value
            // Loading takes precedence: while it is true, neither the error dialog nor the
            // navigation graph is composed.
            if (state.isLoading) {
                ShowProgressBar(modifier = Modifier.fillMaxSize())
            } else {
                if (!state.errorMessage.isNullOrEmpty()) {
                    // For template or validation errors the button finishes the activity; in every
                    // case it then dismisses dialog.
                    val retryListener = View.OnClickListener {
                        if (state.isHaveGetDocumentTemplateError || state.isHaveValidationError) {
                            finish()
                        }
                        dialog?.dismiss()
                    }
                    // The dialog is shown once per distinct errorMessage, not on every
                    // recomposition. Dismissing it by any means other than the button finishes
                    // the activity.
                    LaunchedEffect(state.errorMessage) {
                        // The returned dialog may be null, in which case no cancel listener is
                        // attached and cancelling does not finish the activity.
                        TDialogFactoryCommon.showOneButtonErrorDialog(
                            context = this@IndividualTakeoverActivity,
                            title = state.dialogTitle,
                            description = state.errorMessage,
                            positiveButtonText = state.dialogButtonTitle,
                            onPositiveButtonClickListener = retryListener
                        )?.setOnCancelListener {
                            finish()
                        }
                    }
                }

                // Both the flag update and the reset run directly in composition rather than in an
                // effect, so they repeat on any recomposition while the state still reports the
                // error.
                if (state.isHaveGeneralError) {
                    generalError.value = true
                    viewModel.updateAllStatesWithDefaultValues()
                }

                if (state.isHaveIdentityInformationError) {
                    identityInformationError.value = true
                    viewModel.updateAllStatesWithDefaultValues()
                }

                // A non-empty agreement list wins over the active-order result:
                // isActiveOrderSuccess is forced to true here. The agreement list and
                // identityFrontBackFace are passed only in this branch.
                if (state.agreementList.isNotEmpty()) {
                    TakeoverNavGraph(
                        navController = navController,
                        closeActivity = {
                            finish()
                        },
                        onGoBackClick = {
                            onBackPressedDispatcher.onBackPressed()
                        },
                        onClickToScanID = {
                            showLoadingDialog()
                            startRegulaSdk(viewModel, navController)
                        },
                        isActiveOrderSuccess = true,
                        orderId = state.orderId,
                        productId = state.productId,
                        transactionDate = state.transactionDate,
                        isDocumentCompleted = state.isDocumentCompleted,
                        agreementList = state.agreementList,
                        showLoadingDialog = { isLoading ->
                            if (isLoading) showLoadingDialog()
                            else hideLoadingDialog()
                        },
                        identityFrontBackFace = state.identityFrontBackFace,
                        tckn = state.tckn,
                        birthDate = state.birthDate
                    )
                } else {
                    // Here the graph starts from the active-order result.
                    state.isActiveOrderSuccess?.let { activeOrderSuccess ->
                        TakeoverNavGraph(
                            navController = navController,
                            closeActivity = {
                                finish()
                            },
                            onGoBackClick = {
                                onBackPressedDispatcher.onBackPressed()
                            },
                            onClickToScanID = {
                                showLoadingDialog()
                                startRegulaSdk(viewModel, navController)
                            },
                            isActiveOrderSuccess = activeOrderSuccess,
                            orderId = state.orderId,
                            productId = state.productId,
                            transactionDate = state.transactionDate,
                            isDocumentCompleted = state.isDocumentCompleted,
                            showLoadingDialog = { isLoading ->
                                if (isLoading) showLoadingDialog()
                                else hideLoadingDialog()
                            },
                            tckn = state.tckn,
                            birthDate = state.birthDate
                        )
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRegulaSdk(
        viewModel: IndividualTakeoverViewModel,
        navController: NavController
    ) {
        // Runs in lifecycleScope so the suspending document read is cancelled if the activity is
        // destroyed.
        lifecycleScope.launch {
            val regulaResult =
                RegulaManager.startDocumentReading(this@IndividualTakeoverActivity, ReadingMode.NFC)

            if (regulaResult is RegulaStatus.Success) {
                hideLoadingDialog()
                val result = regulaResult.data
                // Only a new-type identity on a device that has NFC continues to the template
                // request; other cases are routed to error screens below.
                if (result.identityType == IdentityType.NEW_IDENTITY && hasNfc()) {
                    // The document image is converted to a size-limited JPEG; uri is null when
                    // there is no image or the conversion yields none.
                    val uri = result.imageDocument?.convertToJpegByConformingToMaxImageSize(
                        fileName = "image_id_card_front_back"
                    )

                    uri?.let {
                        // The birth date is reformatted from yyyy-MM-dd to dd-MM-yyyy, for example
                        // 1990-04-15 becomes 15-04-1990. The trailing lambda navigates to the
                        // document form screen.
                        viewModel.getDocumentTemplate(
                            uri,
                            result.tckn,
                            TDateUtil.changeFormatDate(
                                result.birthDate,
                                "yyyy-MM-dd",
                                "dd-MM-yyyy"
                            )
                        ) {
                            navController.navigate(TakeoverScreens.DocumentFormScreen.route)
                        }
                    } ?: run {
                        // Without an image uri the flow cannot continue, so a general error dialog
                        // is shown whose button finishes the activity.
                        TDialogFactoryCommon.showOneButtonErrorDialog(
                            context = this@IndividualTakeoverActivity,
                            title = CommonString.generalErrorPopupTitle,
                            description = CommonString.generalErrorPopupDescription,
                            positiveButtonText = CommonString.generalErrorPopupButtonText,
                            onPositiveButtonClickListener = {
                                finish()
                                dialog?.dismiss()
                            }
                        )
                    }
                } else if (result.identityType != IdentityType.NEW_IDENTITY) {
                    // Identity types other than the new one are sent to the scan ID error screen.
                    openScanIDErrorScreen(navController)
                } else {
                    // This is reached for a new identity on a device without NFC. launchSingleTop
                    // keeps a second copy of this screen from being stacked if it is already on
                    // top.
                    navController.navigate(SimCardChangeScreens.ScanNFCErrorScreen.route) {
                        launchSingleTop = true
                    }
                }
            } else if (regulaResult is RegulaStatus.Error) {
                // Error and cancel results are handled the same way, both through
                // openScanIDErrorScreen.
                openScanIDErrorScreen(navController)
            } else if (regulaResult is RegulaStatus.Cancel) {
                openScanIDErrorScreen(navController)
            }
        }
    }

    /**
     * Hides the loading dialog before navigating, so the error screen is not covered by it.
     */
    private fun openScanIDErrorScreen(navController: NavController) {
        hideLoadingDialog()
        navController.navigate(SimCardChangeScreens.ScanIDErrorScreen.route) {
            launchSingleTop = true
        }
    }

    /**
     * The screen name is read from a string resource on each access rather than stored.
     */
    override val screenName: String
        get() = getString(R.string.individual_takeover_screen_name)
}
