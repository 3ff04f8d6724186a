/*
 * Supplies a nav-options block that pops the back stack up to the graph's start destination.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

internal class BillSubmissionNavigateToStart(
    private val navController: NavHostController
) : Function1<NavOptionsBuilder, Unit> {

    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(navController.graph.startDestinationId) {
            // Inclusive also removes the start destination itself, so back cannot return there.
            inclusive = true
        }
    }
}
