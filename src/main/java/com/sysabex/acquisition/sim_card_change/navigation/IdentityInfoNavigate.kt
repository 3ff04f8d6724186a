/*
 * Exposes `NavHostController.navigate` as a `(String) -> Unit`, so the identity screen can
 * navigate by route string without holding the controller.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import androidx.navigation.NavHostController

internal class IdentityInfoNavigate(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(screen: String) {
        navController.navigate(screen)
    }
}
