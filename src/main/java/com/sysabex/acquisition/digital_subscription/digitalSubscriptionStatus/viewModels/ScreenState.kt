/*
 * A closed set of states for the recording screen. Because the class is sealed, a when over it can
 * cover every case without an else branch.
 */
package com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class ScreenState {
    data object Loading : ScreenState()
    data object Start : ScreenState()
    data object Recording : ScreenState()
    data object Success : ScreenState()
    data class Error(
        val message: String = "TODO TUtil.getGeneralErrorPopupDescription()"
    ) : ScreenState()
}
