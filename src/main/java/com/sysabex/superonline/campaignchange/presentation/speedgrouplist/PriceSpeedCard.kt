/*
 * Renders a tappable white card that pairs a speed figure with a price. From left to right it
 * shows a thin colored strip, the speed value over its label, a divider, the price with its
 * ascended text over a price label, and a trailing arrow icon. Each element gets an id, or an id
 * prefix, built from viewIdPrefix plus a fixed suffix, so cards with different prefixes keep their
 * ids apart. Taps anywhere on the row go to onButtonClick, which does nothing by default.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.superonline.core.component.campaign.AscendedText
import com.sysabex.superonline.campaignchange.R

/**
 * The caller's modifier starts the chain, ahead of the card's own shadow, background and padding.
 * Any size or padding the caller passes therefore sits outside the rounded card. The arrangement
 * of children is fixed here, so callers only supply text, the strip color and the click action.
 */
@Composable
fun PriceSpeedCard(
    viewIdPrefix: String,
    modifier: Modifier = Modifier,
    speedValue: String,
    speedLabel: String,
    priceValue: String,
    priceAscendedText: String,
    priceLabel: String,
    gradientColor: Color,
    onButtonClick: () -> Unit = {},
) {
    // Shadow and background use the same rounded shape, so the shadow follows the corners. Padding
    // comes after the background, so the white fill also covers the padded area. Only the end edge
    // is padded, which keeps the colored strip flush with the left edge. The IntrinsicSize.Min
    // height makes the row as tall as its tallest child, which gives the strip's fillMaxHeight a
    // bounded height to fill.
    Row(
        modifier = modifier
            .setId("$viewIdPrefix-row")
            .tClickable { onButtonClick() }
            .shadow(
                shape = RoundedCornerShape(dimens.radius.xs),
                elevation = dimens.elevation.m
            )
            .background(
                shape = RoundedCornerShape(dimens.radius.xs),
                color = Color.White
            )
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .padding(
                top = 0.dp,
                end = dimens.spacing.xs,
                bottom = 0.dp,
                start = 0.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The strip's width is fixed at dimens.size.xs, and its height comes from the row's
        // intrinsic height. drawBehind paints a solid rectangle in gradientColor over the strip's
        // whole area.
        Spacer(
            modifier = Modifier
                .setId("$viewIdPrefix-gradient-vertical-line")
                .drawBehind { drawRect(gradientColor) }
                .width(dimens.size.xs)
                .fillMaxHeight()
        )
        // The two columns share the width left over after the strip, divider and icon, in a 10:9
        // ratio. For example, with 190dp left over, the speed column gets 100dp and the price
        // column gets 90dp.
        Column(
            modifier = Modifier
                .setId("$viewIdPrefix-speed-component")
                .padding(
                    start = dimens.spacing.m1,
                    top = dimens.spacing.s2,
                    bottom = dimens.spacing.s2,
                )
                .weight(10f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.setId("$viewIdPrefix-speed-value"),
                text = speedValue,
                style = TextStyle(
                    fontSize = dimens.fontSize.l2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    color = Color.c_FF253342,
                    lineHeight = dimens.fontSize.xl,
                    letterSpacing = dimens.letterSpacing.minus_xxxs
                )
            )
            Text(
                modifier = Modifier.setId("$viewIdPrefix-speed-label"),
                text = speedLabel,
                style = TextStyle(
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    color = Color.grey600,
                    lineHeight = dimens.fontSize.m3,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs
                )
            )
        }
        // The divider's start and end padding set the gap between the two columns. It stretches to
        // the row's height, because the row is sized by intrinsic height.
        VerticalDivider(
            modifier = Modifier
                .setId("$viewIdPrefix-vertical-divider")
                .padding(
                    start = dimens.spacing.l,
                    end = dimens.spacing.m2
                ),
            thickness = 1.dp,
            color = Color.grey400
        )
        // With horizontalAlignment End, the price text and its label line up against the right
        // side, next to the arrow.
        Column(
            modifier = Modifier
                .setId("$viewIdPrefix-price-component")
                .padding(
                    top = dimens.spacing.m1,
                    end = dimens.spacing.xs,
                    bottom = dimens.spacing.m1,
                )
                .weight(9f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // AscendedText gets the prefix extended with "-ascended-text" rather than a modifier
            // with an id. Its ascendedFontSize is s1, the same size as the price label below it.
            AscendedText(
                viewIdPrefix = "$viewIdPrefix-ascended-text",
                text = priceValue,
                ascendedText = priceAscendedText,
                priceStyle = TextStyle(
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    color = Color.primary,
                    lineHeight = dimens.fontSize.l2
                ),
                ascendedFontSize = dimens.fontSize.s1
            )
            // The column's End alignment places this Text box on the right. textAlign End also
            // keeps wrapped lines right-aligned inside the box.
            Text(
                modifier = Modifier.setId("$viewIdPrefix-price-label"),
                text = priceLabel,
                textAlign = TextAlign.End,
                style = TextStyle(
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    color = Color.grey600,
                    lineHeight = dimens.fontSize.s2,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs
                )
            )
        }
        // The icon has no click handler of its own, so taps on it reach onButtonClick through the
        // row's tClickable. Its content description comes from a string resource.
        Icon(
            modifier = Modifier.setId("$viewIdPrefix-expand-button-arrow-icon"),
            painter = painterResource(id = R.drawable.ic_icons_arrow_large_right),
            contentDescription = stringResource(R.string.content_description_sol_campaign_change_arrow_icon)
        )
    }
}
