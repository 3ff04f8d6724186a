/*
 * Resend outcome: a success, or an error whose code is optional and defaults to null.
 */
package com.sysabex.payment.util

sealed class ResendState {
    data class Error(val errorCode: String? = null, val errorMessage: String) : ResendState()
    data object Success : ResendState()
}
