/*
 * Draws the contract GSM step. It shows a number field inside `BaseGSMScreenLayout`, and the
 * bottom button submits the typed text. It also shows an optional error dialog and a loading
 * overlay, all driven by `ContractGSMViewModel.UiState`. The text being edited lives in local
 * Compose state seeded from `uiState.gsmText`, so typing does not go through the view model until
 * approval.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts.gsm

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.KeyboardType
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.textField.TTextField
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.campaignchange.presentation.component.BaseGSMScreenLayout
import com.sysabex.superonline.core.component.ProgressWithDialog

/**
 * The contract's GSM number: starts from the customer's phone number, approving hands the
 * entered number back; the error dialog's button (back to the home page) leaves the flow.
 */
@Composable
fun ContractGSMScreen(
    uiState: ContractGSMViewModel.UiState,
    logScreenModel: () -> Unit,
    goBack: () -> Unit,
    onApproveClicked: (String) -> Unit,
    dismissDialog: () -> Unit,
    navigateToDashboard: () -> Unit,
) {
    // Keyed on `Unit`, the screen is logged once each time it enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { logScreenModel() }
    // The `remember` is keyed on `uiState.gsmText`. A different value from the view model resets
    // the field and throws away the user's edits, while recompositions with the same value keep
    // them. A null number starts as an empty field.
    var gsmText by remember(uiState.gsmText) { mutableStateOf(uiState.gsmText.orEmpty()) }

    uiState.errorDialogInfo?.let { dialog ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = dialog.title.orEmpty(),
            description = dialog.message.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = dialog.buttonText.orEmpty(),
                    onClick = {
                        dismissDialog()
                        navigateToDashboard()
                    }
                )
            ),
            onDismissRequest = dismissDialog
        )
    }
    // The progress dialog is drawn on top of the layout below, not instead of it, so the form and
    // its typed text stay composed while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }
    // The bottom button stays disabled while the field is empty or only whitespace; for example, "
    // " fails `isNotBlank`. On approval the text is passed as typed, without trimming.
    BaseGSMScreenLayout(
        title = uiState.title,
        description = uiState.description,
        bottomButtonText = uiState.buttonText,
        bottomButtonEnabled = gsmText.isNotBlank(),
        onCloseButtonClicked = goBack,
        onBottomButtonClicked = { onApproveClicked(gsmText) },
        content = {
            TTextField(
                value = gsmText,
                onValueChange = { gsmText = it },
                label = uiState.gsmLabel,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
    )
}
