/*
 * Recurring-payment outcomes: payload-free setup or deletion success, or an error message.
 */
package com.sysabex.payment.presentation

sealed class MPRecurringResponseState{
    data object  SuccessInitiateRecurring : MPRecurringResponseState()
    data class Error(val errorMessage: String) : MPRecurringResponseState()
    data object SuccessDeleteRecurring : MPRecurringResponseState()
}
