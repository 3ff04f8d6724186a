/*
 * Draws one row of a lazy price list as a selectable sale card. The class holds the whole price
 * list, a prefix for test ids, the buying type that is currently selected and a selection
 * callback, and invoke picks the row's item by index. Inside the card's price slot it builds one
 * of two text layouts, depending on whether gradual pricing applies, and passes them to
 * PriceDetailsContainer. Highlighting comes from comparing each item's packageBuyingType with
 * selectedCardBuyingType, and a tap goes back out through onSelectCardBuyingType, so the highlight
 * only moves when the caller supplies a new selected value.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.packagedetail.PriceSelectedSaleCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailInfo
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.pricedetail.PriceDetailsContainer
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.data.model.postpaid.detail.PriceDetailDto

private class PriceSelectedSaleItem(
    val items: List<PriceDetailDto>,
    val viewIdPrefix: String,
    val selectedCardBuyingType: Int,
    val onSelectCardBuyingType: (Int?) -> Unit,
) {
    /**
     * Called once per lazy row; index selects the item from items.
     */
    @Composable
    operator fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // The index must lie inside items, or the lookup throws IndexOutOfBoundsException.
        val price = items[index]
        // The id is unique per row as long as the prefix is unique per screen; for example prefix
        // "pkg" and index 2 give "pkg-price-selected-sale-card-2".
        val cardItemRef = "$viewIdPrefix-price-selected-sale-card-$index"

        // A null title is shown as empty text, while subtitle and buying type pass through
        // unchanged. The price slot gives the details container 0.6 of the weight, which relies on
        // the slot's receiver scope, and tags the container with gradualPriceApplied.
        PriceSelectedSaleCardItem(
            testRef = cardItemRef,
            elevation = dimens.elevation.zero,
            title = price.title.orEmpty(),
            subtitle = price.subTitle,
            packageBuyingType = price.packageBuyingType,
            priceDetailComp = {

                val priceDetailsContainerModifier = Modifier
                    .fillMaxWidth()
                    .weight(.6F)
                    .padding(horizontal = dimens.spacing.s2)

                val priceDetailInfos = if (price.gradualPriceApplied == true) {
                    // Gradual pricing shows two left-aligned lines that are always in the primary
                    // colour, whatever is selected. The first joins the discount description,
                    // discount price and "unit/time unit"; the second holds the remaining
                    // description.
                    listOf(
                        PriceDetailInfo(
                            value = "${price.discountDescription} ${price.discountPrice} ${price.priceUnit}/${price.priceTimeUnit}",
                            textStyle = TextStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.s2,
                            ),
                            rowArrangement = Arrangement.Start
                        ),
                        PriceDetailInfo(
                            value = price.remainingDescription.orEmpty(),
                            textStyle = TextStyle(
                                color = Color.primary,
                                fontSize = dimens.fontSize.m1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xs,
                            ),
                            rowArrangement = Arrangement.Start
                        ),
                    )
                } else {
                    // Without gradual pricing there are three right-aligned lines: the discount
                    // description, then a large price with a "unit/time unit" label, then the
                    // remaining description, which is always grey. The large price is
                    // discountPrice when a discount description exists and amount otherwise; for
                    // example, with no description and an amount of "100", it shows "100".
                    listOf(
                        PriceDetailInfo(
                            value = price.discountDescription.orEmpty(),
                            textStyle = TextStyle(
                                color = if (price.packageBuyingType != null
                                    && selectedCardBuyingType == price.packageBuyingType
                                ) {
                                    // Highlighted only when the item has a buying type and it
                                    // equals the selected one. With a selected value of 1, an item
                                    // of type 1 is primary, while an item of type 2 or a null type
                                    // is grey600.
                                    Color.primary
                                } else {
                                    Color.grey600
                                },
                                fontSize = dimens.fontSize.s1,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.s2,
                            ),
                            rowArrangement = Arrangement.End
                        ),
                        PriceDetailInfo(
                            value = "${if (price.discountDescription != null) price.discountPrice.orEmpty() else price.amount.orEmpty()}",
                            textStyle = TextStyle(
                                color = if (price.packageBuyingType != null
                                    && selectedCardBuyingType == price.packageBuyingType
                                ) {
                                    // Uses the same selection test as the description line, so the
                                    // description and the price highlight together.
                                    Color.primary
                                } else {
                                    Color.grey600
                                },
                                fontSize = dimens.fontSize.l2,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xl,
                            ),
                            preString = "${price.priceUnit}/${price.priceTimeUnit}",
                            preStringTextStyle = TextStyle(
                                color = if (price.packageBuyingType != null
                                    && selectedCardBuyingType == price.packageBuyingType
                                ) {
                                    // The unit label also follows the selection colour, so the
                                    // whole price row changes colour as one.
                                    Color.primary
                                } else {
                                    Color.grey600
                                },
                                fontSize = dimens.fontSize.s1,
                                fontWeight = FontWeight.Bold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.l1,
                            ),
                            rowArrangement = Arrangement.End
                        ),
                        PriceDetailInfo(
                            value = price.remainingDescription.orEmpty(),
                            textStyle = TextStyle(
                                color = Color.grey600,
                                fontSize = dimens.fontSize.s1,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = greyCliff,
                                lineHeight = dimens.fontSize.xs,
                            ),
                            rowArrangement = Arrangement.End
                        ),
                    )
                }

                PriceDetailsContainer(
                    modifier = priceDetailsContainerModifier,
                    testRef = "${viewIdPrefix}-price-details-container",
                    infos = priceDetailInfos,
                    tag = price.gradualPriceApplied,
                    tagSpacing = dimens.spacing.s2,
                )
            },
            isSelected = selectedCardBuyingType,
            onSelect = { onSelectCardBuyingType(it) }
        )
    }
}
