/*
 * Composable entry for the identity-info route. It wires the shared `NavHostController` and close
 * callback into `IdentityInfoScreen`'s back and navigation handlers.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo.IdentityInfoScreen

internal class IdentityInfoDestination(
    private val navController: NavHostController,
    private val closeTheActivity: () -> Unit
){
    @Composable
    operator fun invoke(entry: NavBackStackEntry){
        // New `IdentityInfoBackAction` and `IdentityInfoNavigate` objects are built on every
        // composition, and each wraps the same controller instance.
        IdentityInfoScreen(
            onBackClick = IdentityInfoBackAction(navController, closeTheActivity),
            navigateToScreen = IdentityInfoNavigate(navController)
        )
    }
}
