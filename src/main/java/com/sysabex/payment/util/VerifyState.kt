/*
 * Verification outcome: an error message, or a success that carries whether verification passed.
 */
package com.sysabex.payment.util

sealed class VerifyState {
    data class Error(val errorMessage: String) : VerifyState()
    data class Success(val isVerified: Boolean) : VerifyState()
}
