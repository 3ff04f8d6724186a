/*
 * Hosts the takeover agreement step of the navigation graph. It gets a Hilt view model, feeds that
 * model's UI state into the shared agreement screen, and routes the screen's callbacks either to
 * the view model or to the two host-supplied actions for closing and scanning an ID.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

import com.sysabex.acquisition.core.presentation.authentication.BaseAgreementScreen
import com.sysabex.acquisition.individualTakeOver.presentation.authentication.TakeoverAgreementViewModel

class TakeoverAgreementComposable(
    private val closeActivity: () -> Unit,
    private val onClickToScanID: () -> Unit
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val takeoverAgreementViewModel = hiltViewModel<TakeoverAgreementViewModel>()
        // Collected with the lifecycle, so updates pause while the screen is below STARTED, and
        // each new value triggers recomposition.
        val transferenceAgreementUiState =
            takeoverAgreementViewModel.uiState.collectAsStateWithLifecycle().value

        BaseAgreementScreen(
            uiState = transferenceAgreementUiState,
            closeTheActivity = remember(closeActivity) { TakeoverEntryCloseAction(closeActivity) },
            onClickToScanID = remember(onClickToScanID) { TakeoverEntryScanIdAction(onClickToScanID) },
            saveBiometricPermission = { takeoverAgreementViewModel.saveBiometricPermission() },
            updateSuccessStateWithDefaultValue = { takeoverAgreementViewModel.updateSuccessStateWithDefaultValue() },
            updateErrorStateWithDefaultValue = { takeoverAgreementViewModel.updateErrorStateWithDefaultValue() },
            updateClarificationTextApprovedState = { takeoverAgreementViewModel.updateClarificationTextApprovedState(it) }
        )
    }
}
