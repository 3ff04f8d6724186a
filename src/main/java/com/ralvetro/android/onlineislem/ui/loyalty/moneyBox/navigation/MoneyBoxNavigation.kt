/*
 * Hosts the money box flow in one Compose navigation graph that opens on the landing screen.
 * Activating on landing replaces it with the list, the list pushes history on top, and back from
 * history pops to the list.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.ui.loyalty.navigation.tComposable
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.history.MoneyBoxHistoryScreen
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.landing.MoneyBoxLandingScreen
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list.MoneyBoxListScreen
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.navigation.MoneyBoxNavigationRoutes.MoneyBoxHistoryRoute
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.navigation.MoneyBoxNavigationRoutes.MoneyBoxLandingRoute
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.navigation.MoneyBoxNavigationRoutes.MoneyBoxListRoute

@Composable
fun MoneyBoxNavGraph() {
    // The controller is remembered, so the back stack survives recomposition of this graph.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = MoneyBoxLandingRoute,
        modifier = Modifier.fillMaxSize()
    ) {
        tComposable<MoneyBoxLandingRoute> {
            MoneyBoxLandingScreen(
                onActivated = {
                    navController.navigate(MoneyBoxListRoute) {
                        // Inclusive removes the landing entry itself, so back from the list never
                        // returns to landing; without it, landing would stay below the list.
                        popUpTo(MoneyBoxLandingRoute) {
                            inclusive = true
                        }
                    }
                },
            )
        }

        tComposable<MoneyBoxListRoute> {
            MoneyBoxListScreen(
                onNavigateToHistoryScreen = {
                    navController.navigate(MoneyBoxHistoryRoute)
                },
            )
        }

        // History is only pushed from the list here, so popping the back stack returns to the
        // list.
        tComposable<MoneyBoxHistoryRoute> {
            MoneyBoxHistoryScreen(
                onBackClick = {
                    navController.popBackStack()
                },
            )
        }
    }
}
