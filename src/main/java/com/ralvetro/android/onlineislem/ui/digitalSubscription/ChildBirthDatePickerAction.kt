/*
 * Opens the fragment's age-limited date picker for the child line's birth date, passing true as
 * the first flag where the line-user picker passes false. The age limits and the current input are
 * read from uiState.value on each tap, and the picked date goes to updateChildBirthDate.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription

import androidx.compose.runtime.State
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIdentityInfoViewModel

class ChildBirthDatePickerAction(private val fragment: DigitalSubscriptionIdentityInfoFragment,
                                 private val uiState: State<DigitalSubscriptionIdentityInfoViewModel.DigitalSubscriptionIdentityInfoUiState>) : () -> Unit {
    override fun invoke() {
        val childLineUserBirtDateInput = uiState.value.childLineUserBirtDateInput
        fragment.showLimitedAgeDatePicker(
            true,
            uiState.value.minParentAge,
            uiState.value.minChildAge,
            uiState.value.maxChildAge,
            childLineUserBirtDateInput,
            { selectedDate ->
                fragment.viewModel.updateChildBirthDate(selectedDate)
            }
        )
    }
}
