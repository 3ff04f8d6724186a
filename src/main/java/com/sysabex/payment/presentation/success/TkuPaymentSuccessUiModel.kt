/*
 * Screen state whose defaults start in loading, with empty texts and no OTP navigation until set.
 */
package com.sysabex.payment.presentation.success

data class TkuPaymentSuccessUiModel(
    val isLoading: Boolean = true,
    var title: String = "",
    var description: String = "",
    var primaryButtonTitle: String = "",
    val shouldNavigateToMpOTPScreen: Boolean = false
)
