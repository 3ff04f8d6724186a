/*
 * Hosts a two-destination navigation graph for package filtering, which starts on the filter
 * screen and can reach the filter detail screen through the shared navController. Both screens get
 * the same filter view model instance, so filter state set on one is held where the other reads
 * it.
 */
package com.sysabex.ms_digital_subscription.packages

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.ms_digital_subscription.packages.filtering.FilterCardItem
import com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterDetailScreen
import com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreen
import com.sysabex.ms_digital_subscription.packages.filtering.MsDSPackageFilterScreenViewModel
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

@Composable
internal fun MsDSPackageNavGraph(
    navController: NavHostController,
    packageType: DSPackageTabType,
    viewModel: MsDSPackageFilterScreenViewModel,
    sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    onApplyFilters: (
        DSPackageTabType?,
        Map<String, HashSet<String>>,
        List<FilterCardItem>,
        Boolean
    ) -> Unit
) {
    // The start destination makes the filter screen the first one shown when this host is
    // composed.
    NavHost(
        navController = navController,
        startDestination = MsDSPackageNavigation.MsDSPackageFilterScreen.route
    ) {
        tComposable(MsDSPackageNavigation.MsDSPackageFilterScreen.route) {
            // Only this screen gets packageType, the shared params view model and onApplyFilters,
            // so applied filters are reported from here.
            MsDSPackageFilterScreen(
                viewModel = viewModel,
                packageType = packageType,
                sharedParamsViewModel = sharedParamsViewModel,
                topBarColor = Color.paleGray,
                navController = navController,
                onApplyFilters = onApplyFilters,
            )
        }

        tComposable(MsDSPackageNavigation.MsDSPackageFilterDetailScreen.route) {
            // Gets neither the package type nor the apply callback, only the shared viewModel and
            // navController.
            MsDSPackageFilterDetailScreen(
                viewModel = viewModel,
                navController = navController
            )
        }
    }
}
