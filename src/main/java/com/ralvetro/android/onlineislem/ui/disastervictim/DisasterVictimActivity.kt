/*
 * Hosts the disaster victim flow as Compose content driven by the view model's UI state, which
 * selects one of four screens: a loading dialog, a success popup, an error popup or the navigation
 * graph. The graph's scan action shows the loading dialog and starts an NFC document read in the
 * lifecycle scope. A complete read result goes to the view model's owner verification. A failed or
 * cancelled read, or one missing a required field, hides the loading dialog and opens the OCR
 * error destination on the same nav controller.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.ralvetro.android.onlineislem.ui.disastervictim.navigation.destination.DisasterVictimDestinations
import com.ralvetro.android.onlineislem.ui.disastervictim.navigation.graph.DisasterVictimNavGraph
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.convertToJpegByConformingToMaxImageSize
import com.ralvetro.core.extension.ifNotNull
import com.sysabex.regula.ReadingMode
import com.sysabex.regula.RegulaManager
import com.sysabex.regula.models.RegulaStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DisasterVictimActivity : Hilt_DisasterVictimActivity() {

    val viewModel: DisasterVictimViewModel by viewModels()

    override val screenName: String get() = getString(R.string.disaster_victim_screen_name)

    /**
     * The branches are checked in order, so isLoading hides every popup and the graph even when
     * other flags are also set; if no flag is true, nothing is drawn.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()
            val navController = rememberNavController()
            val state = uiState.value
            if (state.isLoading) {
                TLoadingDialogCompose()
            } else if (state.isFlowSuccess) {
                // Both the button and dismissing the popup end the activity, so a completed flow
                // cannot return to the graph.
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = state.successFlowPopupTitle,
                    description = state.successFlowPopupDescription,
                    buttonList = listOf(
                        ButtonUIState(
                            state.successFlowPopupButtonText,
                            onClick = {
                                finish()
                            }
                        )
                    ),
                    onDismissRequest = {
                        finish()
                    }
                )
            } else if (state.showErrorDialog) {
                // Only the button closes the activity; dismissing just clears the dialog through
                // the view model, so the user stays in the flow.
                DialogMessage(
                    popupType = PopupType.INFORMATION,
                    title = state.errorDialogTitle,
                    description = state.errorDialogMessage,
                    buttonList = listOf(
                        ButtonUIState(
                            state.errorDialogButtonText,
                            onClick = {
                                finish()
                            }
                        )
                    ),
                    onDismissRequest = {
                        viewModel.dismissErrorDialog()
                    }
                )
            } else if (state.isSuccess) {
                // The graph's nav controller is passed to startRegulaSdk, so scan failures
                // navigate inside this same graph.
                DisasterVictimNavGraph(
                    uiState = state,
                    controller = navController,
                    closeTheActivity = {
                        finish()
                    },
                    onClickToScanID = {
                        showLoadingDialog()
                        startRegulaSdk(navController)
                    }
                )
            }
        }
    }

    /**
     * The read runs in lifecycleScope, so it is cancelled if the activity is destroyed; Error and
     * Cancel are handled identically.
     */
    fun startRegulaSdk(navController: NavController) {
        lifecycleScope.launch {
            val result = RegulaManager.startDocumentReading(this@DisasterVictimActivity, ReadingMode.NFC)
            when (result) {
                is RegulaStatus.Error -> {
                    openScanIDErrorScreen(navController)
                }

                is RegulaStatus.Cancel -> {
                    openScanIDErrorScreen(navController)
                }

                is RegulaStatus.Success -> {
                    // Success only moves on when the JPEG, identity number and birth date are all
                    // non-null; if any is null, the error screen is opened as for a failed scan.
                    val documentReader = result.data
                    // This flag records whether the ifNotNull block ran, because its return value
                    // is not used to detect the missing-field case.
                    var verificationCalled = false
                    ifNotNull(
                        documentReader.combinedImageDocument?.convertToJpegByConformingToMaxImageSize("image_id_card_front_back"),
                        documentReader.tckn,
                        documentReader.birthDate
                    ) { identityFrontBackFaceFile, identityNumber, birthDate ->
                        viewModel.callOwnerVerification(identityFrontBackFaceFile, identityNumber, birthDate)
                        verificationCalled = true
                    }
                    // On the verification path the loading dialog is not hidden here; what happens
                    // next depends on the state the view model emits.
                    if (!verificationCalled) {
                        openScanIDErrorScreen(navController)
                    }
                }
            }
        }
    }

    /**
     * The loading dialog is hidden first so it does not cover the error screen. launchSingleTop
     * stops repeated failures from stacking several error destinations on the back stack.
     */
    private fun openScanIDErrorScreen(navController: NavController) {
        hideLoadingDialog()
        navController.navigate(DisasterVictimDestinations.DisasterVictimOcrError) {
            launchSingleTop = true
        }
    }

    /**
     * Hiding the dialog on stop keeps it from staying up when the activity leaves the foreground.
     */
    override fun onStop() {
        hideLoadingDialog()
        super.onStop()
    }

    companion object {
        /**
         * The Intent carries no extras, because the activity reads all its data from its view
         * model.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, DisasterVictimActivity::class.java)
        }
    }
}
