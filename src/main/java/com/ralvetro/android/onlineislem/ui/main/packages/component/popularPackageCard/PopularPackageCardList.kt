/*
 * Shows package cards stacked vertically, one per DTO and in list order, by passing each DTO's
 * fields to PopularAdditionalPackagesCardItem and sending a tapped card's DTO back through
 * onItemClick.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.component.popularPackageCard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist.cardItem.PopularAdditionalPackagesCardItem
import com.ralvetro.data.model.card.RectanglePackageCardDTO

@Composable
fun PopularPackageCardList(
    rectanglePackageCardList: List<RectanglePackageCardDTO>,
    onItemClick: (RectanglePackageCardDTO) -> Unit
){

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The index makes each card's id prefix distinct, so the third item gets a prefix ending
        // in "-2". An empty list leaves the column empty.
        rectanglePackageCardList.forEachIndexed {
                // The shown price is discountedPrice when present, else price, and null if
                // priceDetails is null. The star is filled when isStarFilled is true or any badge
                // exists; a null isStarFilled counts as false.
                index, item ->
            PopularAdditionalPackagesCardItem(
                cardViewIdPrefix = "ui-main-packages-component-popularPackageCard-$index",
                title = item.title,
                price = item.priceDetails?.discountedPrice ?: item.priceDetails?.price,
                priceUnit = item.priceDetails?.priceUnit,
                priceTime = item.priceDetails?.priceTime,
                priceTimeUnit = item.priceDetails?.priceTimeUnit,
                isStarFilled = item.isStarFilled == true || item.badgeDto != null,
                onClick = { onItemClick(item)},
            )
        }
    }
}
