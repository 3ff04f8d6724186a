/*
 * Draws one package as a fixed 160 by 160 dp clickable card with a thin coloured strip on top, a
 * middle area with the title and chosen benefits, and a price row at the bottom. A click first
 * hands the card's data to onItemClick and then calls sendGAEvent, reading the category and action
 * from CMS and using the title as label. The three stacked areas share the card height by weights
 * 0.05, 0.675 and 0.275, which add up to 1. itemIndex only feeds the setId values, so each card in
 * a list gets its own ids.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.smallPackageCard

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary200
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.extension.toGradientBrushColorList
import com.ralvetro.android.onlineislem.ui.superboxFreeze.common.sendGAEvent
import com.ralvetro.data.model.card.SquarePackageCardDTO
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper

/**
 * Resolved from the application instance on first access and then reused by every card drawn from
 * this file, both for click events and for the social media key lookup.
 */
private val cmsHelper: CmsHelper by lazy {
    HesabimApplication.instance.cmsHelper
}

/**
 * The card is stateless: everything it shows comes from squarePackageCardDTO, and the click result
 * is left to the caller through onItemClick.
 */
@Composable
fun SmallPackageCard(
    squarePackageCardDTO: SquarePackageCardDTO,
    itemIndex: Int,
    onItemClick: (squarePackageCardDTO: SquarePackageCardDTO) -> Unit
) {

    // Only used for the card outline; the inner strip and price row are not clipped by separate
    // shapes.
    val cardShape = RoundedCornerShape(10.dp)

    Card(
        modifier = Modifier
            .height(160.dp)
            .width(160.dp)
            .setId("ui-main-package-component-smallPackageCard-card-${itemIndex}")
            .clickable {
                // The caller's callback runs before the analytics call, so it still runs even if
                // the event cannot be built; a null title is sent as an empty label.
                onItemClick(squarePackageCardDTO)
                sendGAEvent(
                    eventCategory = cmsHelper.getCmsValueAsString(
                        PageManager.NativeJourneyPageManager,
                        "nativejourney.event.category.mainpackages.listpage"
                    ),
                    eventAction = cmsHelper.getCmsValueAsString(PageManager.NativeJourneyPageManager, "nativejourney.event.action.packages.onlyforyou"),
                    eventLabel = squarePackageCardDTO.title ?: ""
                )
            },
        shape = cardShape,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {

            // Decoration color
            val decorationColorList = squarePackageCardDTO.specialCardDetails?.borderColorList?.toGradientBrushColorList()
                ?: squarePackageCardDTO.priceDetails?.borderColorList?.toGradientBrushColorList(Color.tertiary200)

            // The colour list is taken from specialCardDetails first and only falls through to
            // priceDetails when that side yields null. A non-null but empty list from
            // specialCardDetails does not fall through; it lands here and gets the default. The
            // same colour twice turns the gradient into a solid strip.
            val decorationBrush = if (decorationColorList.isNullOrEmpty()) {
                // If the decoration color list is null or empty, fall back to default colors
                mutableListOf(Color.tertiary200, Color.tertiary200)
            } else {
                decorationColorList
            }

            // With a 160 dp card and the 1 dp divider placed first, 159 dp is split by weight, so
            // this strip is about 159 × 0.05 ≈ 7.95 dp high.
            Spacer(
                modifier = Modifier
                    .background(
                        brush = Brush.linearGradient(decorationBrush)
                    )
                    .weight(0.05f)
                    .fillMaxWidth()
            )

            // Gets about 159 × 0.675 ≈ 107.3 dp before padding. SpaceBetween keeps the title at
            // the top and pushes the benefits and description block to the bottom of this area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimens.spacing.s2,
                        vertical = dimens.spacing.xs,
                    )
                    .weight(0.675f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start,
            ) {
                // A missing title renders as empty text, so the layout keeps its slot.
                Text(
                    text = squarePackageCardDTO.title ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .setId("ui-main-package-component-smallPackageCard-title-${itemIndex}"),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.s2,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.m3,
                )
                // Holds the benefits and the short description as one block, so SpaceBetween in
                // the parent treats them as a single item below the title.
                Column(
                    modifier = Modifier
                        .setId("ui-main-package-component-smallPackageCard-benefitCard-${itemIndex}"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // When mainBenefitList is null, no benefit lines are drawn at all, but the
                    // short description below still is.
                    squarePackageCardDTO.mainBenefitList?.let { benefits ->
                        // Data benefits, matched by key or type
                        val dataBenefits = benefits.filter { it.key.equals("data_internet", ignoreCase = true) || it.type.equals("INTERNET", ignoreCase = true) }.take(2)
                        // Matches run in list order and at most the first two are kept, e.g. three
                        // internet entries show only the first two, each on its own large bold
                        // line. Both lines share the same setId value.
                        dataBenefits.forEach { benefit ->
                            Text(
                                text = "${benefit.value} ${benefit.unitValue}",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .setId("ui-main-package-component-smallPackageCard-dataBenefit-text-${itemIndex}"),
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.l1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.xl,
                            )
                        }

                        // Social media benefit, matched by type or by the key from CMS
                        val socialMediaBenefit = benefits.firstOrNull {
                            // The CMS property is read inside the predicate, so it is fetched
                            // again for each benefit checked until one matches, on each
                            // recomposition. Only the first match is shown; an entry already shown
                            // as data can appear here too if it also matches.
                            it.type.equals("Social_Media", ignoreCase = true) ||
                                    it.key.equals(cmsHelper.getPropertyValueFromDb(PageManager.NativeJourneyPageManager, "data_social"), ignoreCase = true)
                        }
                        // Value and unit come first, in bold, with the optional name beside it in
                        // grey, spaced by the xxs spacing.
                        socialMediaBenefit?.let { benefit ->
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(
                                    text = "${benefit.value} ${benefit.unitValue}",
                                    modifier = Modifier
                                        .setId("ui-main-package-component-smallPackageCard-socialMediaBenefit-text-${itemIndex}"),
                                    color = Color.blackApp,
                                    fontSize = dimens.fontSize.s2,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff,
                                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                    lineHeight = dimens.fontSize.m3,
                                )
                                // A null name drops the grey label and leaves only the value and
                                // unit in the row.
                                benefit.name?.let {
                                    Text(
                                        text = it,
                                        modifier = Modifier,
                                        color = Color.grey500,
                                        fontSize = dimens.fontSize.s2,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = greyCliff,
                                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                        lineHeight = dimens.fontSize.m3,
                                    )
                                }
                            }
                        }

                        // Voice benefit, matched by type
                        val voiceBenefit = benefits.firstOrNull { it.type.equals("Voice", ignoreCase = true) }
                        // Only the first benefit whose type is Voice, in any letter case, is
                        // shown.
                        voiceBenefit?.let { benefit ->
                            Text(
                                text = "${benefit.value} ${benefit.unitValue}",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .setId("ui-main-package-component-smallPackageCard-voiceMediaBenefit-text-${itemIndex}"),
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.m3,
                            )
                        }
                    }
                    // Sits under the benefits in the same column. The minimum auto size is equal
                    // to the style's font size, and the text is capped at three lines.
                    squarePackageCardDTO.shortDescription?.let { desc ->
                        AutoSizeText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .setId("ui-main-package-component-smallPackageCard-shortDescription-text-${itemIndex}"),
                            text = desc,
                            textAlign = TextAlign.Start,
                            textStyle = TextStyle(
                                color = Color.blackApp,
                                fontSize = dimens.fontSize.s2,
                                fontWeight = FontWeight.Medium,
                                fontFamily = greyCliff,
                                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                lineHeight = dimens.fontSize.m3,
                            ),
                            autoSizeMinTextSize = dimens.fontSize.s2,
                            maxLines = 3,
                        )
                    }
                }
            }

            // PriceComponent
            val gradientColorList =
                squarePackageCardDTO.cardColorList.toGradientBrushColorList(Color.White)

            // A card without its own colours keeps the default background and uses the primary
            // colour for the price text; a coloured card switches the text to white so it stays
            // readable on the gradient.
            val priceTextFirstColor =
                if (squarePackageCardDTO.cardColorList.isNullOrEmpty()) Color.primary else Color.White

            // The divider has no weight, so its 1 dp is taken off the card height before the three
            // weighted areas are sized.
            HorizontalDivider(
                thickness = 1.dp,
                color = Color.grey400
            )

            // Missing price details turn into empty strings here, so the price row always receives
            // non-null text for price, period and discount label.
            val price = squarePackageCardDTO.priceDetails?.price ?: ""
            val period = squarePackageCardDTO.priceDetails?.period ?: ""
            // The discountText value is kept under this name and passed on as discountText below.
            val priceType = squarePackageCardDTO.priceDetails?.discountText ?: ""

            // Gets about 159 × 0.275 ≈ 43.7 dp. Its background is drawn from the card colour list
            // before the padding, so the gradient fills the full width of the row. discountedPrice
            // is passed on as-is and may be null, unlike the three strings above.
            SmallPackagePriceTextRow(
                modifier = Modifier
                    .weight(0.275f)
                    .background(
                        brush = Brush.linearGradient(gradientColorList!!)
                    )
                    .padding(horizontal = dimens.spacing.s2),
                itemIndex = itemIndex,
                price = price,
                period = period,
                discountText = priceType,
                discountedPrice = squarePackageCardDTO.priceDetails?.discountedPrice,
                textColor = priceTextFirstColor,
                iconUrl = squarePackageCardDTO.upsellIconUrl,
                gradualPriceApplied = squarePackageCardDTO.gradualPriceApplied,
                remainingDescription = squarePackageCardDTO.remainingDescription,
            )
        }
    }
}
