/*
 * Draws a horizontal usage bar with a translucent track, a white fill and per-item markers and
 * labels. The fill and the markers are placed from integer percentages that computePercentage
 * turns into fractions of the bar width. A ConstraintLayout over the bar puts limit labels above
 * the markers and price labels below them. Each limit label is measured first, so that one near an
 * edge can be pinned to that edge instead of centred on its marker.
 */
package com.ralvetro.android.onlineislem.ui.main.card.soltcellusage.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.pxToDp
import com.ralvetro.data.model.balance.SolBalanceBarItemDtoV3

/**
 * Renders one bar, where itemIndex and viewIdPrefix only build the test ids. progressBarWidth is
 * used twice: once as the Box width and once, through its raw dp value, in the marker and label
 * arithmetic, so both stay consistent.
 */
@Composable
fun SolBalanceProgressBar(
    modifier: Modifier,
    progressBarWidth: Dp,
    progressPercentage: Int,
    itemIndex: Int,
    barItemList: List<SolBalanceBarItemDtoV3>,
    viewIdPrefix: String,
) {
    // The same dimension serves as the corner radius of both bar layers and as the diameter of
    // each marker circle.
    val progressBarVerticalPadding = dimensionResource(R.dimen.app_padding_4)
    val progressBarCircleSize = dimensionResource(R.dimen.app_padding_2)
    val progressBarHeight = dimensionResource(R.dimen.app_padding_8)

    val clipShapePercent = RoundedCornerShape(progressBarVerticalPadding)
    val context = LocalContext.current

    // Both Spacers are aligned CenterStart in this 48dp box, so the fill overlaps the track from
    // the left edge and is vertically centred with it.
    Box(
        modifier = modifier
            .width(progressBarWidth)
            .height(48.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        // The background track always spans the full width at 30% white, and it carries the
        // indicator test id.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(progressBarHeight)
                .background(color = Color.White.copy(alpha = 0.3f), shape = clipShapePercent)
                .setId("$viewIdPrefix-component-progress-bar-indicator-$itemIndex"),
        )

        // The fill's width fraction is progressPercentage / 100, so 45 covers 0.45 of the track.
        Spacer(
            modifier = Modifier
                .fillMaxWidth(fraction = computePercentage(progressPercentage))
                .padding(vertical = dimens.spacing.xxs)
                .height(progressBarHeight)
                .background(color = Color.White, shape = clipShapePercent),
        )

        ConstraintLayout(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Each item can add up to three views: a marker and limit label when barPercentage is
            // set, and a price label. Refs are created per iteration, so items do not share
            // constraints.
            barItemList.forEachIndexed { index, solBalanceBarItemDto ->
                solBalanceBarItemDto.barPercentage?.also {
                    val (textConstraint, circleConstraint) = createRefs()
                    val quotaCirclePercentage = computePercentage(it)
                    // The marker offset scales over the width minus the bar height and then adds
                    // the circle size. With a 300dp width, an 8dp height, a 2dp circle size and a
                    // value of 50, the offset is 292 × 0.5 + 2 = 148dp.
                    val quotaCircleStartMargin = (progressBarWidth.value - progressBarHeight.value) * (quotaCirclePercentage) + progressBarCircleSize.value

                    Spacer(
                        modifier = Modifier
                            .constrainAs(circleConstraint) {
                                start.linkTo(parent.start, quotaCircleStartMargin.dp)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                            }
                            .size(progressBarVerticalPadding)
                            .background(color = Color.secondary, shape = CircleShape),
                    )

                    solBalanceBarItemDto.limitText?.also {
                        // The label is measured with the same style that BarInfoText renders, so
                        // the measured width matches the drawn width.
                        val textMeasure = rememberTextMeasurer()
                        // The unit is appended after a space only when it is non-null, so "10"
                        // with "GB" becomes "10 GB" and "10" with no unit stays "10".
                        val measureText = it + (solBalanceBarItemDto.limitTextUnit?.let { " $it" } ?: "")
                        val textMeasured = textMeasure.measure(
                            AnnotatedString(measureText),
                            TextStyle(
                                color = Color.White,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.m3,
                            ),
                        )
                        // Space left between the marker and each bar end. At 300dp, 0.9 and a 2dp
                        // circle size, the end side has 28dp and the start side has 272dp.
                        val endRemainingPart = (1 - quotaCirclePercentage) * progressBarWidth.value - progressBarCircleSize.value
                        val startRemainingPart = quotaCirclePercentage * progressBarWidth.value + progressBarCircleSize.value
                        // The measured width is in pixels, so half of it is converted to dp before
                        // it is compared with the dp-based remaining parts.
                        val halfTextSize = (textMeasured.size.width / 2).pxToDp(context)

                        BarInfoText(
                            text = measureText,
                            modifier = Modifier
                                .constrainAs(textConstraint) {
                                    // Pin the label to a bar edge when half of it would not fit on that side of the circle
                                    when {
                                        // The end check runs first, so a label too wide for both
                                        // sides is pinned to the end. For example, a half-width of
                                        // 30dp against 28dp on the end side pins the label there.
                                        halfTextSize >= endRemainingPart -> end.linkTo(parent.end)
                                        halfTextSize >= startRemainingPart -> start.linkTo(parent.start)
                                        else -> {
                                            start.linkTo(circleConstraint.start)
                                            end.linkTo(circleConstraint.end)
                                        }
                                    }
                                    // Limit labels always sit at the top edge, while price labels
                                    // sit at the bottom, so the two never share a row.
                                    top.linkTo(parent.top)
                                }
                                .setId("$viewIdPrefix-component-card-$itemIndex-limit-text-$index"),
                            fontWeight = FontWeight.SemiBold,
                            color = Color.White,
                        )
                    }
                }

                // The price label does not depend on barPercentage; it needs only a non-null
                // pricePercentage and non-empty priceText.
                if (solBalanceBarItemDto.pricePercentage != null && solBalanceBarItemDto.priceText.isNotEmpty()) {
                    val priceConstraint = createRef()
                    // The guideline starts two percentage points before the price value, so 40
                    // places the label's start at 0.38 of the width.
                    val priceStartGuideLine = createGuidelineFromStart(computePercentage(solBalanceBarItemDto.pricePercentage!! - 2))

                    BarInfoText(
                        text = solBalanceBarItemDto.priceText + " " + solBalanceBarItemDto.priceTextUnit,
                        modifier = Modifier
                            .constrainAs(priceConstraint) {
                                start.linkTo(priceStartGuideLine)
                                bottom.linkTo(parent.bottom)
                            }
                            .setId("$viewIdPrefix-component-card-$itemIndex-price-text-$index"),
                        fontWeight = if (solBalanceBarItemDto.currentTier) FontWeight.Bold else FontWeight.SemiBold,
                        color = Color.secondary.copy(alpha = if (solBalanceBarItemDto.currentTier) 1f else 0.6f),
                    )
                }
            }
        }
    }
}

/**
 * Its style must stay identical to the TextStyle measured above, or the edge-pinning decision
 * would use a wrong width.
 */
@Composable
private fun BarInfoText(
    text: String,
    modifier: Modifier,
    fontWeight: FontWeight,
    color: Color,
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = 11.sp,
            fontWeight = fontWeight,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.m3,
        ),
    )
}

/**
 * Divides by 100 without clamping, so 75 becomes 0.75 and 250 becomes 2.5.
 */
private fun computePercentage(rawValue: Int): Float = (rawValue / 100f)
