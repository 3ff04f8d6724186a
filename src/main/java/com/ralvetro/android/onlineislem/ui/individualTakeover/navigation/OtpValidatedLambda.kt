/*
 * Marks OTP as validated for the screen below, then opens the success screen.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.navigation.NavHostController
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens

class OtpValidatedLambda(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The flag is stored before navigating, while the previous entry is still the one below
        // the current screen.
        navController.previousBackStackEntry?.savedStateHandle?.set(
            "nativeotpvalidated",
            true
        )
        navController.navigate(TakeoverScreens.SuccessScreen.route)
    }
}
