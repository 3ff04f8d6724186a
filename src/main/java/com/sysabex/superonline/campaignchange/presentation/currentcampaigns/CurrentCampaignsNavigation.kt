/*
 * Registers the current-campaigns list destination in a navigation graph, with two optional string
 * arguments whose defaults come from the caller. Its content gets a Hilt view model, collects its
 * UI state and passes screen callbacks either to view model methods or to the caller's lambdas.
 * When the state holds a destination, the content reports it upward with the selected main group,
 * then calls onNavigated.
 */
package com.sysabex.superonline.campaignchange.presentation.currentcampaigns

import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import kotlinx.collections.immutable.persistentListOf

internal fun NavGraphBuilder.currentCampaigns(
    orderType: String?,
    contractDetailId: String?,
    goBack: () -> Unit,
    setParentContractDetailId: (String) -> Unit,
    clearAllSharedValues: () -> Unit,
    onBottomButtonClicked: (orderType: String, mainGroup: String) -> Unit
) {
    tComposable(
        route = SolCampaignChangeScreens.CurrentCampaignsListScreen.route,
        arguments = persistentListOf(
            navArgument("orderType") {
                type = NavType.StringType
                // Nullable is required because the caller's default may itself be null.
                nullable = true
                defaultValue = orderType
            },
            navArgument("contractDetailId") {
                type = NavType.StringType
                nullable = true
                defaultValue = contractDetailId
            }
        )
    ) {
        val viewModel = hiltViewModel<CurrentCampaignsListViewModel>()
        val state = viewModel.uiState.collectAsState()

        // This check runs during composition, so every recomposition that sees a non-null
        // destination reports it again.
        state.value.destination?.let {
            // A missing main group is passed on as an empty string.
            onBottomButtonClicked(it, state.value.selectedMainGroup.orEmpty())
            viewModel.onNavigated()
        }

        CurrentCampaignsListScreen(
            uiState = state.value,
            onCampaignSelect = viewModel::onSelectedCampaignChanged,
            // Back closes an open info dialog first, otherwise leaves the screen
            onDialogButtonClicked = {
                if (state.value.isInfoDialog) viewModel.dismissDialog() else goBack()
            },
            setParentContractDetailId = setParentContractDetailId,
            clearAllSharedValues = clearAllSharedValues,
            onClickContinueButton = viewModel::onContinueButtonClicked
        )
    }
}
