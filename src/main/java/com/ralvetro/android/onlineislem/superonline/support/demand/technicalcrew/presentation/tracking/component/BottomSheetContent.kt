/*
 * Builds the body of a technical-crew tracking bottom sheet from one BottomSheetContentData value.
 * The sheet shows, top to bottom, a drag handle, a horizontal stepper of progress labels, a
 * swipeable pager of crew cards, up to two optional label/value cards and an optional info line.
 * BottomSheetContent is the only public entry point. It passes slices of the data to private
 * composables, and these lay out their label/value pairs through BottomSheetContentKeyValue, which
 * needs a Row parent for its weight. Each view gets a setId string built from a shared prefix,
 * with pager children also suffixed by page index. The only state kept here is the pager state,
 * which drives the indicator dots.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_28253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking.TechnicalCrewTrackingViewModel
import com.ralvetro.android.onlineislem.util.TUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.superonline.core.component.stepper.HorizontalStepperNodeItem
import com.sysabex.superonline.core.component.stepper.SolHorizontalStepper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList

@Composable
fun BottomSheetContent(
    bottomSheetContentData: TechnicalCrewTrackingViewModel.BottomSheetContentData,
) {
    // Root of the setId strings in this sheet, passed down as viewIdPrefix and id; renaming it
    // changes every derived id except the literal middle-spacer id inside
    // BottomSheetBottomContentCard.
    val PREFIX = "technical-crew-tracking-bottomsheet"

    // Keyed on stepperLabels, so the node items are rebuilt only when the label list changes, not
    // on every recomposition; every node gets the same check-square icon, and toPersistentList
    // hands the stepper an immutable list.
    val steps = remember(bottomSheetContentData.stepperLabels) {
        bottomSheetContentData.stepperLabels.map { HorizontalStepperNodeItem(title = it, iconId = R.drawable.icons_check_square) }.toPersistentList()
    }
    // No range check is done here; the same index goes to the stepper as the selected node and is
    // compared again inside nodeContent to choose the bold label.
    val selectedStep = bottomSheetContentData.stepperSelectedIndex

    Column(
        modifier = Modifier
            .setId("$PREFIX-column")
            .padding(horizontal = dimens.spacing.m1),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier
            .setId("$PREFIX-drag-handler-top-space")
            .height(dimens.size.xs))
        // A Spacer used as the visible drag handle: 40dp wide, xxs tall, with rounded corners. The
        // clip comes before background so the grey fill takes the rounded shape.
        Spacer(
            modifier = Modifier
                .setId("$PREFIX-drag-handler")
                .width(40.dp)
                .height(dimens.size.xxs)
                .clip(RoundedCornerShape(dimens.radius.xxs))
                .background(Color.grey500)
        )

        Spacer(modifier = Modifier
            .setId("$PREFIX-stepper-top-space")
            .height(dimens.size.m2))

        // nodeContent is called once per node with its index and label. Only the label whose index
        // equals stepperSelectedIndex is Bold, and the others are Medium. For example, with labels
        // A, B, C and index 1, only B is bold. Labels may wrap to two lines, and AutoSizeText
        // decides the final size.
        SolHorizontalStepper(
            modifier = Modifier.fillMaxWidth(),
            horizontalStepperNodeItems = steps,
            selectedNodeIndex = selectedStep,
            nodeContent = { index, label ->
                val color = Color.blackApp
                val fontFamily = greyCliff
                val fontWeight = if (index == bottomSheetContentData.stepperSelectedIndex) FontWeight.Bold else FontWeight.Medium
                val fontLineHeight = dimens.fontSize.s2
                val letterSpacing = dimens.letterSpacing.minus_xxxxs

                AutoSizeText(
                    text = label,
                    textStyle = TextStyle(
                        color = color,
                        fontWeight = fontWeight,
                        fontFamily = fontFamily,
                        letterSpacing = letterSpacing,
                        textAlign = TextAlign.Center,
                        lineHeight = fontLineHeight
                    ),
                    maxLines = 2,
                )
            },
            iconSize = dimens.size.xs
        )

        Spacer(modifier = Modifier
            .setId("$PREFIX-crew-info-top-space")
            .height(dimens.size.xs))

        // The same fullNameLabel and retailerNumberLabel captions are shown on every pager page;
        // only the values change per crew member.
        BottomSheetTechnicalCrewInfo(
            viewIdPrefix = "$PREFIX-crew-info",
            crewInfoList = bottomSheetContentData.crewInfoList,
            fullNameLabel = bottomSheetContentData.fullNameLabel,
            retailerNumberLabel = bottomSheetContentData.retailerNumberLabel
        )

        // The flag controls the whole card and its top spacer. Even when the flag is true, a blank
        // value hides its own column inside the card, so a card whose values are both blank draws
        // only its border.
        if (bottomSheetContentData.showFirstContentCard) {
            Spacer(modifier = Modifier
                .setId("$PREFIX-first-content-card-top-space")
                .height(dimens.size.xs))
            BottomSheetBottomContentCard(
                modifier = Modifier.setId("$PREFIX-first-content-card-row"),
                firstId = "$PREFIX-retailer-name",
                secondId = "$PREFIX-schedule-date",
                firstLabel = bottomSheetContentData.retailerNameLabel,
                firstValue = bottomSheetContentData.retailerName,
                secondLabel = bottomSheetContentData.scheduleDateLabel,
                secondValue = bottomSheetContentData.scheduleDate,
            )
        }

        // Same pattern as the first card, fed with the bundle and data offer fields instead of
        // retailer and schedule fields.
        if (bottomSheetContentData.showSecondContentCard) {
            Spacer(modifier = Modifier
                .setId("$PREFIX-second-content-card-top-space")
                .height(dimens.size.xs))
            BottomSheetBottomContentCard(
                modifier = Modifier.setId("$PREFIX-second-content-card"),
                firstId = "$PREFIX-campaign-info",
                secondId = "$PREFIX-speed",
                firstLabel = bottomSheetContentData.bundleOfferNameLabel,
                firstValue = bottomSheetContentData.bundleOfferName,
                secondLabel = bottomSheetContentData.dataOfferNameLabel,
                secondValue = bottomSheetContentData.dataOfferName,
            )
        }

        // A null infoText skips both the spacer and the row. An empty but non-null string still
        // draws the info icon with no text beside it.
        bottomSheetContentData.infoText?.let { infoText ->
            Spacer(modifier = Modifier
                .setId("$PREFIX-bottom-info-top-space")
                .height(dimens.spacing.m1))
            // The base prefix is passed as id, so the row id becomes
            // technical-crew-tracking-bottomsheet-info-text-row.
            BottomSheetBottomInfoText(
                id = PREFIX,
                text = infoText,
            )
        }

        // Always added, so the sheet keeps the same bottom gap whichever optional parts are shown.
        Spacer(modifier = Modifier
            .setId("$PREFIX-bottom-info-bottom-space")
            .height(dimens.size.l))
    }
}

/**
 * Shows one bordered, shadowed card per crew member in a horizontal pager, with a call button on
 * each page and a row of page-indicator dots when there is more than one member. The pager page
 * count follows crewInfoList.size, so an empty list renders no pages.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BottomSheetTechnicalCrewInfo(
    viewIdPrefix: String,
    crewInfoList: ImmutableList<TechnicalCrewTrackingViewModel.CrewInfo> = persistentListOf(),
    fullNameLabel: String,
    retailerNumberLabel: String,
) {
    val context = LocalContext.current
    // pageCount is a lambda that reads crewInfoList.size, so the pager follows the current list
    // size instead of a value captured once.
    val pagerState = rememberPagerState(pageCount = { crewInfoList.size })
    // The three analytics strings are resolved here during composition because stringResource is
    // composable and cannot be called inside the clickable callback below.
    val technicalCrewTracking = stringResource(id = R.string.gtm_event_category_technical_crew_tracking)
    val callClick = stringResource(id = R.string.gtm_event_action_call_click)
    val teCanliTakipClick = stringResource(id = R.string.ga_event_parameter_tet_canli_takip_ekrani_ara_click)

    HorizontalPager(
        modifier = Modifier.setId("$viewIdPrefix-horizontal-pager"),
        state = pagerState
    ) { page ->
        val item = crewInfoList[page]
        // Modifier order matters here. The shadow is drawn first, then the white rounded
        // background, then the clip. Padding comes last, so it insets the content inside the
        // painted card rather than outside it.
        Row(
            modifier = Modifier
                .setId("$viewIdPrefix-row-$page")
                .fillMaxWidth()
                .shadow(3.dp, RoundedCornerShape(dimens.radius.xs), ambientColor = Color.c_28253342, spotColor = Color.c_28253342)
                .background(Color.White, RoundedCornerShape(dimens.radius.xs))
                .clip(RoundedCornerShape(dimens.radius.xs))
                .padding(horizontal = dimens.spacing.xs, vertical = dimens.spacing.m1),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs, Alignment.CenterHorizontally),
        )
        {
            // imageModel returns the encoded base64 image string, or null when the item has no
            // image. The same profile drawable is shown while loading and on failure.
            GlideImage(
                modifier = Modifier
                    .setId("$viewIdPrefix-technician-image-$page")
                    .size(40.dp)
                    .background(Color.White, CircleShape)
                    .clip(CircleShape)
                ,
                imageModel = { item.image?.encodedBase64Image },
                component = rememberImageComponent {
                    +PlaceholderPlugin.Loading(painterResource(id = R.drawable.ic_profile_pic))
                    +PlaceholderPlugin.Failure(painterResource(id = R.drawable.ic_profile_pic))
                },
                imageOptions = ImageOptions(contentDescription = stringResource(id = R.string.content_description_image))
            )

            // Both key/value columns take weight 1f, so they split the width left after the 40dp
            // photo and the phone icon equally.
            BottomSheetContentKeyValue(
                id = "$viewIdPrefix-technician-$page",
                label = fullNameLabel,
                value = item.fullName,
            )


            BottomSheetContentKeyValue(
                id = "$viewIdPrefix-retailer-number-$page",
                label = retailerNumberLabel,
                value = item.number,
            )

            Image(
                modifier = Modifier
                    .setId("$viewIdPrefix-phone-icon-$page")
                    .clickable {
                        // On tap, a GA4 event is sent, then a category/action GA event with an
                        // empty label, and only after both is the call intent started. The number
                        // is trimmed, so surrounding spaces never reach getCallIntent.
                        AnalyticsUtil.sendGA4Event(teCanliTakipClick)
                        AnalyticsUtil.sendGAEvent(technicalCrewTracking, callClick, "")
                        context.startActivity(TUtil.getCallIntent(item.number.trim()))
                    },
                painter = painterResource(id = R.drawable.ic_button_map_directions),
                contentDescription = stringResource(id = R.string.content_description_cagri_icon)
            )
        }
    }
    // The dots appear only for two or more crew members. For example, three members give three 6dp
    // dots, with the current page's dot drawn blue.
    if (crewInfoList.size > 1) {
        Spacer(modifier = Modifier
            .setId("$viewIdPrefix-pager-indicator-top-space")
            .height(dimens.size.xs))
        Row(
            modifier = Modifier.setId("$viewIdPrefix-pager-indicator-row"),
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.Top
        ) {
            // Reading pagerState.currentPage here makes the dots recompose when the user swipes to
            // another page.
            repeat(crewInfoList.size) { index ->
                Box(
                    modifier = Modifier
                        .setId("$viewIdPrefix-pager-indicator-item-$index")
                        .clip(CircleShape)
                        .background(if (pagerState.currentPage == index) Color.c_FF3FB0E8 else Color.grey500)
                        .size(6.dp)
                )
            }
        }
    }
}

/**
 * Lays out two label/value pairs side by side inside a grey rounded border. A pair is dropped when
 * its value is blank, and the gap between pairs is added only when both are present.
 */
@Composable
private fun BottomSheetBottomContentCard(
    modifier: Modifier = Modifier,
    firstId: String,
    secondId: String,
    firstLabel: String,
    firstValue: String,
    secondLabel: String,
    secondValue: String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .border(dimens.spacing.xxxs, Color.grey400, RoundedCornerShape(dimens.radius.xs))
            .padding(vertical = 10.dp, horizontal = dimens.spacing.m1),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // isNotBlank treats whitespace-only values as missing. For example, firstValue "  " with
        // secondValue "X" shows only the second pair with no spacer, and its weight lets it fill
        // the whole row.
        if (firstValue.isNotBlank()) {
            BottomSheetContentKeyValue(
                id = firstId,
                label = firstLabel,
                value = firstValue,
            )
        }
        if (firstValue.isNotBlank() && secondValue.isNotBlank()) {
            // This id is a literal rather than derived from firstId or secondId, so both cards
            // render their middle spacer with the same id.
            Spacer(modifier = Modifier
                .setId("technical-crew-tracking-bottomsheet-content-card-middle-space")
                .width(dimens.size.l))
        }
        if (secondValue.isNotBlank()) {
            BottomSheetContentKeyValue(
                id = secondId,
                label = secondLabel,
                value = secondValue,
            )
        }
    }
}

/**
 * Shows an info icon followed by free text. The ColumnScope receiver is what allows
 * align(Alignment.Start), which overrides the parent column's centred alignment for this row only.
 */
@Composable
private fun ColumnScope.BottomSheetBottomInfoText(
    id: String,
    text: String,
) {
    Row(
        modifier = Modifier
            .setId("$id-info-text-row")
            .align(Alignment.Start),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            modifier = Modifier.setId("$id-description-icon"),
            imageVector = Icons.Filled.Info,
            contentDescription = stringResource(id = R.string.content_description_info),
            tint = Color.c_FF3FB0E8,
        )
        Spacer(modifier = Modifier
            .setId("$id-description-start-space")
            .width(dimens.size.xxs))
        // No maxLines is set, so long info text wraps onto as many lines as it needs.
        Text(
            modifier = Modifier.setId("$id-description-text"),
            text = text,
            style = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )
        )
    }
}

/**
 * Draws a caption over a value in a weighted column. The RowScope receiver is required for
 * weight(1f), so this can only be called directly inside a Row, as both callers here do.
 */
@Composable
private fun RowScope.BottomSheetContentKeyValue(
    id: String,
    label: String,
    value: String
) {
    Column(
        modifier = Modifier
            .weight(1f)
            .setId("$id-column"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caption is kept to one line and ellipsized, while the value below has no line limit
        // and wraps, so long values make the column taller instead of being cut off.
        Text(
            modifier = Modifier.setId("$id-label-text"),
            text = label,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle(
                color = Color.grey500,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.m3
            )
        )
        Text(
            modifier = Modifier.setId("$id-value-text"),
            text = value,
            style = TextStyle(
                color = Color.c_FF253342,
                fontSize = dimens.fontSize.s2,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                lineHeight = dimens.fontSize.l2
            )
        )
    }
}
