/*
 * Wraps the controller's navigateUp as a no-argument function for callers expecting a plain
 * callback.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.navigation.NavHostController

internal class BillSubmissionNavigateUp(
    private val navController: NavHostController
) : Function0<Unit> {

    override fun invoke() {
        navController.navigateUp()
    }
}
