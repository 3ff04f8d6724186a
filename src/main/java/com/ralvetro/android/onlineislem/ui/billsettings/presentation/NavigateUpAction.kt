/*
 * Wraps navController.navigateUp() as a no-argument function object, so it can be passed wherever
 * a () -> Unit callback is expected.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.navigation.NavHostController

private class NavigateUpAction(
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        navController.navigateUp()
    }
}
