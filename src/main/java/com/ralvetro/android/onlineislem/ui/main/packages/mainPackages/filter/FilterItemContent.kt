/*
 * Draws one selectable filter value as a bordered card inside a lazy list. Taps go through
 * FilterValueClickAction to the shared filter callback, and FilterValueLabelContent fills the
 * card.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

class FilterItemContent(
    private val items: List<Any?>,
    private val onFilterClick: (FilterCardItem, FilterValueItem) -> Unit,
    private val categoryItem: FilterCardItem,
    private val prefixId: String
) {
    /**
     * Called for each index by a lazy list, and because selection comes from the item, the border
     * switches between two fixed colours whenever isSelected changes.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The element at index is cast to FilterValueItem, and any other element type makes the
        // cast throw.
        val filterValueItem = items[index] as FilterValueItem
        // Modifier order matters here: padding comes before background and border, so the end
        // spacing lies outside the painted area and separates neighbouring cards.
        Card(
            modifier = Modifier
                .tClickable(
                    isRippleEffectEnable = false,
                    onClick =
                    FilterValueClickAction(
                        onFilterClick,
                        categoryItem,
                        filterValueItem
                    )
                )
                .padding(
                    end = dimens.spacing.xs,
                )
                .background(color = Color.paleGray)
                .border(
                    width = 1.dp,
                    color = if (filterValueItem.isSelected) Color(0xFF2855AC) else Color(0xFF99A6C0),
                    shape = RoundedCornerShape(dimens.spacing.m1)
                ),
            content = {
                FilterValueLabelContent(prefixId, filterValueItem)(this)
            },
        )
    }
}
