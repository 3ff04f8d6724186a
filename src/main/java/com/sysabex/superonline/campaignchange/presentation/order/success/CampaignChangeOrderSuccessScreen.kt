/*
 * Renders the success screen shown after a campaign change order, built on
 * BaseSuccessScreenLayout. The public composable takes everything it shows from
 * CampaignChangeSuccessUiState and reports user actions through callbacks. Its only local state is
 * a flag for back handling. Inside the layout's content slot, up to three private blocks are
 * stacked: the order steps, an info row with an HTML label, and an ETK permission row with a
 * switch, each shown only when the state asks for it. Analytics events are sent when a selected
 * campaign appears and when the secondary button is tapped.
 */
package com.sysabex.superonline.campaignchange.presentation.order.success

import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TSwitch
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.core.component.stepper.SolVerticalStepper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The switch's checked value comes from uiState.etkSwitchEnabled rather than from local state, so
 * a toggle is reported through onCheckedChange and shows again only when the caller passes back
 * the new state.
 */
@Composable
fun CampaignChangeOrderSuccessScreen(
    modifier: Modifier = Modifier,
    uiState: CampaignChangeSuccessUiState,
    onCheckedChange: (Boolean) -> Unit,
    onAutomaticPaymentButtonClicked: () -> Unit,
    onNavigateToDashboard: () -> Unit,
    onNavigateToMainScreenClicked: () -> Unit,
) {
    val context = LocalContext.current

    // Back is handled only once, then the handler is disabled
    var backHandled by remember { mutableStateOf(false) }

    // Keyed on the campaign id, the effect runs on first composition and again only when the id
    // changes, not on every recomposition. While no campaign is selected the key is null and no
    // event is sent.
    LaunchedEffect(key1 = uiState.selectedCampaign?.campaignId) {
        uiState.selectedCampaign?.let {
            sendGA4CampaignDetailEvent(
                context,
                R.string.ga_event_name_kampanyadgs_basarili_islem,
                it,
            )
        }
    }

    // After the first back press the flag disables this handler, so a second press during
    // navigation goes to the next handler instead of calling onNavigateToDashboard twice.
    BackHandler(enabled = !backHandled) {
        onNavigateToDashboard()
        backHandled = true
    }

    // A null home button label is passed as an empty title. The secondary click sends the GA event
    // only when a campaign is selected, but it calls onAutomaticPaymentButtonClicked in every
    // case.
    BaseSuccessScreenLayout(
        modifier = modifier,
        topImageDrawableRes = R.drawable.ic_banner_success,
        title = uiState.title,
        description = uiState.description,
        content = { _, _ ->
            Column(modifier = Modifier.fillMaxSize()) {
                // An empty steps list skips the stepper entirely, so no empty stepper frame is
                // drawn.
                if (uiState.steps.isNotEmpty()) {
                    Steps(list = uiState.steps)
                }
                if (uiState.showRequestQuery) {
                    RequestQueryField(htmlLabel = uiState.requestQueryHtmlLabel)
                }
                if (uiState.showEtkPermission) {
                    EtkPermissionField(
                        etkDescription = uiState.etkDescription,
                        etkContentHtmlLabel = uiState.etkContentHtmlLabel,
                        checked = uiState.etkSwitchEnabled,
                        showRequestQuery = uiState.showRequestQuery,
                        onCheckedChange = onCheckedChange,
                    )
                }
            }
        },
        primaryButtonTitle = uiState.navigateHomeScreenButtonLabel ?: "",
        onClickPrimaryButton = onNavigateToMainScreenClicked,
        secondaryButtonTitle = uiState.automaticPaymentButtonLabel,
        onClickSecondaryButton = {
            uiState.selectedCampaign?.let { campaign ->
                sendGA4CampaignDetailEvent(
                    context,
                    R.string.ga_event_name_kampanyadgs_basarili_islem_talimat_ver,
                    campaign,
                )
            }
            onAutomaticPaymentButtonClicked()
        },
    )
}

/**
 * Lays out a description and switch row, then the HTML content, then a closing divider; dividers
 * separate it from the blocks around it.
 */
@Composable
private fun EtkPermissionField(
    etkDescription: String,
    etkContentHtmlLabel: String?,
    checked: Boolean,
    showRequestQuery: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // RequestQueryField already ends with a divider, so a top divider is drawn only when that
        // field is absent; otherwise two dividers would stack.
        if (!showRequestQuery) {
            HorizontalDivider(
                modifier = Modifier.padding(bottom = dimens.spacing.l),
                color = Color.Grey400
            )
        }
        // The bottom padding separates the switch row from the HTML content below it.
        Row(
            modifier = Modifier.padding(bottom = dimens.spacing.s2),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // With weight(1f) the text takes the width the switch leaves free, so long text wraps
            // instead of pushing the switch out of the row.
            Text(
                text = etkDescription,
                fontSize = dimens.fontSize.m1,
                color = Color.C_FF253342,
                fontWeight = FontWeight.Medium,
                fontFamily = GreyCliff,
                lineHeight = dimens.fontSize.l2,
                modifier = Modifier.weight(1f) // Reserve remaining space
            )
            TSwitch(
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }

        // A null HTML label renders as an empty string, so the field keeps its layout and its
        // closing divider.
        HtmlText(
            text = etkContentHtmlLabel ?: "",
            style = TextStyle.Default.copy(
                fontFamily = GreyCliff
            )
        )

        HorizontalDivider(
            modifier = Modifier.padding(bottom = dimens.spacing.l),
            color = Color.Grey400
        )
    }
}

/**
 * The icon has a default, and the call in this screen passes only the label, so it always shows
 * the blue info icon.
 */
@Composable
private fun RequestQueryField(
    @DrawableRes infoIcon: Int = R.drawable.ic_icons_info_filled_blue,
    htmlLabel: String,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top divider separates this block from the steps above; the bottom one also serves as
        // the ETK block's top separator.
        HorizontalDivider(
            modifier = Modifier.padding(bottom = dimens.spacing.l),
            color = Color.Grey400
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = painterResource(id = infoIcon),
                contentDescription = stringResource(id = R.string.content_description_banner_info)
            )
            // Fixed gap so the HTML label does not touch the icon.
            Spacer(modifier = Modifier.width(dimens.size.xxs))
            HtmlText(
                text = htmlLabel,
                style = TextStyle(
                    fontSize = dimens.fontSize.s2,
                    fontFamily = GreyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3,
                )
            )
        }
        HorizontalDivider(
            modifier = Modifier.padding(bottom = dimens.spacing.l),
            color = Color.Grey400
        )
    }
}

/**
 * Each step maps to one stepper entry; the stepper gets the details, and the content lambda gets
 * an index back into the same list.
 */
@Composable
private fun Steps(list: ImmutableList<CampaignOrderStep>) {
    // stepDetails keeps list order, so stepper index i always matches list[i]; for example, the
    // third marker (index 2) renders list[2].title beside it.
    SolVerticalStepper(
        modifier = Modifier.padding(bottom = dimens.spacing.xxs),
        stepDetails = list
            .map { it.detail }
            .toImmutableList(),
        content = { index ->
            val step = list[index]
            Column(
                modifier = Modifier
                    .heightIn(min = dimens.spacing.xxxl)
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.xxs,
                    ),
                verticalArrangement = Arrangement.spacedBy(
                    space = dimens.spacing.xxs,
                    alignment = Alignment.Top,
                ),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = step.title,
                    color = Color.C_FF253342,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = GreyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
                // The description is optional; when it is null only the bold title is shown, and
                // heightIn keeps the row at its minimum height.
                step.description?.let { description ->
                    Text(
                        text = description,
                        color = Color.C_FF253342,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = GreyCliff,
                        lineHeight = dimens.fontSize.m3,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs
                    )
                }
            }
        }
    )
}
