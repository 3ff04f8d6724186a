/*
 * Tells whether payment moved on to 3D Secure verification or failed with a message.
 */
package com.sysabex.payment.util

sealed class PaymentState {
    data object ThreeDSecureVerification : PaymentState()
    data class Error(val errorMessage: String) : PaymentState()
}
