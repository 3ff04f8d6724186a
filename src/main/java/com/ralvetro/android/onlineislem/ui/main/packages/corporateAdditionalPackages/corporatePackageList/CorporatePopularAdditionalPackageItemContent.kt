/*
 * Draws one entry of a lazy list as a popular additional package card. It reads the entry by
 * position from a list supplied by the caller, and it reports clicks back to the caller with that
 * same position.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.cardItem.PopularAdditionalPackagesCardItem

class CorporatePopularAdditionalPackageItemContent(
    private val items: List<Any?>,
    private val onCardClicked: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        position: Int,
    ) {
        // The prefix ends with the position, so position 3 gives an id ending in "-packagelist-3".
        val viewId = "ui-main-packages-additionalPackages-packagelist-$position"
        // Each element at a drawn position must be a non-null
        // CorporatePopularAdditionalPackageCardItem, or this cast throws.
        val item = items[position] as CorporatePopularAdditionalPackageCardItem
        // The price fields reach the card as null when priceDto is null. The click lambda is
        // remembered per onCardClicked and position, so it is rebuilt only when one of them
        // changes.
        PopularAdditionalPackagesCardItem(
            cardViewIdPrefix = viewId,
            title = item.title,
            price = item.priceDto?.amount,
            priceUnit = item.priceDto?.priceUnit,
            priceTime = item.priceDto?.priceTime,
            priceTimeUnit = item.priceDto?.priceTimeUnit,
            isStarFilled = item.star,
            onClick = remember(onCardClicked, position) {
                { onCardClicked(position) }
            },
        )
    }
}
