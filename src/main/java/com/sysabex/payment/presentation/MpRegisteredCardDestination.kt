/*
 * Binds a navigation destination to the registered-card screen, forwarding just the nav controller
 * so the screen handles its own navigation.
 */
package com.sysabex.payment.presentation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.payment.presentation.registeredCard.MpRegisteredCardScreen

@Composable
fun MpRegisteredCardDestination(
    navController: NavHostController,
    entry: NavBackStackEntry
) {
    MpRegisteredCardScreen(
        navController = navController
    )
}
