/*
 * Draws a four-column usage bar chart on a horizontal gradient whose colours depend on the
 * selected zone type. The public composable sizes everything from the screen width. It builds a
 * ConstraintLayout in which four month labels are chained along the bottom, a divider sits just
 * above them, and each bar is stretched between the layout top and the divider, centred over its
 * label. BarGraph stacks a value label on a white rounded bar whose height is a fraction of its
 * column. MonthText draws one label. Missing list entries fall back to empty text or zero height.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.analyze

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.darkBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.lightBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.orange1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.orange2
import com.ralvetro.core.extension.orZero

/**
 * Nothing is drawn when the bar heights, bar labels or selected item are null. A null monthList
 * only blanks every month label. Only indices 0 to 3 of each list are read, so extra entries are
 * ignored.
 */
@Composable
fun PackageUsageAnalysisWithBarGraph(
    selectedSpinnerItem: TSpinnerItem?,
    barHeightList: List<Float>?,
    barTopTextList: List<String>?,
    monthList: List<String>?,
) {
    if (barHeightList == null || barTopTextList == null || selectedSpinnerItem == null) return
    // screenWidthDp is already in dp. For a 400dp screen this gives a 36dp margin, 18dp divider
    // padding, 29.25dp bar width and 320dp graph height.
    val widthPx = LocalConfiguration.current.screenWidthDp
    val marginDp = (widthPx * 0.09).dp
    val dividerDp = ((marginDp.value / 2).dp)
    val barWidthDp = ((dividerDp.value * 1.625).dp)
    val graphHeight = (widthPx * 0.8).dp
    val graphModifier = Modifier.height(height = graphHeight)

    // The item's type must be a ZoneType, or the cast throws. Each pair is drawn left to right, so
    // the "2" shade sits at the start edge.
    val zoneTypeBackgroundColor = when (selectedSpinnerItem.type as ZoneType) {
        ZoneType.SMS -> listOf(Color.lightBlue2, Color.lightBlue1)
        ZoneType.DATA -> listOf(Color.darkBlue2, Color.darkBlue1)
        ZoneType.VOICE -> listOf(Color.orange2, Color.orange1)
    }

    ConstraintLayout(modifier = graphModifier
        .background(brush = Brush.horizontalGradient(zoneTypeBackgroundColor))
        .fillMaxWidth()) {
        val (text0, text1, text2, text3, bar0, bar1, bar2, bar3, divider) =
            createRefs()

        // SpreadInside pins the first and last labels to the chain ends and spaces the middle two
        // evenly. The whole chain is inset by marginDp from both parent edges.
        createHorizontalChain(
            text0,
            text1,
            text2,
            text3,
            chainStyle = ChainStyle.SpreadInside,
        ).apply {
            constrain(this) {
                start.linkTo(anchor = parent.start, margin = marginDp)
                end.linkTo(anchor = parent.end, margin = marginDp)
            }
        }

        // The divider is only anchored vertically, to the top of text0. Because every label
        // bottom-links to the parent, this places it over the whole month row.
        HorizontalDivider(
            modifier = Modifier
                .padding(horizontal = dividerDp)
                .constrainAs(divider) {
                    bottom.linkTo(text0.top)
                }
                .background(Color.White)
        )

        // Every label links its bottom to the parent bottom, so all four share one row; their
        // horizontal position comes only from the chain.
        MonthText(
            modifier = Modifier.constrainAs(text0) {
                bottom.linkTo(parent.bottom)
            },
            text = monthList?.getOrNull(0).orEmpty()
        )

        MonthText(
            modifier = Modifier.constrainAs(text1) {
                bottom.linkTo(parent.bottom)
            },
            text = monthList?.getOrNull(1).orEmpty()
        )

        MonthText(
            modifier = Modifier.constrainAs(text2) {
                bottom.linkTo(parent.bottom)
            },
            text = monthList?.getOrNull(2).orEmpty()
        )

        MonthText(
            modifier = Modifier.constrainAs(text3) {
                bottom.linkTo(parent.bottom)
            },
            text = monthList?.getOrNull(3).orEmpty()
        )

        // fillToConstraints makes the bar column exactly as tall as the gap between the parent top
        // and the divider. Linking start and end to the label centres the column over its month.
        BarGraph(
            modifier = Modifier.constrainAs(bar0) {
                bottom.linkTo(divider.top)
                start.linkTo(text0.start)
                top.linkTo(parent.top)
                end.linkTo(text0.end)
                height = Dimension.fillToConstraints
            },
            barTopText = barTopTextList.getOrNull(0).orEmpty(),
            barHeight = barHeightList.getOrNull(0).orZero(),
            barWidth = barWidthDp
        )

        BarGraph(
            modifier = Modifier.constrainAs(bar1) {
                bottom.linkTo(divider.top)
                start.linkTo(text1.start)
                top.linkTo(parent.top)
                end.linkTo(text1.end)
                height = Dimension.fillToConstraints
            },
            barTopText = barTopTextList.getOrNull(1).orEmpty(),
            barHeight = barHeightList.getOrNull(1).orZero(),
            barWidth = barWidthDp
        )

        BarGraph(
            modifier = Modifier.constrainAs(bar2) {
                bottom.linkTo(divider.top)
                start.linkTo(text2.start)
                top.linkTo(parent.top)
                end.linkTo(text2.end)
                height = Dimension.fillToConstraints
            },
            barTopText = barTopTextList.getOrNull(2).orEmpty(),
            barHeight = barHeightList.getOrNull(2).orZero(),
            barWidth = barWidthDp
        )

        BarGraph(
            modifier = Modifier.constrainAs(bar3) {
                bottom.linkTo(divider.top)
                start.linkTo(text3.start)
                top.linkTo(parent.top)
                end.linkTo(text3.end)
                height = Dimension.fillToConstraints
            },
            barTopText = barTopTextList.getOrNull(3).orEmpty(),
            barHeight = barHeightList.getOrNull(3).orZero(),
            barWidth = barWidthDp
        )
    }
}

/**
 * Arrangement.Bottom keeps the bar resting on the divider and growing upward, with its label
 * riding directly on top.
 */
@Composable
private fun BarGraph(
    modifier: Modifier,
    barTopText: String,
    barHeight: Float,
    barWidth: Dp
) {


    Column(
        modifier = modifier
            .padding(top = dimens.spacing.xs)
            .width(80.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            text = barTopText,
            color = Color.White,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
        )

        // Column measures the label first, so the fraction applies to the height left after it.
        // For example, a 250dp inner column with a 20dp label and fraction 0.5 gives a 115dp bar.
        // Padding comes before clip and background, so the top spacing stays transparent and shows
        // as a gap under the label.
        Box(
            modifier = Modifier
                .fillMaxHeight(fraction = barHeight)
                .width(barWidth)
                .align(Alignment.CenterHorizontally)
                .padding(top = dimens.spacing.xs)
                .clip(
                    RoundedCornerShape(
                        topStart = dimens.radius.xxs,
                        topEnd = dimens.radius.xxs
                    )
                )

                .background(color = Color.White)
        )
    }
}

/**
 * The larger bottom padding lifts the month text above the chart's bottom edge, and the top
 * padding separates it from the divider.
 */
@Composable
private fun MonthText(modifier: Modifier, text: String) {
    Text(
        modifier = modifier.padding(
            top = dimens.spacing.xs,
            bottom = dimens.spacing.m2
        ),
        text = text,
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        textAlign = TextAlign.Center
    )
}
