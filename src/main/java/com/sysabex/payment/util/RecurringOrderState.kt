/*
 * States for a recurring order: an error with a message, or waiting for card OTP verification.
 */
package com.sysabex.payment.util

sealed class RecurringOrderState {
    data class Error(val errorMessage: String) : RecurringOrderState()
    data object CardOtpVerification : RecurringOrderState()
}
