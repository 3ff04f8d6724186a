/*
 * Renders one suggested-campaign card as a clickable, shadowed white column with three stacked
 * parts: a gradient header, an optional 4-column grid of benefit images, and a divider plus
 * payment plan that appear only when a price is present. The header holds an optional banner, the
 * campaign name and a row of property items, and a white triangle is drawn over its bottom-right.
 * getTopContentBackgroundColor picks the header gradient from the model. Most children get an id
 * built from viewIdPrefix plus a fixed suffix or an index, so a distinct prefix per card keeps
 * those ids distinct.
 */
package com.sysabex.superonline.campaignchange.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.Grid
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF324D67
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF1D242D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF6BBAE7
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF034EA2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_116BE1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_273A7D
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.drawTriangle
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.superonline.campaignchange.domain.model.SuggestionCampaignListItemUiModel
import com.sysabex.superonline.core.component.campaign.CampaignCardPropertyItem
import com.sysabex.superonline.core.component.campaign.CampaignPaymentPlan
import com.sysabex.superonline.core.model.InternetProductType

@Composable
fun SuggestionCampaignListCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    uiModel: SuggestionCampaignListItemUiModel,
    onClick: () -> Unit
) {
    // Modifier order matters: click handling and the id cover the whole card, the shadow uses the
    // rounded s2 shape before the white background is drawn, and padding comes last so every child
    // is inset by spacing.xs.
    Column(
        modifier = modifier
            .tClickable(onClick = onClick)
            .setId("$viewIdPrefix-container-column")
            .shadow(
                elevation = dimens.elevation.xxs, shape = RoundedCornerShape(dimens.radius.s2)
            )
            .background(Color.White)
            .padding(dimens.spacing.xs),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Read once here so the draw lambda below can turn this Dp into pixels with toPx during
        // the draw phase.
        val spacingM1 = dimens.spacing.m1

        // Only the top corners are rounded, so the header's bottom edge meets the sections below
        // it squarely.
        val radius = dimens.radius.run {
            RoundedCornerShape(
                topStart = xs, topEnd = xs, bottomStart = zero, bottomEnd = zero
            )
        }

        Column(
            modifier = Modifier
                .setId("$viewIdPrefix-top-content-column")
                .fillMaxWidth()
                .clip(radius)
                .background(getTopContentBackgroundColor(uiModel))
                .drawWithContent {
                    // drawContent runs first so the white triangle is painted over the gradient
                    // and the header's children rather than under them.
                    drawContent()

                    // The vertex sits 9dp above the bottom edge, matching the 9dp height, and
                    // spacing.m1 in from the right edge, with a base width also of spacing.m1.
                    drawTriangle(
                        vertex = Offset(
                            x = size.width - spacingM1.toPx(),
                            y = size.height - 9.dp.toPx()
                        ),
                        height = 9.dp,
                        baseWidth = spacingM1,
                        color = Color.White
                    )
                }
                .padding(start = dimens.spacing.xs,
                    top = dimens.spacing.xs,
                    end = dimens.spacing.xs,
                    bottom = dimens.spacing.s2
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The banner and its spacer appear only for non-null, non-blank text; the == true
            // comparison turns a null into false.
            if (uiModel.bannerText?.isNotBlank() == true) {
                Box(
                    modifier = Modifier
                        .setId("$viewIdPrefix-banner-box")
                        .clip(RoundedCornerShape(dimens.radius.xxs))
                        .background(Color.secondary200)
                        .padding(horizontal = dimens.spacing.xs, vertical = dimens.spacing.xxs),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = uiModel.bannerText,
                        modifier = Modifier.setId("$viewIdPrefix-banner-text"),
                        style = TextStyle(
                            color = Color.White,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            lineHeight = dimens.fontSize.l1,
                        )
                    )
                }
                Spacer(
                    modifier = Modifier
                        .setId("$viewIdPrefix-banner-bottom-spacer")
                        .size(dimens.size.xxs)
                )
            }
            Text(
                text = uiModel.campaignName,
                modifier = Modifier
                    .setId("$viewIdPrefix-campaign-name-text"),
                overflow = TextOverflow.Ellipsis,
                style = TextStyle(
                    color = Color.White,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3,
                )
            )
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-campaign-name-bottom-spacer")
                    .size(dimens.size.s)
            )
            Row(
                modifier = Modifier
                    .setId("$viewIdPrefix-properties-row")
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceAround,
                verticalAlignment = Alignment.Top
            ) {
                // Each property item gets weight 1f, so N items split the row width evenly; the
                // index in the id prefix keeps item ids apart.
                uiModel.properties.forEachIndexed { index, model ->
                    CampaignCardPropertyItem(
                        modifier = Modifier.weight(1f),
                        viewIdPrefix = "$viewIdPrefix-campaign-card-property-item-$index",
                        icon = model.icon,
                        title = model.title.orEmpty(),
                        subtitle = model.subtitle
                    )
                }
            }
        }

        if (uiModel.benefitList.isNotEmpty()) {
            // Weight of the filler that completes the last row of the 4-column grid
            val emptyCount = remember {
                // Worked example: 6 benefits give 6 % 4 = 2, so the filler weight is 2; 8 benefits
                // give 4 - 0 = 4, which means the last row is already full.
                4 - (uiModel.benefitList.size % 4)
            }

            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-benefits-top-spacer")
                    .size(dimens.size.xxs)
            )

            // The content lambda is called once per index, passed as it, inside a scope that
            // supports weight, so each BenefitBox with weight 1f takes one quarter of a full row,
            // less the xxs spacing.
            Grid(
                modifier = Modifier.padding(dimens.spacing.xs),
                itemCount = uiModel.benefitList.size,
                maxSpan = 4,
                viewIdPrefix = "$viewIdPrefix-benefit-list-grid",
                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
            ) {
                BenefitBox(
                    modifier = Modifier
                        .weight(1f)
                        .height(56.dp),
                    viewIdPrefix = "$viewIdPrefix-benefit-box-$it",
                    imageUrl = uiModel.benefitList[it]
                )

                // After the last box, a filler with weight emptyCount keeps the final row's boxes
                // as wide as those above. With 6 benefits the last row has two boxes of weight 1
                // and a filler of weight 2. No filler is added when the count is a multiple of 4.
                if (it == uiModel.benefitList.lastIndex && emptyCount != 4) {
                    Spacer(
                        modifier = Modifier
                            .setId("$viewIdPrefix-benefit-box-empty-spacer")
                            .weight(emptyCount.toFloat())
                    )
                }
            }
        }

        // The divider only separates two sections that both exist: a non-empty benefit grid and a
        // non-blank price.
        if (uiModel.benefitList.isNotEmpty() && uiModel.priceDetail.price.isNullOrBlank().not()) {
            HorizontalDivider(
                modifier = Modifier
                    .layout { measurable, constraints ->
                        val width = constraints.maxWidth + spacingM1.roundToPx()

                        val placeable = measurable.measure(
                            constraints = constraints.copy(maxWidth = width)
                        )

                        layout(placeable.width, placeable.height) {
                            // placeRelative mirrors the position in right-to-left layouts; at
                            // offset 0 the layout's start edge is used either way.
                            placeable.placeRelative(0, 0)
                        }
                    }
            )
        }

        // The payment plan shows only for a non-blank price. orEmpty is still needed because price
        // stays a nullable type, and it turns each missing info text into an empty string.
        if (uiModel.priceDetail.price.isNullOrBlank().not()) {
            CampaignPaymentPlan(
                modifier = Modifier
                    .padding(
                        start = dimens.spacing.xs,
                        top = dimens.spacing.xs,
                        bottom = dimens.spacing.xxs
                    ),
                viewIdPrefix = "$viewIdPrefix-payment-plan",
                price = uiModel.priceDetail.price.orEmpty(),
                priceStyle = TextStyle(
                    color = Color.primary,
                    fontSize = dimens.fontSize.l1,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff
                ),
                ascendedText = uiModel.priceDetail.ascendedText.orEmpty(),
                topInfoText = uiModel.priceDetail.topInfoText.orEmpty(),
                centerInfoText = uiModel.priceDetail.centerInfoText.orEmpty(),
                bottomInfoText = uiModel.priceDetail.bottomInfoText.orEmpty(),
            )
        }
    }
}

/**
 * The branch order sets priority: a special campaign gets the dark gradient even when its product
 * type is fiber; a fiber product type gets the light-blue pair; anything else gets the default
 * blue pair. linearGradient resolves Offset.Infinite to the drawn area's bottom-right corner, so
 * the first colour starts there and the second ends at the top-left.
 */
@Composable
private fun getTopContentBackgroundColor(model: SuggestionCampaignListItemUiModel): Brush {
    return Brush.linearGradient(
        colors = when {
            model.isSpecialCampaign -> {
                listOf(Color.C_FF324D67, Color.C_FF1D242D)
            }

            // Matches only when productTypeDesc equals the code string of
            // InternetProductType.TTFIBER; a null or different value falls through to the default
            // gradient.
            model.productTypeDesc == InternetProductType.TTFIBER.code -> {
                listOf(Color.C_FF6BBAE7, Color.C_FF034EA2)
            }

            else -> {
                listOf(Color.C_116BE1, Color.C_273A7D)
            }
        },
        start = Offset.Infinite,
        end = Offset.Zero
    )
}
