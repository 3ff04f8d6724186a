/*
 * Opens the fragment's age-limited date picker for the line user; the age limits and current input
 * are read from the Compose State each time it is invoked, and the picked date goes to
 * BirthDatePickedHandler.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription

import androidx.compose.runtime.State

import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIdentityInfoViewModel

internal class BirthDatePickerOpener(
    private val fragment: MsDigitalSubscriptionIdentityInfoFragment,
    private val uiState: State<MsDigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState>
) : () -> Unit {
    override fun invoke() {
        fragment.showLimitedAgeDatePicker(
            false,
            uiState.value.minParentAge,
            uiState.value.minChildAge,
            uiState.value.maxChildAge,
            uiState.value.lineUserBirtDateInput,
            BirthDatePickedHandler(fragment)
        )
    }
}
