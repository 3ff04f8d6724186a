/*
 * Draws one filter value as a selectable card in a lazy list row. The constructor fixes the value
 * list, the category those values belong to, the click callback and an id prefix. Each invoke call
 * picks one value by index and builds a card. The card's border shows whether that value is
 * selected, and the card shows the label with an optional count. A tap passes both the category
 * and the tapped value to onFilterClick, so the caller can tell which category the value came
 * from.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.packages.filtering

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter.FilterValueItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * One instance serves every index of the same category, and each element is built from items at
 * call time.
 */
class FilterItemContent(
    private val items: List<FilterValueItem>,
    private val onFilterClick: (FilterCardItem?, FilterValueItem?) -> Unit,
    private val categoryItem: FilterCardItem,
    private val prefixId: String,
) {

    @Composable
    operator fun invoke(itemscope: LazyItemScope, index: Int) {
        val categoryCardItem = items[index]
        // Click handling comes first in the modifier chain, so the tap area includes the end
        // padding, while the background and border are drawn inside that padding.
        Card(
            modifier = Modifier
                .tClickable(
                    onClick = { onFilterClick(categoryItem, categoryCardItem) }
                )
                .padding(end = dimens.spacing.xs)
                .background(color = Color.paleGray)
                .border(
                    width = 1.dp,
                    color = if (categoryCardItem.isSelected) Color.primary else Color.grey500,
                    shape = RoundedCornerShape(dimens.radius.m1)
                ),
        ) {
            // The row fills the card width and sets label and count left to right, aligned to the
            // top, with small vertical and wider horizontal inner spacing.
            Row(
                modifier = Modifier
                    .background(color = Color.paleGray)
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.s2,
                        top = dimens.spacing.xxs,
                        end = dimens.spacing.s2,
                        bottom = dimens.spacing.xxs
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The label goes through toString, and its id is built from prefixId, so for a
                // prefix of "pkg" it gets "pkg-category-label".
                Text(
                    text = categoryCardItem.label.toString(),
                    modifier = Modifier
                        .padding(end = dimens.spacing.xxs)
                        .setId("$prefixId-category-label"),
                    color = Color.blackApp,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.Medium,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    lineHeight = dimens.fontSize.l2
                )
                // The count appears only when amount is non-null, so an amount of 12 shows as
                // "(12)" in grey after the label.
                categoryCardItem.amount?.let {
                    Text(
                        text = "(${categoryCardItem.amount})",
                        modifier = Modifier.setId("$prefixId-category-amount"),
                        color = Color.grey500,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2
                    )
                }
            }
        }
    }
}
