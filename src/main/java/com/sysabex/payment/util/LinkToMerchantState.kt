/*
 * Signals that card linking moved on to OTP verification or failed with a message.
 */
package com.sysabex.payment.util

sealed class LinkToMerchantState {
    data object CardOtpVerification : LinkToMerchantState()
    data class Error(private val errorMessage: String) : LinkToMerchantState()
}
