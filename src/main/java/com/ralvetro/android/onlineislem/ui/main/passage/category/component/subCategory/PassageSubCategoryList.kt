/*
 * Builds one lazily scrolled column holding a row per category, then a titled small-card row, then
 * an empty spacer at the end.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.category.component.subCategory

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SmallCardRow
import com.ralvetro.core.model.CardData
import com.ralvetro.data.model.response.PasajCategoryDTO

@Composable
fun PassageSubCategoryList(
    cardDataList: List<CardData>?,
    categoryList: List<PasajCategoryDTO>,
    onClickInsiderRow: (String) -> Unit,
    smallCardRowTitle: String,
    onClick: (PasajCategoryDTO) -> Unit
) {
    LazyColumn {
        // Each category gets its own row, and a click passes that row's DTO straight to onClick.
        items(categoryList) { item ->
            PassageSubCategoryRow(pasajCategoryDTO = item, onClick = { onClick(it) })
        }
        item {
            // The card row comes after every category row, and a null cardDataList is passed to
            // SmallCardRow unchanged.
            SmallCardRow(smallCardRowTitle, cardDataList, onClickInsiderRow)
        }

        item {
            // The spacer's size comes only from its padding, 2dp wide and 34dp tall.
            Spacer(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .padding(bottom = 34.dp)
            )
        }
    }
}
