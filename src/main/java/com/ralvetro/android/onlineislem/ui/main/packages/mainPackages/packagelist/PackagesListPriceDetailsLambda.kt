/*
 * Builds the price area of a package card from the item's price data. The area has a linear
 * gradient background made from the item's price colors. It shows either a two-line discount
 * summary or a description above a large price with a unit-per-time subtext, depending on
 * gradualPriceApplied. It is meant for the card's price slot inside a column, where it fills the
 * width and takes a 0.4 weight share of the height.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

/**
 * priceColor must be non-null or the !! throws. textColor is used for every line of text.
 */
@Composable
internal fun ColumnScope.PackagesListPriceDetailsLambda(
    item: SquareSmallPackageCardItem
) = item.run {
    // When gradualPriceApplied is true, the first line joins discount description, discount price,
    // unit and time unit, and the second line shows remainingDescription or an empty string. In
    // the interpolated strings, a null field prints as the text null; for example, a null
    // priceUnit with priceTimeUnit X gives "null/X". When the flag is false or null, the main line
    // uses discountPrice, then amount, then an empty string, with unit/time unit as its subtext.
    PriceDetailsContainer(
        modifier = Modifier
            .fillMaxWidth()
            .weight(0.4f)
            .background(
                Brush.linearGradient(
                    priceColor!!
                )
            ).padding(
                vertical = 0.dp,
                horizontal = dimens.spacing.s2
            ),
        viewIdPrefix = "ui-main-packages-postpaid-packages-package-list-price-details-container",
        priceDetails = if (gradualPriceApplied == true)
            listOf(
                PriceDetailInfo(
                    text = "${priceDto?.discountDescription} ${priceDto?.discountPrice} ${priceDto?.priceUnit}/${priceDto?.priceTimeUnit}",
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2
                    )
                ),
                PriceDetailInfo(
                    text = priceDto?.remainingDescription ?: "",
                    textStyle = TextStyle(
                        color = textColor,
                        fontSize = dimens.fontSize.s1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.s2
                    )
                )
            )
        else listOf(
            PriceDetailInfo(
                text = priceDto?.discountDescription ?: "",
                textStyle = TextStyle(
                    color = textColor,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.s2
                )
            ),
            PriceDetailInfo(
                text = priceDto?.discountPrice ?: priceDto?.amount
                ?: "",
                textStyle = TextStyle(
                    color = textColor,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxs,
                    lineHeight = dimens.fontSize.l2
                ),
                subText = "${priceDto?.priceUnit}/${priceDto?.priceTimeUnit}",
                subTextStyle = TextStyle(
                    color = textColor,
                    fontSize = dimens.fontSize.s1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m1
                )
            )
        ),
        gradualPriceApplied = gradualPriceApplied,
        space = dimens.spacing.xxs
    )
}
