/*
 * Back-press handler for the address screen, written as a class that implements `() -> Unit` so it
 * can be passed anywhere a plain lambda is expected.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.checkBackStateAndNavigate

internal class AddressInfoBackAction(
    private val navController: NavHostController,
    private val closeTheActivity: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Only passes `closeTheActivity` on to the extension; it is not called here.
        navController.checkBackStateAndNavigate(closeTheActivity)
    }
}
