/*
 * Renders the popular-package card at one index of a list inside a lazy item. It spreads the
 * item's optional price parts into the card's arguments and reports clicks by index.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.cardItem.PopularAdditionalPackagesCardItem

@Composable
fun LazyItemScope.PopularAdditionalPackagesItemContent(
    items: List<PopularAdditionalPackageCardItem>,
    onCardClicked: ((index: Int) -> Unit),
    index: Int
) {
    // Throws if index is outside items, so callers must pass a valid position.
    val item = items[index]
    // The view id prefix embeds the index, so index 2 ends in "-packagelist-2".
    PopularAdditionalPackagesCardItem(
        cardViewIdPrefix = "ui-main-packages-additionalPackages-packagelist-${index}",
        title = item.title,
        price = item.priceDto?.amount,
        priceUnit = item.priceDto?.priceUnit,
        priceTime = item.priceDto?.priceTime,
        priceTimeUnit = item.priceDto?.priceTimeUnit,
        isStarFilled = item.star,
        onClick = { onCardClicked.invoke(index) }
    )
}
