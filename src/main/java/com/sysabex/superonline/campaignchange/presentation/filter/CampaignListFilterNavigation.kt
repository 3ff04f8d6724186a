/*
 * Shows the campaign filter editor on top of the speed-group list and writes the chosen filters
 * back into that list's view model before returning.
 */
package com.sysabex.superonline.campaignchange.presentation.filter

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.superonline.campaignchange.presentation.SolCampaignChangeScreens
import kotlinx.collections.immutable.persistentListOf
import com.sysabex.superonline.campaignchange.presentation.speedgrouplist.CampaignSpeedGroupViewModel

/**
 * Registers the campaign filter destination. It opens with the selected tab's filters of the
 * speed-group list below it (that entry's view model), and saving hands the picked filters back
 * to that tab and returns.
 */
fun NavGraphBuilder.campaignListFilter(
    onGoBack: () -> Unit,
    controller: NavHostController
) {
    tComposable(
        route = SolCampaignChangeScreens.AllCampaignsFilterScreen.route,
        arguments = persistentListOf(navArgument("selectedFilterTab") { type = NavType.StringType; nullable = true })
    ) { entry ->
        val speedGroupEntry = remember(entry) { controller.getBackStackEntry(SolCampaignChangeScreens.CampaignSpeedGroupScreen.route) }
        // Scoping hiltViewModel to that entry returns the instance the speed-group screen holds,
        // which is how setTabFilters reaches the list.
        val speedGroupViewModel: CampaignSpeedGroupViewModel = hiltViewModel(speedGroupEntry)
        val viewModel: CampaignListFilterViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        // Keyed on Unit, this loads the filter list once each time the destination enters
        // composition, not on later recompositions.
        LaunchedEffect(Unit) { viewModel.getFilterList(speedGroupViewModel.getSelectedFilters()) }
        // Save reads selectedFilters at click time, pushes them to the list's view model, then
        // pops this entry. A null card makes category clearing report false.
        CampaignListFilterScreen(
            uiState = uiState,
            onClearAllFilters = viewModel::onClickToDeleteAllFilteredValues,
            onClickToRemoveFilteredValues = viewModel::onClickRemoveCategoryFilter,
            onFilterClick = { _, filterValueItem -> viewModel.onClickFilterItem(filterValueItem) },
            checkSelectedCategoryClearEnabled = { card -> card?.let(viewModel::checkSelectedCategoryClearEnabled) ?: false },
            onSaveClicked = {
                speedGroupViewModel.setTabFilters(uiState.selectedFilters)
                controller.popBackStack()
            },
            onBackClicked = onGoBack
        )
    }
}
