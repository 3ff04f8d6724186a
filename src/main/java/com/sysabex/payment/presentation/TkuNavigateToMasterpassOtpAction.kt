/*
 * Navigation callback that opens the Masterpass OTP screen in auto-payment mode and then resets
 * the view model's navigate-to-OTP request. Being a () -> Unit, it can be passed wherever a plain
 * callback is expected.
 */
package com.sysabex.payment.presentation

import androidx.navigation.NavHostController

import com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpScreenType
import com.sysabex.payment.presentation.success.TkuPaymentSuccessViewModel

class TkuNavigateToMasterpassOtpAction(
    private val navController: NavHostController,
    private val tkuPaymentSuccessViewModel: TkuPaymentSuccessViewModel,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            route = "${PaymentScreens.MasterpassOtpScreen.route}/${MasterpassOtpScreenType.AUTO_PAYMENT}"
        )
        tkuPaymentSuccessViewModel.resetShouldNavigateToMpScreen()
    }
}
