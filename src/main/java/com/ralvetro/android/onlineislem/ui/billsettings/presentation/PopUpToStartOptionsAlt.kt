/*
 * Packages an inclusive pop up to the graph's start destination as a function object that can
 * serve as a navigate options builder lambda.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

private class PopUpToStartOptionsAlt(
    private val navController: NavHostController
) : (NavOptionsBuilder) -> Unit {

    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(navController.graph.startDestinationId){
            inclusive = true
        }
    }
}
