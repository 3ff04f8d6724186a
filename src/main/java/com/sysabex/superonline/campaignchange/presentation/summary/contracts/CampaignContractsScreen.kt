/*
 * Shows a campaign's contract texts in a scrolling list, with a fixed approve button underneath,
 * and draws everything from an AgreementsUiState passed in by the caller. The composable keeps no
 * state of its own besides the id prefix. Every user action goes back to the caller through the
 * three callbacks. Analytics events are sent when the selected campaign first appears or changes,
 * and again when approve is tapped.
 */
package com.sysabex.superonline.campaignchange.presentation.summary.contracts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AgreementTitleAndContent
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.core.component.ProgressWithDialog

@Composable
fun CampaignContractsScreen(
    modifier: Modifier = Modifier,
    uiState: AgreementsUiState,
    onApproveButtonClicked: () -> Unit,
    onDismissDialog: () -> Unit,
    onDialogButtonClicked: () -> Unit
) {
    val context = LocalContext.current
    // The prefix is kept across recompositions and builds the test ids of the button container and
    // the approve button.
    val screenIdPrefix = remember { "campaign-change-contracts-screen" }

    // Keying on the campaign id means the screen-view event fires once per campaign, not on every
    // recomposition. If selectedCampaign is null, the effect does nothing.
    LaunchedEffect(uiState.selectedCampaign?.campaignId) {
        uiState.selectedCampaign?.let {
            sendGA4CampaignDetailEvent(
                context,
                R.string.ga_event_name_kampanyadgs_sozlesme_ekrani,
                it
            )
        }
    }

    // The dialog stays on screen as long as oneButtonErrorDialog is non-null. Both the button and
    // dismissal only call back, so the caller has to clear the field to close it. Any missing
    // title, message or button text shows as empty.
    uiState.oneButtonErrorDialog?.let {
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

    // The progress overlay is drawn on top of the content, which stays composed underneath.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    Column(
        modifier = modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f, true) gives this column all the height the button bar does not use, so the
        // button stays at the bottom while long contracts scroll.
        Column(
            modifier = Modifier
                .weight(1f, true)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimens.spacing.m1),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the first card gets top padding, and every card gets bottom padding. With three
            // contracts the spacing is l, card, l, card, l, card, l, so no gap is doubled.
            uiState.contractList.forEachIndexed { index, agreement ->
                AgreementTitleAndContent(
                    modifier = Modifier.padding(
                        top = if (index == 0) dimens.spacing.l else 0.dp,
                        bottom = dimens.spacing.l
                    ),
                    agreementTitle = agreement.title.orEmpty(),
                    agreementContent = agreement.content.orEmpty(),
                    cardViewIdPrefix = "contract-agreement-card-$index",
                    agreementSize = uiState.contractList.size
                )
            }
        }

        // The shadow is applied before the white background, which sets the button bar off from
        // the content scrolling behind it.
        Box(
            modifier = Modifier
                .setId("$screenIdPrefix-button-container")
                .shadow(20.dp)
                .background(Color.White)
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // The button is enabled whatever the loading or dialog state is.
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.m1)
                    .setId("$screenIdPrefix-approve-button")
                    .background(Color.White),
                text = uiState.approveButtonText.orEmpty(),
                style = TButtonStyle.PRIMARY,
                enabled = true,
                onClick = {
                    uiState.selectedCampaign?.let {
                        // The tap event is sent only when a campaign is selected.
                        // onApproveButtonClicked runs in either case.
                        sendGA4CampaignDetailEvent(
                            context,
                            R.string.ga_event_name_kampanyadgs_sozlesme_tamam_click,
                            it
                        )
                    }
                    onApproveButtonClicked()
                }
            )
        }
    }
}
