/*
 * Renders the order confirmation-call step of a campaign change as a success-style layout: a
 * title, a notice, a working-hours info row between two dividers, and call-now and call-later
 * buttons. The screen only reads CampaignConfirmationCallUiState and reports button taps through
 * the two callbacks, leaving the actual handling to the caller. Each tap first sends a GA4
 * campaign detail event for the selected campaign and then invokes its callback. One more event is
 * sent when the screen enters composition. While isLoading is true, a progress dialog is shown on
 * top of the layout.
 */
package com.sysabex.superonline.campaignchange.presentation.order.confirmcall

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.R as CoreR
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.core.component.ProgressWithDialog

@Composable
internal fun CampaignConfirmCallScreen(
    modifier: Modifier = Modifier,
    uiState: CampaignConfirmationCallUiState,
    onCallNowButtonClicked: () -> Unit,
    onCallLaterButtonClicked: () -> Unit,
) {
    // The context is read here in composable scope because the effect block and the click lambdas
    // cannot read LocalContext themselves.
    val context = LocalContext.current
    // Screen view event, sent once when the screen enters composition
    LaunchedEffect(Unit) {
        // With the Unit key, the effect does not restart on recomposition, so this event uses the
        // selectedCampaign present at the first composition, even if a later state changes it.
        sendGA4CampaignDetailEvent(context,
            eventNameOrResId = R.string.ga_event_name_kampanyadgs_siparis_teyit_aramasi_ekrani,
            campaign = uiState.selectedCampaign
        )
    }
    // The dialog is added alongside the layout, not in place of it, so the layout stays composed
    // underneath while loading.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }
    // Every nullable text goes through orEmpty, so the layout always receives non-null strings.
    // For example, a null callNowButtonLabel yields a primary button with a blank title.
    BaseSuccessScreenLayout(
        modifier = modifier,
        topImageDrawableRes = CoreR.drawable.ic_banner_info,
        title = uiState.title.orEmpty(),
        description = uiState.noticeDescription.orEmpty(),
        primaryButtonTitle = uiState.callNowButtonLabel.orEmpty(),
        onClickPrimaryButton = {
            sendGA4CampaignDetailEvent(context,
                eventNameOrResId = R.string.ga_event_name_kampanyadgs_siparis_teyit_simdi_ara,
                campaign = uiState.selectedCampaign
            )
            onCallNowButtonClicked()
        },
        secondaryButtonTitle = uiState.callLaterButtonLabel.orEmpty(),
        onClickSecondaryButton = {
            sendGA4CampaignDetailEvent(context,
                eventNameOrResId = R.string.ga_event_name_kampanyadgs_siparis_teyit_sonra_ara,
                campaign = uiState.selectedCampaign
            )
            onCallLaterButtonClicked()
        },
        content = { _, _ ->
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This divider has only bottom padding, while the one below has vertical padding,
                // so the info row gets spacing l both above and below it.
                HorizontalDivider(
                    modifier = Modifier.padding(bottom = dimens.spacing.l),
                    color = Color.grey400
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Image(
                        painter = painterResource(id = CoreR.drawable.ic_icons_info_filled_blue),
                        contentDescription = stringResource(id = CoreR.string.content_description_banner_info)
                    )
                    // The fixed-width spacer keeps the info icon apart from the text, and the
                    // Row's top alignment pins the icon to the first line when the text wraps.
                    Spacer(modifier = Modifier.width(dimens.size.xxs))
                    Text(
                        text = uiState.workingHourDescription.orEmpty(),
                        color = Color.c_FF2D3C49,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                }
                HorizontalDivider(
                    modifier = Modifier.padding(vertical = dimens.spacing.l),
                    color = Color.grey400
                )
            }
        }
    )
}
