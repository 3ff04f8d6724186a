/*
 * Adapts a navigation destination to the screen for adding a new card of this second kind,
 * forwarding only the nav controller for the screen's own navigation.
 */
package com.sysabex.payment.presentation

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.payment.presentation.addNewPaycellCard.AddNewPaycellCardScreen

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddNewPaycellCardDestination(
    navController: NavHostController,
    entry: NavBackStackEntry
) {
    AddNewPaycellCardScreen(
        navController = navController
    )
}
