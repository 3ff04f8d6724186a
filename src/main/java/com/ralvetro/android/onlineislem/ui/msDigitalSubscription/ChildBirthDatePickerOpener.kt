/*
 * Opens the same age-limited date picker as BirthDatePickerOpener, but with the flag set to true
 * and the child's current input; limits are read from the Compose State at each invoke, and the
 * picked date goes to ChildBirthDatePickedHandler.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import androidx.compose.runtime.State

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel

internal class ChildBirthDatePickerOpener(
    private val fragment: MsDigitalSubscriptionIdentityInfoFragment,
    private val uiState: State<MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState>
) : () -> Unit {
    override fun invoke() {
        fragment.showLimitedAgeDatePicker(
            true,
            uiState.value.minParentAge,
            uiState.value.minChildAge,
            uiState.value.maxChildAge,
            uiState.value.childLineUserBirtDateInput,
            ChildBirthDatePickedHandler(fragment)
        )
    }
}
