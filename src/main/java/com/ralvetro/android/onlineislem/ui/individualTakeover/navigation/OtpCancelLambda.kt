/*
 * Marks OTP as not validated for the screen below, then goes back.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.navigation.NavHostController

class OtpCancelLambda(
    private val navController: NavHostController,
    private val onGoBackClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // This is written before onGoBackClick runs, and if there is no previous entry nothing is
        // stored.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "nativeotpvalidated",
            false
        )
        onGoBackClick()
    }
}
