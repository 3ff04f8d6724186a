/*
 * Renders the control-limit warning screen for a navigation destination and wires its callbacks to
 * navigation. Up moves back one destination. Success opens the success route for a control limit
 * update. Back sets a flag in the previous entry's saved state, then finishes the activity.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingType
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen.BillWarningControlLimitScreen

internal class BillWarningRouteContent(
    private val navController: NavHostController,
    private val finishActivity: () -> Unit
) {

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        it: NavBackStackEntry
    ) {
        BillWarningControlLimitScreen(
            onNavigateUp = { navController.navigateUp() },
            onBillWarningSuccess = {
                navController.navigate(
                    BillSettingsRoute.BillSettingsSuccessRoute(
                        BillSettingType.CONTROL_LIMIT_UPDATE
                    )
                ) {
                    // Clearing up to the start destination leaves the success screen as the new
                    // base of the stack.
                    popUpTo(navController.graph.startDestinationId) {
                        // Inclusive removes the start destination too, so back from the success
                        // screen cannot return into this flow.
                        inclusive = true
                    }
                }
            },
            onNavigateBack = {
                // Ask the previous screen to reload before leaving
                navController.previousBackStackEntry?.savedStateHandle?.set("shouldrefreshpage", true)
                finishActivity()
            }
        )
    }
}
