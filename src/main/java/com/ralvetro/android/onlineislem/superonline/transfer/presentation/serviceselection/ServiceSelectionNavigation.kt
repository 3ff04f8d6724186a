/*
 * Registers the service selection destination on the navigation graph. It feeds the Hilt view
 * model's collected state into ServiceSelectionScreen and turns screen events into the caller's
 * navigation callbacks. The continue action either loads asset details and then forwards the
 * selected service, or goes home.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.serviceselection

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.serviceselection.CurrentCampaignItemUIModel
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.sysabex.analytics.AnalyticsUtil

fun NavGraphBuilder.serviceSelection(
    onNavigateHomeScreen: () -> Unit,
    onBack: () -> Unit,
    onClickContinueButton: (serviceItem: CurrentCampaignItemUIModel) -> Unit,
    navigateErrorScreen: () -> Unit,
    navigateToDashboard: () -> Unit,
) {
    tComposable(route = SolTransferScreens.SolTransferServiceSelectionScreen.route) {
        val viewModel = hiltViewModel<ServiceSelectionViewModel>()
        val uiState by viewModel.uiState.collectAsState()

        val screenName = stringResource(R.string.gtm_screen_name_sol_transfer_service_selection)
        // Report the screen view once when the destination is first composed
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGTMScreenView(screenName)
        }

        // While this flag stays true, every recomposition calls navigateErrorScreen again, so
        // onErrorScreenNavigated is called straight after to let the view model reset it.
        if (uiState.navigateErrorScreen) {
            navigateErrorScreen()
            viewModel.onErrorScreenNavigated()
        }

        ServiceSelectionScreen(
            uiState = uiState,
            isBottomButtonEnabled = viewModel.isButtonEnabled(),
            dismissDialog = viewModel::dismissDialog,
            onTopBarClick = onBack,
            setSelectedService = viewModel::setSelectedService,
            onClickContinueButton = {
                if (viewModel.uiState.value.emptyListText.isNullOrEmpty()) {
                    // The selected service is forwarded only inside this completion callback,
                    // after getAssetDetails finishes.
                    viewModel.getAssetDetails {
                        // If no service is selected, this returns null and the click does nothing.
                        viewModel.getSelectedService()?.let {
                            onClickContinueButton(it)
                        }
                    }
                } else {
                    onNavigateHomeScreen()
                }
            },
            navigateToDashboard = navigateToDashboard,
        )
    }
}
