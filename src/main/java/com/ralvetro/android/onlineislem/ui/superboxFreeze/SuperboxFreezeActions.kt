/*
 * Sends navigation requests from the freeze screens to the right place. The operations and
 * my-account tabs go to the supplied callbacks, and every other destination goes through
 * navController.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze

import androidx.navigation.NavHostController

class SuperboxFreezeActions(
    val navController: NavHostController,
    private val navigateToOperationsTab: () -> Unit,
    private val navigateToMyAccountTab: () -> Unit
) {
    fun navigate(
        navRoute: SuperBoxFreezeNavScreens? = null,
        navRouteWithParams: String? = null,
    ) {
        when {
            navRoute == SuperBoxFreezeNavScreens.OperationsTab -> navigateToOperationsTab()
            navRoute == SuperBoxFreezeNavScreens.MyAccountTab -> navigateToMyAccountTab()
            else -> {
                // A typed route wins over navRouteWithParams, and nothing happens when both are
                // null. launchSingleTop stops a repeated request from stacking a second copy of
                // the top screen.
                val route = navRoute?.route ?: navRouteWithParams
                route?.let {
                    navController.navigate(it) {
                        launchSingleTop = true
                    }
                }
            }
        }

    }
}
