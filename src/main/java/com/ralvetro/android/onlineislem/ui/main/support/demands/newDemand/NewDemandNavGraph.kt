/*
 * Builds the navigation host for the new-demand flow, which has three screens: the demand form, an
 * agreement screen before the identity scan, and a scan error screen. The caller supplies the
 * controller, the shared view models and the callbacks. Both the agreement and the error screens
 * hand their scan and close actions back to the caller. Only the agreement screen gets its own
 * view model, which it obtains from Hilt.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.tComposable
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel
import com.ralvetro.data.model.demand.CategoryDTO
import com.ralvetro.data.model.demand.DocumentDTO
import com.sysabex.acquisition.core.presentation.authentication.BaseAgreementScreen
import com.sysabex.acquisition.sim_card_change.presentation.scanIDError.ScanIDErrorScreen

@Composable
fun NewDemandNavGraph(
    modifier: Modifier = Modifier,
    categoryDto: CategoryDTO,
    navController: NavHostController,
    photoOptionViewModel: PhotoOptionViewModel,
    demandDocumentViewModel: DemandDocumentViewModel,
    demandsViewModel: DemandsViewModel,
    viewModel: DemandViewModel,
    destination: DemandDestination = DemandDestination.NewDemand,
    onNavigateToAgreement: (DocumentDTO) -> Unit,
    onClickToScanID: () -> Unit,
    closeTheActivity: () -> Unit,
) {
    // The start destination defaults to NewDemand, so a caller can open the flow directly on the
    // agreement or error screen by passing a different destination.
    NavHost(
        navController = navController,
        startDestination = destination,
        modifier = modifier,
    ) {
        tComposable<DemandDestination.NewDemand> {
            // The arguments are positional, so their order must match NewDemandScreen's
            // parameters.
            NewDemandScreen(
                categoryDto,
                photoOptionViewModel,
                demandDocumentViewModel,
                demandsViewModel,
                viewModel,
                { document -> onNavigateToAgreement(document) }
            )
        }

        tComposable<DemandDestination.DemandOcrAgreement> {
            // Because it is created inside the destination, the view model belongs to that back
            // stack entry and is cleared when the entry is popped.
            val newDemandAgreementViewModel = hiltViewModel<NewDemandAgreementViewModel>()
            val state by newDemandAgreementViewModel.uiState.collectAsStateWithLifecycle()
            // Each approval change goes to the view model, which publishes a new uiState that this
            // screen reads.
            BaseAgreementScreen(
                uiState = state,
                closeTheActivity = closeTheActivity,
                onClickToScanID = onClickToScanID,
                updateClarificationTextApprovedState = { newDemandAgreementViewModel.updateClarificationTextApprovedState(it) }
            )
        }

        tComposable<DemandDestination.DemandOcrErrorScreen> {
            // The retry button reuses onClickToScanID, the same callback that the agreement screen
            // uses to start a scan.
            ScanIDErrorScreen(
                closeTheActivity = closeTheActivity,
                onClickToTryAgainButton = onClickToScanID
            )
        }
    }
}
