/*
 * Builds one grid cell for a SuperBox package list from its index. It reads the item, builds the
 * benefit icon URLs and checks for 5G, then draws the card. A click reports the index back to the
 * caller.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.ui.main.packages.component.smallPackageCard.SmallSuperBoxPackageCard
import com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.common.NetworkType
import com.ralvetro.data.model.card.SquarePackageCardDTO

internal class IndexedPackageCardItem(
        private val items : List<Any>,
        private val superBox5gIconUrl : String,
        private val onCardClicked : (Int) -> Unit,
        private val superBoxBaseBenefitIconUrl : String,
    ) {
        @Composable
        operator fun invoke(scope: LazyGridItemScope, index: Int) {
            val selectedItem = items[index]
            // An item that is not a SquarePackageCardDTO throws ClassCastException here.
            val packageDetailDTO = selectedItem as SquarePackageCardDTO
            // Each benefit image is appended to the base URL. With base "b/" and image "x.png" you
            // get "b/x.png". A null fourGBenefits gives a null list, not an empty one.
            val benefitIcUrlList = packageDetailDTO.fourGBenefits?.map { benefitDetail ->
                superBoxBaseBenefitIconUrl + benefitDetail.image
            }
            // Letter case is ignored, so any casing of the FIVE_G type string counts as 5G.
            val is5G = packageDetailDTO.superboxPackageNetworkType.equals(
                NetworkType.FIVE_G.type,
                ignoreCase = true
            )
            SmallSuperBoxPackageCard(
                packageDetailDTO,
                index,
                is5G,
                benefitIcUrlList,
                superBox5gIconUrl
            ) {
                // The card's click lambda reports the grid index, not the DTO.
                onCardClicked(index)
            }
        }
    }
