/*
 * Builds a two-screen navigation graph for filtering packages, with the filter screen first and a
 * filter detail screen after it. Both destinations get the same DSPackageFilterScreenViewModel
 * instance from the caller, so any state it holds is shared between them rather than passed in
 * route arguments. Only the filter screen receives the tab type, the shared params view model and
 * the apply callback. Both screens get navController for moving within the graph.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering.DSPackageFilterDetailScreen
import com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering.DSPackageFilterScreen
import com.sysabex.acquisition.digital_subscription.packages.filtering.DSPackageFilterScreenViewModel
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel

@Composable
fun DSPackageNavGraph(
	navController: NavHostController,
	packageType: DSPackageTabType,
	viewModel: DSPackageFilterScreenViewModel,
	sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel,
	onApplyFilters: (DSPackageTabType, Map<String, HashSet<String>>, List<FilterCardItem>, Boolean) -> Unit,
) {
	// The filter screen opens first; the detail screen is reached only by navigating to its route.
	NavHost(
		navController = navController,
		startDestination = DSPackageNavigation.DSPackageFilterScreen.route
	) {
		tComposable(
			route = DSPackageNavigation.DSPackageFilterScreen.route
		) {
			DSPackageFilterScreen(
				viewModel = viewModel,
				packageType = packageType,
				sharedParamsViewModel = sharedParamsViewModel,
				topBarColor = Color.paleGray,
				navController = navController,
				onApplyFilters = onApplyFilters
			)
		}

		tComposable(
			route = DSPackageNavigation.DSPackageFilterDetailScreen.route
		) {
			DSPackageFilterDetailScreen(
				viewModel = viewModel,
				navController = navController,
			)
		}
	}
}
