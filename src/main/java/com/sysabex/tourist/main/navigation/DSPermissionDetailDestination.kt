/*
 * Shows the permission detail screen as a destination. Its close action goes to closeTheActivity,
 * and its result callback navigates to the permission route built from the privacy flag.
 */
package com.sysabex.tourist.main.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sysabex.tourist.main.presentation.identityVerification.permission.DSPermissionDetailScreen

internal class DSPermissionDetailDestination(
    private val closeTheActivity: () -> Unit,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(it: NavBackStackEntry) {
        DSPermissionDetailScreen(closeTheActivity) { isPrivacyChecked ->
            navController.navigate(DSTouristScreens.permissionRoute(isPrivacyChecked)) {
                // Avoids stacking a second permission entry when that route is already on top.
                launchSingleTop = true
            }
        }
    }
}
