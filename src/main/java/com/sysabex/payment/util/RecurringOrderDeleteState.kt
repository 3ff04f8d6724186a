/*
 * Reports whether a recurring order deletion succeeded or failed with a message.
 */
package com.sysabex.payment.util

sealed class RecurringOrderDeleteState {
    data object Success : RecurringOrderDeleteState()
    data class Error(val errorMessage: String) : RecurringOrderDeleteState()
}
