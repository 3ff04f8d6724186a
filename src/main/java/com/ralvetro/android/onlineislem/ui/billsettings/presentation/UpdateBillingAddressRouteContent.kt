/*
 * Builds the billing address update screen for its route. Back moves up, and a completed update
 * opens the same success route that the detailed bill flow uses, tagged ADDRESS_UPDATE.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingType
import com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress.UpdateBillingAddressScreen

internal class UpdateBillingAddressRouteContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        UpdateBillingAddressScreen(
            onBackClick = { navController.navigateUp() },
            navigateToSuccessScreen = {
                navController.navigate(
                    BillSettingsRoute.BillSettingsSuccessRoute(
                        billSettingType = BillSettingType.ADDRESS_UPDATE
                    )
                ) {
                    // As in the detailed bill flow, popping inclusively to the start destination
                    // leaves the success route alone on the back stack.
                    popUpTo(navController.graph.startDestinationId) { inclusive = true }
                }
            }
        )
    }
}
