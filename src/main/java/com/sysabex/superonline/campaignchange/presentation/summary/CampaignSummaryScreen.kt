/*
 * Renders a campaign order summary screen from a CampaignSummaryUiState and passes every user
 * action to callbacks supplied by the caller. From the injected view model it reads only the
 * selected campaign, which it uses for analytics. Optional dialogs and a progress overlay sit
 * above a full-size column. Inside that column, a scrolling middle section takes the spare height,
 * and the agreement checkbox and completion button stay below it. Two private composables draw the
 * property rows and description rows, and two extension properties choose the price-area text
 * styles based on whether the price details report a stepped payment plan.
 */
package com.sysabex.superonline.campaignchange.presentation.summary

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.asHTML
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AgreementTextWithCheckbox
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey100
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.orFalse
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.campaignchange.presentation.component.CompleteProcessButtonContainer
import com.sysabex.superonline.core.component.ProgressWithDialog

/**
 * This composable never changes uiState itself; each action goes to the callbacks. The view model
 * defaults to hiltViewModel(), but a caller may pass one directly. Analytics events are sent only
 * when a selected campaign is present.
 */
@Composable
internal fun CampaignSummaryScreen(
    modifier: Modifier = Modifier,
    uiState: CampaignSummaryUiState,
    onShowAllClicked: () -> Unit,
    onDialogButtonClicked: () -> Unit,
    onCancelledItemsDialogButtonClicked: () -> Unit,
    onCheckboxClicked: () -> Unit,
    onCompleteProcessClicked: () -> Unit,
    onContractsClicked: () -> Unit,
    model: CampaignSummaryViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    // selectedCampaignFlow is collected as Compose state and may hold null, so every analytics
    // call below is guarded with let. When it emits, this composable recomposes.
    val selectedCampaignModel by model.selectedCampaignFlow.collectAsState()

    // remember keeps one prefix across recompositions. Every view id below is built from it, for
    // example "order-summary-screen-content-column".
    val viewIdPrefix = remember { "order-summary-screen" }

    // The effect is keyed on Unit, so it runs once when the screen enters composition. It reads
    // the selected campaign at the moment it starts, and a later emission from the flow does not
    // start it again.
    LaunchedEffect(Unit) {
        selectedCampaignModel?.let {
            sendGA4CampaignDetailEvent(
                context,
                R.string.ga_event_name_kampanyadgs_siparis_ozeti_ekrani,
                it,
            )
        }
    }

    // The dialog shows for as long as the state holds it. Both the button and a dismiss call
    // onDialogButtonClicked, so the caller has to clear oneButtonErrorDialog to close it. Null
    // title, message or button text are shown as empty strings.
    uiState.oneButtonErrorDialog?.let { oneButtonErrorDialog ->

        val dialogButtonList = listOf(
            ButtonUIState(
                buttonText = oneButtonErrorDialog.buttonText.orEmpty(),
                onClick = onDialogButtonClicked,
            )
        )

        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = oneButtonErrorDialog.title.orEmpty(),
            description = oneButtonErrorDialog.message.orEmpty(),
            buttonList = dialogButtonList,
            onDismissRequest = onDialogButtonClicked
        )
    }

    // The progress overlay is composed alongside the summary rather than in place of it, so the
    // content stays composed underneath while loading.
    if (uiState.isLoading) ProgressWithDialog()

    // The cancelled-items dialog shows whenever the flag is set, even if cancelledItemsDialog is
    // null. In that case the title, message and button text all fall back to empty strings. The
    // analytics event is sent from an effect each time the dialog enters composition.
    if (uiState.showCancelledItemsDialog) {
        // If no campaign is selected when this effect starts, no cancel-screen event is sent for
        // that appearance of the dialog.
        LaunchedEffect(Unit) {
            selectedCampaignModel?.let { campaignModel ->
                sendGA4CampaignDetailEvent(
                    context,
                    R.string.ga_event_name_kampanyadgs_siparis_ozeti_iptal_ekrani,
                    campaignModel,
                )
            }
        }

        val dialogButtonList = listOf(
            ButtonUIState(
                buttonText = uiState.cancelledItemsDialog?.buttonText.orEmpty(),
                onClick = onCancelledItemsDialogButtonClicked,
            )
        )

        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.cancelledItemsDialog?.title.orEmpty(),
            description = uiState.cancelledItemsDialog?.message.orEmpty(),
            buttonList = dialogButtonList,
            onDismissRequest = onCancelledItemsDialogButtonClicked
        )
    }

    // Children are laid out top to bottom: the weighted scrolling content, the optional agreement
    // row, then the button container.
    Column(
        modifier = modifier
            .setId("$viewIdPrefix-container-column")
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val scrollState = rememberScrollState()
        // background and horizontal padding come before verticalScroll, so the grey fill and side
        // padding stay fixed while the content scrolls inside them. weight(1f) gives this column
        // whatever height is left after the agreement row and the button container are measured,
        // which keeps those two at the bottom.
        Column(
            modifier = Modifier
                .setId("$viewIdPrefix-content-column")
                .background(Color.grey200)
                .padding(horizontal = dimens.spacing.m1)
                .verticalScroll(scrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each property's id includes its title. For example, a title "TV" gives
            // "order-summary-screen-TV-property-container". A null title appears as the text
            // "null" in the id, because Kotlin string templates print null that way, and two
            // properties with the same title get the same ids.
            uiState.summaryPropertiesList.forEach { summaryProperty ->
                CampaignSummaryPropertyContainer(
                    viewIdPrefix = "$viewIdPrefix-${summaryProperty.title}",
                    icon = summaryProperty.icon,
                    title = summaryProperty.title.orEmpty(),
                    mainText = summaryProperty.mainText.orEmpty(),
                    showAllButtonText = uiState.showAllButtonText.orEmpty(),
                ) {
                    // This trailing lambda handles the show-all click. It sends the analytics
                    // event first and then calls onShowAllClicked.
                    selectedCampaignModel?.let { campaignModel ->
                        sendGA4CampaignDetailEvent(
                            context,
                            R.string.ga_event_name_kampanyadgs_siparis_ozeti_tumunu_gor,
                            campaignModel,
                        )
                    }
                    onShowAllClicked()
                }
            }

            // hasExtraDescription is separate from the description data. The two dividers
            // therefore appear or disappear together, whether or not okdCampaignDescriptions is
            // empty or earlyTerminationDescription is null.
            if (uiState.hasExtraDescription) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimens.spacing.l),
                    thickness = 1.dp,
                    color = Color.grey400
                )
            }

            // Ids use the list index. For example, the second description gets
            // "order-summary-screen-1-campaign-description" on its row.
            uiState.okdCampaignDescriptions.forEachIndexed { index, okdCampaignDescription ->
                OKDCampaignDescriptionContainer(
                    modifier = Modifier.padding(bottom = dimens.spacing.m1),
                    viewIdPrefix = "$viewIdPrefix-$index",
                    icon = okdCampaignDescription.icon,
                    description = okdCampaignDescription.description.orEmpty(),
                )
            }

            // This row uses the fixed prefix "order-summary-screen-campaign-description". After
            // the row composable appends its own suffix, its row id ends in
            // "-campaign-description-campaign-description", which keeps it apart from the indexed
            // rows.
            uiState.earlyTerminationDescription?.let { okdCampaignDescription ->
                OKDCampaignDescriptionContainer(
                    modifier = Modifier.padding(bottom = dimens.spacing.m1),
                    viewIdPrefix = "$viewIdPrefix-campaign-description",
                    icon = okdCampaignDescription.icon,
                    description = okdCampaignDescription.description.orEmpty(),
                )
            }

            // The bottom divider has a smaller top padding than the first divider's vertical
            // padding. This is because each description row above already ends with m1 bottom
            // padding.
            if (uiState.hasExtraDescription) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimens.spacing.xs,
                            bottom = dimens.spacing.l,
                        ),
                    thickness = 1.dp,
                    color = Color.grey400
                )
            }
        }

        // The agreement row needs both the flag to be true and a non-null contractDescription.
        // asHTML turns the description into annotated text. A toggle calls onCheckboxClicked
        // without the new value, so the caller has to flip contractsApproved for the box to
        // change.
        if (uiState.shouldShowAgreementTextWithCheckBox) {
            uiState.contractDescription?.let { contractDescription ->
                AgreementTextWithCheckbox(
                    modifier = Modifier
                        .setId("$viewIdPrefix-agreement-container")
                        .background(Color.grey100)
                        .fillMaxWidth()
                        .padding(vertical = dimens.spacing.s2),
                    checkboxState = uiState.contractsApproved,
                    annotatedText = contractDescription.asHTML(),
                    onCheckedChange = { onCheckboxClicked() },
                    onClickableTextClicked = { onContractsClicked() },
                )
            }
        }

        // The price details are read once into a local, so all five price fields come from the
        // same value. When it is null, every price text passed below is null.
        val campaignPriceDetails = uiState.campaignPriceDetails
        // contractsApproved alone enables the button, whether or not the agreement row above is
        // shown. A click sends the completion analytics event before calling
        // onCompleteProcessClicked.
        CompleteProcessButtonContainer(
            modifier = Modifier
                .setId("$viewIdPrefix-complete-process-button-container")
                .wrapContentHeight(),
            viewIdPrefix = viewIdPrefix,
            priceStyle = uiState.priceStyle,
            topInfoTextStyle = uiState.topInfoTextStyle,
            isCompleteProcessButtonEnabled = uiState.contractsApproved,
            completeProcessButtonOnclick = {
                selectedCampaignModel?.let { campaignModel ->
                    sendGA4CampaignDetailEvent(
                        context,
                        R.string.ga_event_name_kampanyadgs_siparis_ozeti_tamam_click,
                        campaignModel,
                    )
                }
                onCompleteProcessClicked()
            },
            centerInfoText = campaignPriceDetails?.centerInfoText,
            topInfoText = campaignPriceDetails?.topInfoText,
            bottomInfoText = campaignPriceDetails?.bottomInfoText,
            price = campaignPriceDetails?.price,
            ascendedText = campaignPriceDetails?.ascendedText,
            completeProcessButtonText = uiState.completeProcessButtonText,
        )
    }
}

/**
 * Shows one summary property: an icon, a title, and main text limited to two lines. A show-all
 * link appears only after layout reports that the main text was cut off.
 */
@Composable
private fun CampaignSummaryPropertyContainer(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    @DrawableRes icon: Int,
    title: String,
    mainText: String,
    showAllButtonText: String,
    onShowAllClicked: () -> Unit,
) {
    // This flag starts false, so the first frame never shows the link. When onTextLayout reports
    // overflow, the state changes and the row recomposes with the link. The flag is recalculated
    // on every text layout, so it follows later changes to mainText.
    var textOverflow by remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .setId("$viewIdPrefix-property-container")
            .padding(
                start = dimens.spacing.xs,
                top = dimens.spacing.m2,
            ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // The icon box has a fixed width of xxl and a fixed height of 36dp, with its end padding
        // inside that width. Because of this, the title column starts at the same x position in
        // every row, whatever the drawable's size.
        Icon(
            modifier = Modifier
                .setId("$viewIdPrefix-icon")
                .width(dimens.spacing.xxl)
                .height(36.dp)
                .padding(end = dimens.spacing.m1),
            painter = painterResource(id = icon),
            contentDescription = stringResource(R.string.content_description_sol_campaign_change_plan_campaign_card_property_item),
            tint = Color.c_FF3FB0E8
        )
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.setId("$viewIdPrefix-title-text"),
                style = TextStyle(
                    fontFamily = greyCliff,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = dimens.fontSize.l2,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    color = Color.grey500,
                ),
                text = title,
            )
            // With maxLines = 2 and an ellipsis, hasVisualOverflow becomes true when the text
            // needs more room than two lines at this width. For example, text that would wrap to
            // three lines shows two lines ending in an ellipsis and sets the flag.
            Text(
                modifier = Modifier.setId("$viewIdPrefix-main-text"),
                style = TextStyle(
                    fontFamily = greyCliff,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = dimens.fontSize.xl,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    color = Color.blackApp,
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                onTextLayout = {
                    textOverflow = it.hasVisualOverflow
                },
                text = mainText,
            )
            // The link only forwards the click. This row never shows the full text itself; the
            // caller's onShowAllClicked decides what happens.
            if (textOverflow) {
                Text(
                    modifier = Modifier
                        .setId("$viewIdPrefix-show-all-button")
                        .tClickable(isRippleEffectEnable = true, onClick = onShowAllClicked)
                        .padding(top = dimens.spacing.xxs),
                    style = TextStyle(
                        fontFamily = greyCliff,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.ExtraBold,
                        lineHeight = dimens.fontSize.l2,
                        letterSpacing = dimens.letterSpacing.xxxs,
                        color = Color.primary,
                    ),
                    text = showAllButtonText,
                )
            }
        }
    }
}

/**
 * Shows one description as an icon followed by text. The text has no line limit or overflow
 * handling, so long descriptions wrap in full. Every id starts with the given prefix.
 */
@Composable
private fun OKDCampaignDescriptionContainer(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    @DrawableRes icon: Int,
    description: String,
) {
    // The row id is the prefix plus "-campaign-description". The caller's modifier goes first, so
    // its padding wraps the whole row.
    Row(
        modifier = modifier.setId("$viewIdPrefix-campaign-description"),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            modifier = Modifier
                .setId("$viewIdPrefix-icon")
                .padding(end = dimens.spacing.xxs),
            painter = painterResource(id = icon),
            contentDescription = stringResource(R.string.content_description_sol_campaign_change_plan_campaign_card_property_item),
            tint = Color.c_FF3FB0E8
        )

        Text(
            modifier = Modifier.setId("$viewIdPrefix-title-text"),
            style = TextStyle(
                fontFamily = greyCliff,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                lineHeight = dimens.fontSize.m3,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                color = Color.blackApp,
            ),
            text = description,
        )
    }
}

/**
 * Chooses the style for the top info text. When hasSteppedPaymentPlan reads true through orFalse,
 * the text is 11sp bold in the primary colour. In every other case it is 12sp medium in grey500. A
 * new TextStyle is built each time the property is read.
 */
val CampaignSummaryUiState.topInfoTextStyle: TextStyle
    get() = if (campaignPriceDetails?.hasSteppedPaymentPlan.orFalse()) {
        TextStyle(
            fontSize = 11.sp,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Bold,
            lineHeight = 14.sp,
            color = Color.primary,
        )
    } else {
        TextStyle(
            fontSize = 12.sp,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Medium,
            lineHeight = 16.sp,
            color = Color.grey500,
        )
    }

/**
 * Both branches use bold text in the primary colour. A stepped payment plan shrinks the price from
 * 28sp with 32sp line height and -0.5sp letter spacing to 18sp with 20sp line height and -0.2sp
 * letter spacing.
 */
val CampaignSummaryUiState.priceStyle: TextStyle
    get() = if (campaignPriceDetails?.hasSteppedPaymentPlan.orFalse()) {
        TextStyle(
            fontSize = 18.sp,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            letterSpacing = (-0.2).sp,
            color = Color.primary,
        )
    } else {
        TextStyle(
            fontSize = 28.sp,
            fontFamily = greyCliff,
            fontWeight = FontWeight.Bold,
            lineHeight = 32.sp,
            letterSpacing = (-0.5).sp,
            color = Color.primary,
        )
    }
