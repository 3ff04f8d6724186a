/*
 * Renders the video authentication agreement screen of the SIM card change flow by wiring the
 * shared agreement UI to a Hilt-provided view model. Approving the clarification text, saving
 * biometric permission and resetting success or error states go to the view model, whose state
 * drives recomposition. Closing and ID scanning are handed to callbacks supplied by the caller.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.checkBackStateAndNavigate
import com.sysabex.acquisition.core.model.AgreementUiState
import com.sysabex.acquisition.core.presentation.authentication.BaseAgreementScreen
import com.sysabex.acquisition.sim_card_change.presentation.videoAuth.VideoAuthenticationAgreementViewModel

class VideoAuthenticationAgreementDestination(
    private val closeTheActivity: () -> Unit,
    private val onClickToScanID: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Scoped to the current navigation destination, so the same instance survives
        // recomposition and configuration changes while this entry stays on the back stack.
        val viewModel: VideoAuthenticationAgreementViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED, and each new emitted state
        // recomposes the screen.
        val uiState: AgreementUiState by viewModel.getUiState().collectAsStateWithLifecycle()

        // Closing first checks the back stack before invoking closeTheActivity.
        BaseAgreementScreen(
            uiState = uiState,
            closeTheActivity = { navController.checkBackStateAndNavigate(closeTheActivity) },
            onClickToScanID = { onClickToScanID() },
            saveBiometricPermission = { viewModel.saveBiometricPermission() },
            updateSuccessStateWithDefaultValue = { viewModel.updateSuccessStateWithDefaultValue() },
            updateErrorStateWithDefaultValue = { viewModel.updateErrorStateWithDefaultValue() },
            updateClarificationTextApprovedState = { isApproved: Boolean ->
                viewModel.updateClarificationTextApprovedState(
                    isApproved,
                )
            },
        )
    }
}
