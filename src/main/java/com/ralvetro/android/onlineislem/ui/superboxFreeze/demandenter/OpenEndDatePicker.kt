/*
 * Opens the activity's date picker dialog for the end date. It passes the current end date box
 * title, selection and validation from the UI state, and uses EndDatePicked to receive the chosen
 * value.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.runtime.State
import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperboxFreezeActivity

internal class OpenEndDatePicker(
    private val activity: SuperboxFreezeActivity,
    private val uiState: State<DemandEnterUiState>,
    private val viewModel: DemandEnterViewModel
) : () -> Unit {
    override fun invoke() {
        activity.showDatePickerDialog(
            uiState.value.endDateBoxTitle,
            uiState.value.endDateTimePickerSelection,
            uiState.value.endDateTimePickerValidation,
            EndDatePicked(viewModel)
        )
    }
}
