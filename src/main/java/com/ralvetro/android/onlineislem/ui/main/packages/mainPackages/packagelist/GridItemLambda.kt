/*
 * Renders one lazy-grid cell as a square package card. It reads the titles, benefits and colors
 * from the list entry at the given index. The card's price area is drawn by
 * PackagesListPriceDetailsLambda, and its click runs a CardClickLambda.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SquareSmallPackageCardDecoration

/**
 * Throws if index is out of range or the entry there is not a SquareSmallPackageCardItem; a null
 * title is shown as an empty string.
 */
@Composable
fun LazyGridItemScope.GridItemLambda(
    items: List<Any?>,
    onCardClicked: (Int) -> Unit,
    index: Int
) = (items[index] as SquareSmallPackageCardItem).run {
    // The view id prefix embeds the index, so each cell gets a distinct id. The click handler is
    // remembered per callback and index, so recompositions reuse the same CardClickLambda.
    SquareSmallPackageCard(
        modifier = Modifier.aspectRatio(1f, false),
        cardViewIdPrefix = "ui-main-packages-postpaid-packages-package-list-square-small-package-card-${index}",
        packageTitle = title ?: "",
        dataBenefit = dataBenefit,
        extraDataBenefit = extraDataBenefit,
        extraDataBenefitName = extraDataBenefitName,
        voiceBenefit = voiceDataBenefit,
        cardDecoration = SquareSmallPackageCardDecoration(topLineGradientColors = spaceColor),
        priceDetailsContainer = { PackagesListPriceDetailsLambda(item = this@run) },
        onClick = remember(onCardClicked, index) { CardClickLambda(onCardClicked, index) }
    )
}
