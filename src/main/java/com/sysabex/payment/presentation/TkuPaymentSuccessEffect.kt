/*
 * Consumes the Masterpass OTP result left in the back stack entry's saved state. True starts auto
 * payment creation, false reports a failed validation, and an absent key does nothing. After
 * handling, the key is removed so each result is acted on once.
 */
package com.sysabex.payment.presentation

import androidx.navigation.NavBackStackEntry

import com.sysabex.payment.presentation.success.TkuPaymentSuccessViewModel

fun tkuPaymentSuccessEffect(
    backStackEntry: NavBackStackEntry,
    tkuPaymentSuccessViewModel: TkuPaymentSuccessViewModel,
) {
    val isMasterpassOtpValidated = backStackEntry.savedStateHandle
        .get<Boolean>("masterpassotpvalidated")

    if (isMasterpassOtpValidated != null) {
        if (isMasterpassOtpValidated) {
            tkuPaymentSuccessViewModel.createMasterpassAutoPayment()
        } else {
            tkuPaymentSuccessViewModel.onOtpNotValidated()
        }

        backStackEntry.savedStateHandle.remove<Boolean>("masterpassotpvalidated")
    }
}
