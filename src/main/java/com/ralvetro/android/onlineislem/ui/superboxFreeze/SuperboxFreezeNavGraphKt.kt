/*
 * Builds the NavHost for the freeze flow on the controller that SuperboxFreezeActions holds,
 * starting at the demands list. Each screen gets callbacks that pass either a typed route or a
 * filled-in route string to SuperboxFreezeActions.navigate. That method then chooses between the
 * tab callbacks and the controller. The success screen's content is kept as a shared lambda in
 * SuperboxFreezeNavGraphKt.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandconfirm.DemandConfirmScreen
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter.DemandEnterScreen
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandslisting.DemandsListingScreen
import com.ralvetro.android.onlineislem.ui.superboxFreeze.demandsuccess.DemandSuccessScreen

object SuperboxFreezeNavGraphKt {

    /**
     * Reads the arg0 argument from the back stack entry as the activation date. It is null when
     * the entry has no arguments or no arg0.
     */
    @JvmField
    internal val lambda1: @Composable (NavBackStackEntry) -> Unit = {
        DemandSuccessScreen(activationDate = it.arguments?.getString("arg0"))
    }
}

/**
 * The freeze flow: the demands list first, then the new demand, its confirmation and the result;
 * the two tab routes leave the activity through [SuperboxFreezeActions].
 */
@Composable
fun SuperboxFreezeNavGraph(actions: SuperboxFreezeActions) {
    NavHost(
        navController = actions.navController,
        startDestination = SuperBoxFreezeNavScreens.DemandsListingScreen.route
    ) {
        composable(SuperBoxFreezeNavScreens.DemandsListingScreen.route) {
            DemandsListingScreen(navigate = { actions.navigate(navRoute = it) })
        }
        composable(SuperBoxFreezeNavScreens.DemandEnterScreen.route) {
            DemandEnterScreen(
                navigate = { actions.navigate(navRoute = it) },
                navigateWithParams = { actions.navigate(navRouteWithParams = it) }
            )
        }
        // The registered pattern includes the query placeholders, so a route string with arg0 to
        // arg4 filled in resolves to this destination.
        composable(SuperBoxFreezeNavScreens.DemandConfirmScreen.route) {
            DemandConfirmScreen(
                navigate = { actions.navigate(navRoute = it) },
                navigateWithParams = { actions.navigate(navRouteWithParams = it) }
            )
        }
        composable(SuperBoxFreezeNavScreens.DemandSuccessScreen.route) { SuperboxFreezeNavGraphKt.lambda1(it) }
    }
}
