/*
 * Holds, as one immutable value, the texts, flags and input state for a screen where a barcode
 * number is typed in, with an action button and error or scan-failure dialogs.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.manualbarcode

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

/**
 * Starts with empty texts, nothing loading or shown in a dialog, the button disabled, the
 * description visible and the input IDLE; all fields are val, so changes need copy.
 */
@StabilityInferred(parameters = 1)
data class ManualBarcodeUiState(
    val topBarTitle: String = "",
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogMessage: String = "",
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    val descriptionHeaderText: String = "",
    val inputContainerLabelText: String = "",
    val inputContainerState: TInputContainerState = TInputContainerState.IDLE,
    val barcodeNumber: String = "",
    val descriptionDetailText: String = "",
    val isDescriptionVisible: Boolean = true,
    val actionButtonTitle: String = "",
    val isActionButtonEnabled: Boolean = false,
    val isFLowSuccessful: Boolean = false,
    val barcodeScannedFailedDialogTitle: String = "",
    val barcodeScannedFailedDialogDescription: String = "",
    val barcodeScannedFailedButtonText: String = ""
)
