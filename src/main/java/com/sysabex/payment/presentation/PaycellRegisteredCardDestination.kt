/*
 * Binds a navigation destination to the second registered-card screen, passing only the nav
 * controller so that the screen drives its own navigation.
 */
package com.sysabex.payment.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.payment.presentation.registeredCard.PaycellRegisteredCardScreen

@Composable
fun PaycellRegisteredCardDestination(
    navController: NavHostController,
    entry: NavBackStackEntry
) {
    PaycellRegisteredCardScreen(
        navController = navController
    )
}
