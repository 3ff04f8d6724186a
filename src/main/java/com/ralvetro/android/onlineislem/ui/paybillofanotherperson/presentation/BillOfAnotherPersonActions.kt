/*
 * Turns a requested screen into navigation: the operations tab runs the supplied callback, and
 * every other screen is pushed onto the nav controller by its name as the route.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import androidx.navigation.NavHostController

class BillOfAnotherPersonActions(
    val navController: NavHostController,
    private val navigateToOperationsTab: () -> Unit
) {
    fun navigate(navRoute: BillOfAnotherPersonNavScreens?) {
        navRoute ?: return
        if (navRoute == BillOfAnotherPersonNavScreens.OperationsTab) {
            navigateToOperationsTab.invoke()
        } else {
            // Skipping when already on that route, plus launchSingleTop, keeps a duplicate copy
            // off the back stack.
            if (navController.currentDestination?.route != navRoute.name) {
                navController.navigate(navRoute.name) {
                    launchSingleTop = true
                }
            }
        }
    }

}
