/*
 * Callback taking email and gsm that navigates to the route DSTouristScreens.createRoute builds,
 * passing gsm first, then email.
 */
package com.sysabex.tourist.main.navigation

import androidx.navigation.NavHostController

class NavigateToCreatedRoute(
    private val navController: NavHostController
) : (String, String) -> Unit {

    override fun invoke(email: String, gsm: String) {
        navController.navigate(DSTouristScreens.createRoute(gsm, email))
    }
}
