/*
 * Supplies the composable body for the OTP destination of the bill dashboard graph, showing the
 * shared MSOtpScreen configured for SOL invoice details. The phone number shown comes from the
 * typed route on the back stack entry. On success the action pops the OTP screen and then passes
 * the hash key to the summary view model. Back simply pops the stack.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.toRoute
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.presentation.MSOtpScreen

internal class SolBillOtpContent(
    private val navController: NavHostController,
    private val summaryViewModel: SolBillSummaryViewModel
) {
    @Composable
    fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Decodes the route arguments from the entry; the entry must belong to a SolBillOtpRoute
        // destination.
        val otpRoute = backStackEntry.toRoute<SolBillDashboardRoute.SolBillOtpRoute>()
        MSOtpScreen(
            otpType = OtpType.SOL_INVOICE_DETAILS,
            otpSentPhoneNumber = otpRoute.communicationNumber,
            onSuccess = OtpSuccessAction(navController, summaryViewModel),
            goBack = OtpPopBackAction(navController),
            topBarColor = Color.C_FF3FB0E8
        )
    }
}
