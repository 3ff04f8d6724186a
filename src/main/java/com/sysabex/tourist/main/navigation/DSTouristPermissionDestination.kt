/*
 * Connects the permission screen to navigation and to the tourist view model. The privacy flag
 * arrives as a route argument, and the process key comes from the view model. Each screen callback
 * maps to a navigate call, the activity-closing callback or the deeplink handler.
 */
package com.sysabex.tourist.main.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sysabex.acquisition.tourist.R
import com.sysabex.tourist.main.DSTouristViewModel
import com.sysabex.tourist.main.presentation.identityVerification.permission.DSPermissionScreen

/**
 * Permission screen destination. Reads the "isPrivacyChecked" argument from the back stack
 * entry and wires the screen's navigation callbacks to [navController].
 */
internal class DSTouristPermissionDestination(
    private val viewModel: DSTouristViewModel,
    private val closeTheActivity: () -> Unit,
    private val redirectDeeplink: (String) -> Unit,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Falls back to false when there is no arguments bundle, and getBoolean also returns false
        // for a missing key, so the box starts unchecked unless the route set it.
        val isPrivacyChecked = backStackEntry.arguments?.getBoolean("isPrivacyChecked") ?: false

        // Only the NFC info navigation sets launchSingleTop; the detail and in-store result routes
        // push a new entry on each call.
        DSPermissionScreen(
            onCloseClicked                = closeTheActivity,
            isPrivacyChecked              = isPrivacyChecked,
            navigateToPermissionDetailScreen    = { navController.navigate(DSTouristScreens.DSPermissionDetailScreen.route) },
            navigateToOrcNfcScreen           = { navController.navigate(DSTouristScreens.DSNfcInfoScreen.route) { launchSingleTop = true } },
            navigateToInStoreActivation = { title, description ->
                navController.navigate(
                    DSTouristScreens.createResultScreenRoute(title, description, R.drawable.ic_banner_info)
                )
            },
            processKey          = viewModel.processKey,
            redirectDeeplink = { deeplinkUrl -> redirectDeeplink(deeplinkUrl) }
        )
    }
}
