/*
 * Turns Route objects into navigation: the packages tab and redirect screens go to the callbacks
 * given at construction, and every other screen is reached through the NavHostController after its
 * path placeholders are filled.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.common.Route

class SwitchToPostPaidActions(
    val navController: NavHostController,
    private val navigateToPackages: () -> Unit,
    private val redirect : (String) -> Unit,
    val changeType: String,
) {

    fun navigate(route: Route?) {
        if (route == null) return
        when (route.screen) {
            is SwitchToPostPaidScreens.PackagesTab -> {
                navigateToPackages()
            }
            is SwitchToPostPaidScreens.Redirect -> {
                // A missing arg0 makes this cast throw.
                redirect(route.screen.args["arg0"] as String)
            }
            else -> {
                navigateWithOptions(route)
            }
        }
    }

    private fun navigateWithOptions(route: Route) {
        var path =  route.screen.routePath

        route.screen.args.forEach { (key, value) ->
            path =  path.replace("{$key}", value)
        }

        navController.navigate(path) {
            // Pops the current destination, or the graph start if there is none, inclusively, so
            // the previous screen leaves the back stack; saveState and restoreState come from the
            // route.
            popUpTo(navController.currentDestination?.id ?: navController.graph.startDestinationId) {
                saveState = route.saveState
                inclusive = true
            }
            launchSingleTop = true
            restoreState = route.restoreState
        }
    }
}
