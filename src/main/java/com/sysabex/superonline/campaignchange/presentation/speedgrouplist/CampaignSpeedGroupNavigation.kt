/*
 * Adds the speed-group list destination with three nullable string arguments. Tab changes,
 * campaign and package index changes, and filter removal go to CampaignSpeedGroupViewModel. Each
 * move to another screen leaves through a caller callback, so this destination holds no nav
 * controller.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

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

/** Registers the speed-group list destination; the filter, speed benefits and detail screens are opened by the caller. */
fun NavGraphBuilder.campaignSpeedGroup(
    onGoBack: () -> Unit,
    navigateToCampaignListFilter: (selectedFilterTab: String) -> Unit,
    navigateToSpeedBenefit: () -> Unit,
    navigateToCampaignDetail: (CampaignPackage) -> Unit
) {
    // The filter destination finds this entry by the same route constant and takes its
    // CampaignSpeedGroupViewModel, so filters saved there land in the instance created here.
    tComposable(
        route = SolCampaignChangeScreens.CampaignSpeedGroupScreen.route,
        arguments = persistentListOf(
            navArgument("selectedMainGroup") { type = NavType.StringType; nullable = true },
            navArgument("predefinedFilter") { type = NavType.StringType; nullable = true },
            navArgument("keyCardId") { type = NavType.StringType; nullable = true }
        )
    ) {
        val viewModel: CampaignSpeedGroupViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsState()
        // onClickFilter hands the selected tab's string straight to navigateToCampaignListFilter,
        // and the detail callback receives the chosen CampaignPackage.
        CampaignSpeedGroupScreen(
            uiState = uiState,
            onClickFilter = navigateToCampaignListFilter,
            onClickRemoveFilter = viewModel::onClickRemoveFilter,
            onBackClicked = onGoBack,
            selectTab = viewModel::campaignChangeUpdateTab,
            updateCampaignIndex = viewModel::campaignChangeUpdateCampaignIndex,
            updatePackageIndex = viewModel::campaignChangeUpdatePackageIndex,
            onLearnSpeedBenefitsClicked = navigateToSpeedBenefit,
            navigateToCampaignDetailScreen = navigateToCampaignDetail,
            onClickClearFilters = viewModel::onClickClearFilters
        )
    }
}
