/*
 * Exposes `NavHostController.navigate` as a `(String) -> Unit`, so a screen can navigate by route
 * string without holding the controller.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import androidx.navigation.NavHostController

internal class AddressInfoNavigate(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(screen: String) {
        navController.navigate(screen)
    }
}
