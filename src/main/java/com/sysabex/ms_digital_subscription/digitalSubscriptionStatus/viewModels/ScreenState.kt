/*
 * Lists the states of the video record screen; only Error carries data, its message text.
 */
package com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels

sealed class ScreenState {
    data object Start : ScreenState()
    data object Recording : ScreenState()
    data object Loading : ScreenState()
    data class Error(val message: String) : ScreenState()
    data object Success : ScreenState()
}
