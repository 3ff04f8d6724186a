/*
 * Draws one square package card for a lazy grid cell. Content reads the item at the given index,
 * passes its title and benefit values to the card, and fills the card's price area with up to
 * three optional price lines over a gradient background. The item list, fallback gradient, click
 * callback and mapper are fixed at construction and shared by every cell, and only the index
 * changes from call to call. A click maps the item to a card DTO and hands it to the callback.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCardDecoration
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.ui.main.packages.domain.mapper.PackageDetailToSquareCardMapper
import com.ralvetro.android.onlineislem.ui.switchToPostPaid.domain.model.PackageDetailModel
import com.ralvetro.data.model.card.SquarePackageCardDTO

import kotlinx.collections.immutable.ImmutableList

/**
 * One instance serves the whole grid, so the grid's item count must match items.size for every
 * index passed to Content to be valid.
 */
internal class PackageGridItemContent(
    private val items: List<PackageDetailModel>,
    private val priceDetailDefaultGradientColors: ImmutableList<Color>,
    private val onClickSwitchPackageItem: (SquarePackageCardDTO) -> Unit,
    private val mapper: PackageDetailToSquareCardMapper
) {

    @Composable
    fun LazyGridItemScope.Content(
        index: Int
    ) {
        // Indexing throws IndexOutOfBoundsException for an index outside items, such as index 5 on
        // a five-item list.
        val item = items[index]

        // The 10:11 ratio sets the height from the width, so a cell 100 dp wide is 110 dp tall.
        // The test tag ends with the index, giving each cell its own tag, such as ...-card-3 for
        // index 3. A null title shows as empty text. The price background uses item.gradientColors
        // when it is set and the shared default gradient otherwise. The mapper builds the DTO only
        // when the card is clicked, not on each composition.
        SquareSmallPackageCard(
            modifier = Modifier
                .fillMaxWidth().aspectRatio(10f / 11f),
            testTag = "ui-topup-packages-list-square-small-package-card-$index",
            title = item.title ?: "",
            dataInfoValue = item.dataBenefit,
            dataExtraInfoValue = item.extraDataBenefit,
            dataExtraInfoText = item.extraDataBenefitName,
            minuteInfoValue = item.voiceBenefit,
            decoration = SquareSmallPackageCardDecoration(
                topLineGradientColors = item.topLineGradientColors
            ),
            priceDetailsContent = {
                PriceDetailsContainer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.6f)
                        .background(
                            brush = Brush.linearGradient(
                                colors = item.gradientColors
                                    ?: priceDetailDefaultGradientColors
                            )
                        )
                        .padding(horizontal = dimens.spacing.s2),
                    testTag = stringResource(
                        R.string.switch_to_postpaid_packages_listing_prefix_id,
                        "-package-card-price-detail-container-$index"
                    ),
                    contents = mutableListOf<PriceDetailInfo>().apply {
                        // Price lines are added in the fixed order first, second, third, and each
                        // only when its text is non-null, so the list holds zero to three entries.
                        // An item with only secondPriceText yields a single entry.
                        item.firstPriceText?.let {
                            add(
                                PriceDetailInfo(
                                    price = it,
                                    priceStyle = TextStyle(
                                        color = Color.White,
                                        fontSize = dimens.fontSize.s1,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = greyCliff,
                                        lineHeight = dimens.fontSize.s2
                                    )
                                )
                            )
                        }
                        // The second price is the large line, sized l1 where the other lines use
                        // s1, and it carries secondPriceSubText as its tag.
                        item.secondPriceText?.let {
                            add(
                                PriceDetailInfo(
                                    price = it,
                                    priceStyle = TextStyle(
                                        color = if (item.firstPriceText != null) {
                                            // When a first price line is present, the large price
                                            // is white like the small lines. With first and second
                                            // both set, the large price is white.
                                            Color.White
                                        } else {
                                            // Without a first price, the large price switches to
                                            // the primary color, so an item with only
                                            // secondPriceText shows it in primary.
                                            Color.Primary
                                        },
                                        fontSize = dimens.fontSize.l1,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = greyCliff,
                                        letterSpacing = dimens.letterSpacing.minus_xxxs,
                                        lineHeight = dimens.fontSize.l2
                                    ),
                                    tag = item.secondPriceSubText,
                                    tagStyle = TextStyle(
                                        color = if (item.firstPriceText != null) {
                                            // The tag uses the same condition as the price, so the
                                            // price and its tag always share one color.
                                            Color.White
                                        } else {
                                            Color.Primary
                                        },
                                        fontSize = dimens.fontSize.s1,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = greyCliff,
                                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                        lineHeight = dimens.fontSize.m1
                                    )
                                )
                            )
                        }
                        // The third line reuses the first line's small white SemiBold style, so
                        // with all three set the large price sits between two identical small
                        // lines.
                        item.thirdPriceText?.let {
                            add(
                                PriceDetailInfo(
                                    price = it,
                                    priceStyle = TextStyle(
                                        color = Color.White,
                                        fontSize = dimens.fontSize.s1,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = greyCliff,
                                        lineHeight = dimens.fontSize.s2
                                    )
                                )
                            )
                        }
                    }
                )
            },
            onContainerClick = {
                onClickSwitchPackageItem(
                    mapper.mapPackageDetailModelToSquareCard(item)
                )
            }
        )
    }
}
