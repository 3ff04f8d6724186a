/*
 * Shows a two-button confirmation dialog whose texts and analytics labels all come from uiState.
 * An impression event is sent when the dialog enters composition. Each button then sends its own
 * click event, calls the view model and finally calls the caller's callback.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.invoiceInstructionControl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.core.dialog.model.ButtonType
import com.ralvetro.core.dialog.model.ButtonUIState
import com.sysabex.analytics.AnalyticsUtil

/**
 * Nothing here hides the dialog itself, so whether it closes after a click depends on the
 * callbacks or the view model.
 */
@Composable
fun InvoiceInstructionControlPopup(
    viewModel: InvoiceInstructionControlViewModel,
    uiState: InvoiceInstructionControlUiState,
    onClickToPositiveButton: () -> Unit,
    onClickToNegativeButton: () -> Unit
) {
    // Kept across recompositions: cancel sets it true, while continue and dismissal set it false.
    val dialogOption: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Keyed on Unit, so the impression fires once each time the dialog enters composition, not on
    // every recomposition.
    LaunchedEffect(key1 = Unit) {
        AnalyticsUtil.sendGAEvent(
            uiState.gaEventPopupTitle,
            uiState.gaEventPopupImpression,
            uiState.gaEventPopupText
        )
    }

    // Both buttons follow the same order: click event, flag update, view model action, then the
    // callback. Dismissal only resets the flag.
    DialogMessage(
        title = uiState.title,
        description = uiState.popupText,
        buttonList = listOf(
            // Iptal
            ButtonUIState(
                uiState.cancelButtonText,
                buttonType = ButtonType.SECONDARY,
                onClick = {
                    AnalyticsUtil.sendGAEvent(
                        uiState.gaEventPopupTitle,
                        uiState.gaEventPopupClick,
                        uiState.gaEventCancelClick
                    )

                    dialogOption.value = true
                    viewModel.cancelButtonAction()
                    onClickToNegativeButton()
                }
            ),
            // Devam et
            ButtonUIState(
                uiState.continueButtonText,
                onClick = {
                    AnalyticsUtil.sendGAEvent(
                        uiState.gaEventPopupTitle,
                        uiState.gaEventPopupClick,
                        uiState.gaEventContinueClick
                    )

                    dialogOption.value = false
                    viewModel.continueButtonAction()
                    onClickToPositiveButton()
                }
            )
        ),
        onDismissRequest = {
            dialogOption.value = false
        },
    )
}
