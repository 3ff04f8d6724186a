package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.navigation.NavHostController

class InvitationNavigation(
    val navController: NavHostController
) {
    /**
     * When both arguments are null, nothing happens. launchSingleTop keeps a second copy of the
     * current top destination off the back stack.
     */
    fun navigate(
        navRoute: InvitationNavScreens? = null,
        navRouteWithParams: String? = null
    ) {
        // The screen's own route takes precedence over the explicit route string
        (navRoute?.route ?: navRouteWithParams)?.let {
            navController.navigate(it) {
                launchSingleTop = true
            }
        }
    }
}
