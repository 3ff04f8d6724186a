/*
 * Draws a package card in Compose with four stacked parts: a thin gradient bar, a block of title
 * and optional benefit lines, a 1dp divider, and a price area that the caller supplies.
 * SquareSmallPackageCard builds the Card and its outer Column. It then hands the benefit block to
 * PackageCardInfoListColumn, which is a ColumnScope extension so that block can claim a weighted
 * share of the card's height. Sizes, colors, elevation and corner radius all come from one
 * SquareSmallPackageCardDecoration value, so both functions read the same settings. Every id set
 * inside the card is built from cardViewIdPrefix plus a fixed suffix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * Each optional text parameter left null drops its line from the card, but an empty string is not
 * null and still produces an empty Text. The caller should give the card a bounded height through
 * modifier, because the outer Column fills that size and shares it out by weight.
 */
@Composable
fun SquareSmallPackageCard(
    modifier: Modifier = Modifier,
    cardViewIdPrefix: String,
    packageTitle: String,
    dataBenefit: String? = null,
    extraDataBenefit: String? = null,
    extraDataBenefitName: String? = null,
    voiceBenefit: String? = null,
    shortDescription: String? = null,
    cardDecoration: SquareSmallPackageCardDecoration = SquareSmallPackageCardDecoration(),
    priceDetailsContainer: @Composable ColumnScope.() -> Unit,
    onClick: () -> Unit,
) {
    // Falls back to a solid tertiary line when no gradient colors are configured
    val topLineGradientColors = cardDecoration.topLineGradientColors ?: listOf(
        Color.tertiary200, Color.tertiary200
    )
    val elevation = CardDefaults.cardElevation(
        defaultElevation = cardDecoration.cardElevation
    )
    val shape = RoundedCornerShape(cardDecoration.cardCornerRadius)
    // The container is transparent, so the only fills are the gradient bar, the benefit block's
    // cardBackgroundColor and whatever priceDetailsContainer draws. Any area those leave uncovered
    // shows what lies behind the card.
    val colors = CardDefaults.cardColors(
        containerColor = Color.Transparent
    )
    // A Material3 Card clips its content to the given shape, and that clipping is what rounds the
    // top corners of the gradient bar.
    Card(
        modifier = modifier
            .setId(cardViewIdPrefix)
            .tClickable(isRippleEffectEnable = false, onClick = onClick),
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = null
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            // The bar's height comes only from its weight. Compose first measures the unweighted
            // children (the divider and the price content), then splits the remaining height by
            // weight. For example, with lineBarWeight 1, benefitsContainerWeight 9 and 200dp left
            // over, the bar gets 20dp and the benefit block gets 180dp.
            Spacer(
                modifier = Modifier
                    .background(
                        Brush.linearGradient(
                            colors = topLineGradientColors,
                        )
                    )
                    .weight(cardDecoration.lineBarWeight)
                    .fillMaxWidth()
            )
            // These arguments are positional, and five neighbouring parameters are String?.
            // Reordering them here or in the signature would still compile but would silently show
            // the wrong text on the wrong line.
            PackageCardInfoListColumn(
                packageTitle,
                dataBenefit,
                extraDataBenefit,
                extraDataBenefitName,
                voiceBenefit,
                shortDescription,
                cardViewIdPrefix,
                cardDecoration
            )
            HorizontalDivider(thickness = 1.dp, color = Color.grey400)
            // The caller's content runs with the outer Column as its receiver, so it sits below
            // the divider and can use weight itself to compete with the bar and the benefit block
            // for height.
            priceDetailsContainer.invoke(this)
        }
    }
}

/**
 * Because this is an extension on ColumnScope, it can call weight on its root Column, and it can
 * only be called from inside a Column.
 */
@Composable
private fun ColumnScope.PackageCardInfoListColumn(
    packageTitle: String,
    dataBenefit: String? = null,
    extraDataBenefit: String? = null,
    extraDataBenefitName: String? = null,
    voiceBenefit: String? = null,
    shortDescription: String? = null,
    cardViewIdPrefix: String,
    cardDecoration: SquareSmallPackageCardDecoration
) {
    // The background comes before padding in the chain, so the fill also covers the padded edges.
    // The weight makes this block absorb the height left over after the bar and the unweighted
    // children.
    Column(
        modifier = Modifier
            .background(cardDecoration.cardBackgroundColor)
            .padding(
                horizontal = dimens.spacing.s2,
                vertical = dimens.spacing.xs,
            )
            .weight(cardDecoration.benefitsContainerWeight),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        // The title has no maxLines, so a long title wraps onto more lines and takes height from
        // inside the weighted block.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .setId("$cardViewIdPrefix-square-small-package-card-title-text"),
            text = packageTitle,
            color = Color.blackApp,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            letterSpacing = dimens.letterSpacing.minus_xxxxs,
            lineHeight = dimens.fontSize.m3
        )
        Spacer(
            modifier = Modifier.size(dimens.size.xxs)
        )
        // The benefits are arranged from the top, so any spare height inside this inner Column
        // falls below the last benefit line.
        Column(
            modifier = Modifier.setId("$cardViewIdPrefix-square-small-package-card-benefits-container"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            dataBenefit?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("$cardViewIdPrefix-square-small-package-card-data-benefit-text"),
                    text = it,
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.xl
                )
            }
            // The name is rendered only inside this row, so extraDataBenefitName is ignored
            // whenever extraDataBenefit is null.
            extraDataBenefit?.let {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        modifier = Modifier.setId("$cardViewIdPrefix-square-small-package-card-extra-data-benefit-text"),
                        text = it,
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                    // The row spaces its items by dimens.spacing.xxs, which puts that gap between
                    // the amount and its grey name.
                    extraDataBenefitName?.let { name ->
                        Text(
                            modifier = Modifier.setId("$cardViewIdPrefix-square-small-package-card-extra-data-benefit-name-text"),
                            text = name,
                            color = Color.grey500,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.m3
                        )
                    }
                }
            }
            // The id suffix here is extra-voice-benefit-text, which differs from the parameter
            // name, so anything looking this line up by id must use that exact string.
            voiceBenefit?.let {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("$cardViewIdPrefix-square-small-package-card-extra-voice-benefit-text"),
                    text = it,
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3
                )
            }
            // This is the only line drawn with AutoSizeText, which is given dimens.fontSize.xxs as
            // its minimum size and at most 5 lines. Every other line uses plain Text at a fixed
            // size.
            shortDescription?.let { description ->
                AutoSizeText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("$cardViewIdPrefix-square-small-package-card-short-description-text"),
                    text = description,
                    textAlign = TextAlign.Start,
                    textStyle = TextStyle(
                        color = Color.blackApp,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.m3
                    ),
                    autoSizeMinTextSize = dimens.fontSize.xxs,
                    maxLines = 5
                )
            }
        }
    }
}
