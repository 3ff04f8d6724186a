/*
 * Opens the activity's date picker dialog for the start date. The box title, selection and
 * validation are read from the UI state at click time, not at construction, and StartDatePicked
 * receives the chosen value.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.runtime.State
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity

internal class OpenStartDatePicker(
    private val activity: SuperboxFreezeActivity,
    private val uiState: State<DemandEnterUiState>,
    private val viewModel: DemandEnterViewModel
) : () -> Unit {
    override fun invoke() {
        activity.showDatePickerDialog(
            uiState.value.startDateBoxTitle,
            uiState.value.startDateTimePickerSelection,
            uiState.value.startDateTimePickerValidation,
            StartDatePicked(viewModel)
        )
    }
}
