/*
 * Opens the fragment's age-limited date picker for the line user's own birth date, passing false
 * as the first flag where the child picker passes true. The limits and current input come from
 * uiState.value when invoked, so each tap sees the latest state, and the picked date goes to
 * updateBirthDate.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import androidx.compose.runtime.State
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel

class LineBirthDatePickerAction(private val fragment: DigitalSubscriptionIdentityInfoFragment,
                                private val uiState: State<DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState>) : () -> Unit {
    override fun invoke() {
        val lineUserBirtDateInput = uiState.value.lineUserBirtDateInput
        fragment.showLimitedAgeDatePicker(
            false,
            uiState.value.minParentAge,
            uiState.value.minChildAge,
            uiState.value.maxChildAge,
            lineUserBirtDateInput,
            { selectedDate ->
                fragment.viewModel.updateBirthDate(selectedDate)
            }
        )
    }
}
