/*
 * Exposes the navController's checkBackStateAndNavigate extension, with closeTheActivity passed
 * along, as a plain () -> Unit callback for screens.
 */
package com.sysabex.tourist.main.navigation

import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.checkBackStateAndNavigate

class CheckBackStateAndNavigateAction(
    private val navController: NavHostController,
    private val closeTheActivity: () -> Unit
) : () -> Unit {

    override fun invoke() {
        navController.checkBackStateAndNavigate(closeTheActivity)
    }
}
