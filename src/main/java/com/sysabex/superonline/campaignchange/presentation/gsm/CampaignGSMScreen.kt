/*
 * Renders a stateless campaign screen for entering a GSM value: everything shown comes from the
 * caller's UiState, and user actions go back out through callbacks. Typed text leaves through
 * onGSMTextChanged and returns as gsmText. Analytics events are sent through
 * sendGA4CampaignDetailEvent once per selected campaign id, once per distinct non-blank error
 * message, and twice on each bottom-button press. An information dialog and a progress overlay are
 * drawn over the base layout whenever the state asks for them.
 */
package com.sysabex.superonline.campaignchange.presentation.gsm

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.textField.TTextField
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.campaignchange.presentation.component.BaseGSMScreenLayout
import com.sysabex.superonline.core.component.ProgressWithDialog

@Composable
fun CampaignGSMScreen(
    uiState: CampaignGSMViewModel.UiState,
    onInfoClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    onBottomButtonClicked: () -> Unit,
    onGSMTextChanged: (String) -> Unit,
    onDismissDialog: () -> Unit,
    onDialogButtonClicked: () -> Unit
) {
    val context = LocalContext.current
    // Keyed on the campaign id, so the detail event fires when a campaign first appears or its id
    // changes, not on every recomposition; with no campaign selected, nothing is sent.
    LaunchedEffect(key1 = uiState.selectedCampaign?.campaignId) {
        uiState.selectedCampaign?.let {
            sendGA4CampaignDetailEvent(
                context,
                R.string.ga_event_name_kampanyadgs_tv_plus_gsm_ekrani,
                it
            )
        }
    }
    // Keyed on the error message, so the error event is sent once per distinct non-blank message
    // rather than on every recomposition.
    LaunchedEffect(key1 = uiState.errorMessage) {
        // The key also changes when the error clears to null or blank, and this check stops that
        // change from sending an empty error event.
        if (!uiState.errorMessage.isNullOrBlank()) {
            uiState.selectedCampaign?.let {
                sendGA4CampaignDetailEvent(
                    context,
                    R.string.ga_event_name_kampanyadgs_tv_plus_gsm_error,
                    it,
                    mapOf(
                        context.getString(R.string.ga_event_parameter_name_error_text) to uiState.errorMessage
                    )
                )
            }
        }
    }
    // Missing dialog texts fall back to empty strings. Dismissing only calls onDismissDialog, so
    // the caller must clear dialogInfo to hide the dialog.
    uiState.dialogInfo?.let {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = it.title.orEmpty(),
            description = it.message.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = it.buttonText.orEmpty(),
                    onClick = onDialogButtonClicked
                )
            ),
            onDismissRequest = { onDismissDialog() }
        )
    }
    // The overlay is drawn alongside the layout below, not in place of it.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }
    BaseGSMScreenLayout(
        title = uiState.title,
        description = uiState.description,
        infoText = uiState.infoText,
        onInfoClicked = onInfoClicked,
        bottomButtonText = uiState.buttonText,
        bottomButtonEnabled = uiState.buttonEnabled,
        onCloseButtonClicked = onCloseClicked,
        onBottomButtonClicked = {
            uiState.selectedCampaign?.let {
                // Both click events go out before the callback runs. With no selected campaign,
                // neither is sent, but onBottomButtonClicked still runs.
                sendGA4CampaignDetailEvent(
                    context,
                    R.string.ga_event_name_kampanyadgs_gsm_tamam_click,
                    it
                )
                sendGA4CampaignDetailEvent(
                    context,
                    R.string.ga_event_name_kampanyadgs_tv_plus_gsm_tamam_click,
                    it
                )
            }
            onBottomButtonClicked()
        },
        content = {
            TTextField(
                value = uiState.gsmText.orEmpty(),
                label = uiState.gsmLabel.orEmpty(),
                placeholder = uiState.textFieldPlaceHolder,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                onValueChange = onGSMTextChanged
            )
        }
    )
}
