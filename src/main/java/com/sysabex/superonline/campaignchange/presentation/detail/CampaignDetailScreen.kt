/*
 * Renders a campaign's detail page from a single CampaignDetailUiState: a scrolling area (speed
 * alert, detail grid, members-exclusive card, privileges card or benefit list, more-details row)
 * sits above a bottom bar that shows the price and the complete-process button. The error,
 * special-card and progress dialogs are emitted before the layout, driven only by state fields and
 * flags. Each tap sends a GA4 event for the selected campaign, if there is one, and then calls the
 * matching hoisted callback. Grid cells are drawn by CampaignDetailGridItem, and two extension
 * properties pick the bottom bar's text styles from whether a stepped payment plan exists.
 */
package com.sysabex.superonline.campaignchange.presentation.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.AlertCardWithIcon
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CardWithLeftGradientLine
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.Grid
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.PrivilegesCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogMessage
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.asBulletList
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.hasBulletSpan
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.dialog.model.ButtonUIState
import com.ralvetro.core.dialog.model.PopupType
import com.ralvetro.core.extension.orFalse
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.presentation.campaignevent.sendGA4CampaignDetailEvent
import com.sysabex.superonline.campaignchange.presentation.component.CompleteProcessButtonContainer
import com.sysabex.superonline.core.component.ProgressWithDialog
import kotlinx.collections.immutable.toImmutableList

/**
 * Holds no state of its own: everything shown is read from uiState, and every user action is
 * passed out through the callbacks, so changes to what is displayed belong in whatever builds the
 * state.
 */
@Composable
fun CampaignDetailScreen(
    modifier: Modifier = Modifier,
    uiState: CampaignDetailUiState,
    onCompleteProcessButtonClicked: () -> Unit,
    onMoreDetailAboutCampaignButtonClicked: () -> Unit,
    onDialogButtonClicked: () -> Unit,
    setHboMsisdn: (Boolean) -> Unit = {},
    navigateToDashboard: () -> Unit,
    onDismissOneButtonDialog: () -> Unit,
    onSpecialCardDialogButtonClicked: () -> Unit,
) {
    // Captured during composition so that the click lambdas below can send GA4 events and resolve
    // parameter names with getString.
    val context = LocalContext.current
    val selectedCampaign = uiState.selectedCampaign
    val variantSpeedInfo = selectedCampaign?.variantSpeedInfo
    // Keyed on the campaign id, so the detail-screen event is sent once for each id shown and not
    // on every recomposition. While selectedCampaign is null the key is null and nothing is sent.
    // Once a campaign arrives, the key changes, the effect relaunches and the event goes out.
    LaunchedEffect(selectedCampaign?.campaignId) {
        uiState.selectedCampaign?.let { campaign ->
            sendGA4CampaignDetailEvent(
                context = context,
                eventNameOrResId = R.string.ga_event_name_kampanyadgs_paket_detay_ekrani,
                campaign = campaign
            )
        }
    }

    // Runs in the composition body, not in an effect, so setHboMsisdn is called again on every
    // recomposition while checkHboRequired is non-null. The default callback does nothing.
    uiState.checkHboRequired?.let {
        setHboMsisdn(it)
    }

    // Null title, message or button text become empty strings. On a button tap, the screen
    // navigates to the dashboard unless the dialog is flagged as info, and then calls
    // onDialogButtonClicked. Dismissing the dialog by other means only calls
    // onDismissOneButtonDialog.
    uiState.oneButtonErrorDialog?.let { oneButtonDialogInfo ->
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = oneButtonDialogInfo.title.orEmpty(),
            description = oneButtonDialogInfo.message.orEmpty(),
            buttonList = listOf(
                ButtonUIState(
                    buttonText = oneButtonDialogInfo.buttonText.orEmpty(),
                    onClick = {
                        if(!uiState.isInfoDialog)
                            navigateToDashboard()
                        onDialogButtonClicked()
                    }
                )
            ),
            onDismissRequest = onDismissOneButtonDialog
        )
    }

    // Shown on top of the content while loading. The layout below is still composed.
    if (uiState.isLoading) {
        ProgressWithDialog()
    }

    // The same callback serves the button tap, the dismissal and, further down, the read-more tap
    // that opens this dialog. What it does with showSpecialCardDialog is therefore decided by the
    // caller.
    if (uiState.showSpecialCardDialog) {
        DialogMessage(
            popupType = PopupType.INFORMATION,
            title = uiState.specialCardDialog?.title.orEmpty(),
            description = uiState.specialCardDialog?.message.orEmpty().run {
                // A null message becomes an empty string and still takes this path. Text with
                // bullet spans goes through asBulletList. Any other text is parsed as HTML in
                // legacy mode and flattened with toString, so tags are removed and styling is
                // dropped.
                if (hasBulletSpan()) asBulletList()
                else HtmlCompat.fromHtml(
                    this,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                ).toString()
            },
            buttonList = listOf(
                ButtonUIState(
                    buttonText = uiState.specialCardDialog?.buttonText.orEmpty(),
                    onClick = onSpecialCardDialogButtonClicked
                )
            ),
            onDismissRequest = onSpecialCardDialogButtonClicked
        )
    }

    // The scrolling column takes all remaining height through weight(1f), and the bottom bar wraps
    // its own content, so the bar stays pinned at the bottom while the content above scrolls.
    Column(
        modifier = modifier
            .setId("campaign-detail-screen-container-column")
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The background and horizontal padding are applied before verticalScroll, so they cover
        // the whole visible area instead of scrolling with the content.
        Column(
            modifier = Modifier
                .setId("campaign-detail-screen-top-content-column")
                .background(Color.grey200)
                .padding(horizontal = dimens.spacing.m1)
                .verticalScroll(rememberScrollState())
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
        ) {
            // Flattens the row lists into the grid's cell order, which drives itemCount and the
            // per-cell content. For example, rows [[a, b], [c]] give cells [a, b, c] and itemCount
            // 3.
            val campaignDetailsList = uiState.campaignDetailsList.flatten()
            // The alert appears whenever variantSpeedInfo is non-null, even if it is blank.
            variantSpeedInfo?.let {
                AlertCardWithIcon(
                    modifier = Modifier.padding(
                        top = dimens.spacing.m2
                    ),
                    description = it,
                    viewIdPrefix = "campaign-detail-screen"
                )
            }
            // The top padding below uses isNullOrBlank, so a blank speed text still shows the
            // alert, yet the grid gets the larger l padding. Only non-blank text gives the tighter
            // s2 spacing.
            Grid(
                modifier = Modifier
                    .setId("campaign-detail-screen-campaign-detail-grid")
                    .padding(
                        top = if (variantSpeedInfo.isNullOrBlank().not()) {
                            dimens.spacing.s2
                        } else {
                            dimens.spacing.l
                        }
                    ),
                itemCount = campaignDetailsList.size,
                maxSpan = 2,
                // A row holding a single detail spans both columns
                span = { index ->
                    2 / (uiState.campaignDetailsList.getOrNull(index)?.size ?: 1)
                },
                verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
            ) { index ->
                CardWithLeftGradientLine(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f),
                    viewIdPrefix = "campaign-detail-screen-card"
                ) {
                    // Each cell is wrapped in a gradient-line card. fillMaxHeight and weight(1f)
                    // stretch the card across its grid slot.
                    CampaignDetailGridItem(
                        viewIdPrefix = "campaign-detail-screen",
                        campaignDetail = campaignDetailsList[index]
                    )
                }
            }

            // Shown only when the special content is non-null and non-empty. Read-more sends its
            // GA4 event first and then asks for the special-card dialog.
            uiState.specialCardContent?.takeIf { it.isNotEmpty() }?.let {
                MembersExclusiveCard(
                    modifier = Modifier.setId("campaign-detail-screen-members-exclusive-card"),
                    title = uiState.membersExclusiveTitle.orEmpty(),
                    cardContent = it,
                    buttonText = uiState.readMoreButtonText.orEmpty(),
                    onReadMoreButtonClicked = {
                        uiState.selectedCampaign?.let { it1 ->
                            sendGA4CampaignDetailEvent(
                                context = context,
                                eventNameOrResId = R.string.ga_event_name_kampanyadgs_paket_detay_devamini_oku,
                                campaign = it1
                            )
                        }
                        onSpecialCardDialogButtonClicked()
                    }
                )
            }

            // The privileges card and the benefit list exclude each other: matched category
            // content, when present, replaces the benefit list entirely. The card always uses
            // itemIndex 0 and starts expanded or collapsed according to isOpenCampaignDetailCard.
            if (uiState.matchedCategoryContent != null) {
                PrivilegesCardItem(
                    title = uiState.matchedCategoryContent?.title.orEmpty(),
                    content = uiState.matchedCategoryContent?.text.orEmpty(),
                    iconUrl = uiState.matchedCategoryContent?.icon.orEmpty(),
                    itemIndex = 0,
                    initialExpandedState = uiState.isOpenCampaignDetailCard,
                    cardPadding = PaddingValues(dimens.spacing.zero)
                )
            }
            else {
                // When a benefit is tapped, the event's button-name parameter joins every benefit
                // title with joinToString's default ", " separator, and the additional-package
                // parameter holds the tapped title. For titles "A" and "B" with "B" tapped, the
                // parameters are "A, B" and "B". No event is sent without a selected campaign.
                CampaignBenefitList(
                    benefitList = uiState.campaignBenefitsList.toImmutableList(),
                    sendGA4EventForSelectedCampaign = { title ->
                        val buttonName =
                            uiState.campaignBenefitsList.joinToString { it.title }
                        uiState.selectedCampaign?.let {
                            sendGA4CampaignDetailEvent(
                                context = context,
                                eventNameOrResId = R.string.ga_event_name_kampanyadgs_paket_detay_ek_paket_detay,
                                campaign = it,
                                extraParams = mapOf(
                                    context.getString(R.string.ga_event_parameter_name_button_name) to buttonName,
                                    context.getString(R.string.ga_event_parameter_name_additional_package_info) to title
                                )
                            )
                        }
                    },
                    campaignCardInitialExpandedState = uiState.isOpenCampaignDetailCard,
                    modifier = Modifier.setId("campaign-detail-screen-benefits")
                )
            }

            // The bottom padding leaves space after the last scrolled item, just above the pinned
            // bar. The GA4 event is sent before onMoreDetailAboutCampaignButtonClicked.
            MoreDetailsAboutTheCampaignRow(
                modifier = Modifier
                    .setId("campaign-detail-screen-more-detail-row")
                    .padding(bottom = dimens.spacing.m1),
                viewIdPrefix = "campaign-detail-screen",
                title = uiState.moreDetailAboutCampaignButtonText.orEmpty(),
                onClick = {
                    uiState.selectedCampaign?.let {
                        sendGA4CampaignDetailEvent(
                            context = context,
                            eventNameOrResId = R.string.ga_event_name_kampanyadgs_paket_detay_daha_fazla_detay,
                            campaign = it
                        )
                    }
                    onMoreDetailAboutCampaignButtonClicked()
                }
            )
        }
        // The bar's styles come from the extension properties at the end of the file, and the
        // button is always enabled. When campaignPriceDetails is null, every price text passed on
        // is null.
        val campaignPriceDetails = uiState.campaignPriceDetails
        val topInfoTextStyle = uiState.topInfoTextStyle
        val priceStyle = uiState.priceStyle
        CompleteProcessButtonContainer(
            modifier = Modifier
                .setId("campaign-detail-screen-complete-process-button-container")
                .wrapContentHeight(),
            viewIdPrefix = "campaign-detail-screen",
            priceStyle = priceStyle,
            topInfoTextStyle = topInfoTextStyle,
            isCompleteProcessButtonEnabled = true,
            completeProcessButtonOnclick = {
                uiState.selectedCampaign?.let { campaignParameters ->
                    sendGA4CampaignDetailEvent(
                        context = context,
                        eventNameOrResId = R.string.ga_event_name_kampanyadgs_paket_detay_tamam_click,
                        campaign = campaignParameters
                    )
                }
                onCompleteProcessButtonClicked()
            },
            centerInfoText = campaignPriceDetails?.centerInfoText,
            topInfoText = campaignPriceDetails?.topInfoText,
            bottomInfoText = campaignPriceDetails?.bottomInfoText,
            price = campaignPriceDetails?.price,
            ascendedText = campaignPriceDetails?.ascendedText,
            completeProcessButtonText = uiState.completeProcessButtonText
        )
    }
}

/**
 * Draws one grid cell as a column: an icon tinted with a fixed blue, a bold main line that can
 * carry a superscript suffix, and a grey bottom line. campaignDetail.icon must be a drawable
 * resource id, because painterResource loads it.
 */
@Composable
internal fun CampaignDetailGridItem(viewIdPrefix: String, campaignDetail: CampaignDetail) {
    Column(
        modifier = Modifier
            .setId("$viewIdPrefix-information-component")
            .padding(
                start = dimens.spacing.m1,
                top = dimens.spacing.xs,
                bottom = dimens.spacing.m1
            )
    ) {
        Icon(
            painter = painterResource(campaignDetail.icon),
            modifier = Modifier
                .setId("$viewIdPrefix-icon")
                .size(dimens.spacing.l),
            tint = Color.c_FF3FB0E8,
            contentDescription = stringResource(
                R.string.content_description_sol_campaign_change_plan_campaign_card_property_item
            )
        )

        Text(
            text = buildAnnotatedString {
                // The main text uses a smaller size when showSmall is set, l3 instead of xl. A
                // null mainText renders as an empty span.
                withStyle(
                    SpanStyle(
                        color = Color.c_FF253342,
                        fontSize = if (campaignDetail.showSmall) dimens.fontSize.l3 else dimens.fontSize.xl,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs
                    )
                ) {
                    append(campaignDetail.mainText.orEmpty())
                }
                // The suffix is added only when ascendedText is non-empty, after a single space,
                // at the smaller m3 size and raised with a superscript baseline shift. For
                // example, mainText "50" with ascendedText "x" renders "50 x" with the x raised,
                // and an empty ascendedText leaves just "50" with no trailing space.
                if(campaignDetail.ascendedText.orEmpty().isNotEmpty())
                {
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = Color.c_FF253342,
                            fontSize = dimens.fontSize.m3,
                            fontWeight = FontWeight.Bold,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            baselineShift = BaselineShift.Superscript
                        )
                    ) {
                        append(campaignDetail.ascendedText.orEmpty())
                    }
                }

            },
            modifier = Modifier.setId("$viewIdPrefix-main-text"),
            style = TextStyle(
                lineHeight = dimens.fontSize.xxl
            )
        )

        // Always composed, even when bottomText is null, which leaves an empty line that still
        // takes up layout height.
        Text(
            text = campaignDetail.bottomText.orEmpty(),
            modifier = Modifier.setId("$viewIdPrefix-subtitle-label"),
            style = TextStyle(
                color = Color.grey600,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.xl
            )
        )
    }
}

/**
 * A stepped payment plan gives a compact 11sp bold primary style. Otherwise, including when
 * campaignPriceDetails is null (orFalse turns a null flag into false), the style is 12sp medium
 * grey500.
 */
val CampaignDetailUiState.topInfoTextStyle: TextStyle
    get() = if (campaignPriceDetails?.hasSteppedPaymentPlan.orFalse()) {
        TextStyle(
            color = Color.primary,
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            lineHeight = 14.sp
        )
    } else {
        TextStyle(
            color = Color.grey500,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = 16.sp
        )
    }

/**
 * Both branches are bold and use the primary color. With a stepped payment plan the price shrinks
 * to 18sp with a 20sp line height; otherwise it is 28sp with a 32sp line height, and a null
 * campaignPriceDetails falls into that default.
 */
val CampaignDetailUiState.priceStyle: TextStyle
    get() = if (campaignPriceDetails?.hasSteppedPaymentPlan.orFalse()) {
        TextStyle(
            color = Color.primary,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = (-0.2).sp,
            lineHeight = 20.sp
        )
    } else {
        TextStyle(
            color = Color.primary,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            letterSpacing = (-0.5).sp,
            lineHeight = 32.sp
        )
    }
