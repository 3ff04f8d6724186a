/*
 * Holds the three texts of the top-up success screen, each empty by default.
 */
package com.sysabex.payment.presentation.success

data class TopupPaymentSuccessUiModel(
    val title: String = "",
    val description: String = "",
    val primaryButtonTitle: String = "",
)
