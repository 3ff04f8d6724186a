/*
 * Shows the OTP screen inside the bill settings graph and returns its outcome to the entry below
 * it. The OTP type is rebuilt from the route's otpType string. Success stores the returned hash
 * key and a true otpvalidated flag, and back stores only a false flag.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.presentation.MSOtpScreen

internal class BillSettingsOtpRouteContent(
    private val navController: NavHostController
) {
    /**
     * Both keys are set before popBackStack, so they are waiting when the previous screen becomes
     * current; with no previous entry the writes are skipped and only the pop runs.
     */
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // valueOf throws if the route's otpType string matches no OtpType constant.
        val otpType = OtpType.valueOf(backStackEntry.toRoute<BillSettingsRoute.BillSettingsOtpRoute>().otpType)
        // The OTP result is handed back to the previous screen through its saved state
        MSOtpScreen(
            otpType = otpType,
            onSuccess = {
                navController.previousBackStackEntry?.savedStateHandle?.set("otpvalidatedhashkey", it)
                navController.previousBackStackEntry?.savedStateHandle?.set("otpvalidated", true)
                navController.popBackStack()
            },
            goBack = {
                navController.previousBackStackEntry?.savedStateHandle?.set("otpvalidated", false)
                navController.popBackStack()
            }
        )
    }
}
