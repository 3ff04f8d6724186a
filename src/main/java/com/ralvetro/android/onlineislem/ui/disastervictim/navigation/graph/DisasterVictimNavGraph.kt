/*
 * Builds the Compose navigation graph for the disaster-victim flow, starting on the application
 * status screen. Its continue button pushes the agreement screen, and that screen's back action
 * pops back to status. The scan-error and agreement screens both hand ID scanning to the caller's
 * onClickToScanID callback. Only the status screen reads the shared uiState; the agreement screen
 * gets its state from its own Hilt view model.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim.navigation.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.tComposable
import com.ralvetro.android.onlineislem.ui.disastervictim.DisasterVictimAgreementViewModel
import com.ralvetro.android.onlineislem.ui.disastervictim.navigation.destination.DisasterVictimDestinations
import com.ralvetro.android.onlineislem.ui.disastervictim.presentation.DisasterVictimApplicationStatusScreen
import com.ralvetro.android.onlineislem.ui.disastervictim.presentation.DisasterVictimUiState
import com.sysabex.acquisition.core.presentation.authentication.BaseAgreementScreen
import com.sysabex.acquisition.sim_card_change.presentation.scanIDError.ScanIDErrorScreen

/**
 * The controller defaults to a remembered one. A caller that must navigate from outside, such as
 * to the OCR error destination, which no screen here navigates to, has to pass its own controller.
 */
@Composable
fun DisasterVictimNavGraph(
    modifier: Modifier = Modifier,
    uiState: DisasterVictimUiState,
    controller: NavHostController = rememberNavController(),
    closeTheActivity: () -> Unit,
    onClickToScanID: () -> Unit
) {
    NavHost(
        navController = controller,
        startDestination = DisasterVictimDestinations.DisasterVictimApplicationStatus,
        modifier = modifier
    ) {
        /* Composable For Application Status Screen */
        tComposable<DisasterVictimDestinations.DisasterVictimApplicationStatus> {
            // Navigating pushes the agreement screen on top of this one, so popBackStack from the
            // agreement screen returns here.
            DisasterVictimApplicationStatusScreen(uiState = uiState, closeTheActivity = closeTheActivity, onClickContinueButton = {
                controller.navigate(DisasterVictimDestinations.DisasterVictimAgreement)
            })
        }

        /* Composable For Scan Error Screen */
        tComposable<DisasterVictimDestinations.DisasterVictimOcrError> {
            // Try again does not navigate inside this graph; the retry is delegated to the
            // caller's onClickToScanID.
            ScanIDErrorScreen(closeTheActivity = closeTheActivity, onClickToTryAgainButton = onClickToScanID)
        }

        /* Composable For Agreement Screen */
        tComposable<DisasterVictimDestinations.DisasterVictimAgreement> {
            // hiltViewModel scopes the view model to this destination's back stack entry, so it is
            // created when the agreement screen is entered and cleared once that entry is popped.
            val disasterVictimAgreementViewModel = hiltViewModel<DisasterVictimAgreementViewModel>()
            // Collection pauses while the lifecycle is below STARTED and resumes with the latest
            // value.
            val disasterVictimAgreementUiState by disasterVictimAgreementViewModel.uiState.collectAsStateWithLifecycle()
            BaseAgreementScreen(
                uiState = disasterVictimAgreementUiState,
                isNeedPermissionState = true,
                isShowBackButton = true,
                navigateUp = { controller.popBackStack() },
                closeTheActivity = closeTheActivity,
                onClickToScanID = onClickToScanID,
                saveBiometricPermission = { disasterVictimAgreementViewModel.saveBiometricPermission() },
                updateSuccessStateWithDefaultValue = disasterVictimAgreementViewModel::updateSuccessStateWithDefaultValue,
                updateErrorStateWithDefaultValue = disasterVictimAgreementViewModel::updateErrorStateWithDefaultValue,
                updateClarificationTextApprovedState = disasterVictimAgreementViewModel::updateClarificationTextApprovedState
            )
        }
    }
}
