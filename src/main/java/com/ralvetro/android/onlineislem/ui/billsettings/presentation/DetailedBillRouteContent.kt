/*
 * Builds the detailed bill screen for its navigation route and connects its callbacks to the nav
 * controller. Back moves up, a completed update opens the success route, disabling returns to the
 * previous screen, and links go to the injected web page opener.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingType
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen.DetailedBillScreen

internal class DetailedBillRouteContent(
    private val openWebPage: (String) -> Unit,
    private val navController: NavHostController,
    private val finishActivity: () -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // The scope and backStackEntry arguments are not read; the screen receives only callbacks.
        DetailedBillScreen(
            onBackClick = { navController.navigateUp() },
            navigateToSuccessScreen = {
                navController.navigate(
                    BillSettingsRoute.BillSettingsSuccessRoute(
                        billSettingType = BillSettingType.DETAILED_BILL_UPDATE
                    )
                ) {
                    // Popping up to and including the graph's start destination leaves the success
                    // route as the only entry on the back stack, so back leaves no earlier bill
                    // settings screen to return to.
                    popUpTo(navController.graph.startDestinationId) { inclusive = true }
                }
            },
            onDisableDetailedBill = {
                // Ask the bill settings screen to reload, then go back to it; the activity closes
                // only when there is nothing to pop
                navController.previousBackStackEntry?.savedStateHandle?.set("shouldrefreshpage", true)
                if (!navController.popBackStack()) finishActivity()
            },
            openWebPage = { openWebPage(it) }
        )
    }
}
