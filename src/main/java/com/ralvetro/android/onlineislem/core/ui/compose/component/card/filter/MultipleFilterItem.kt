/*
 * Defines a plain filter-option model and a composable that shows the options as a horizontally
 * scrolling LazyRow of bordered cards, each with a label and a count. The composable keeps no
 * selection state of its own. It reads each item's selected flag to choose the border color and
 * passes the tapped item to selectedMultipleFilterItem, so the caller decides what a tap changes.
 * The border only changes when the composable recomposes with items whose selected flag differs.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable

/**
 * Has the same fields as FilterValueItem but is not Parcelable, and its flag is named selected.
 * Because selected is a plain var and not Compose state, changing it does not trigger
 * recomposition.
 */
data class MultipleFilterItem(
    val key: String? = null,
    val label: String? = null,
    val amount: Int? = null,
    var selected: Boolean = false,
)

@Composable
fun MultipleFilterItem(
    multipleFilterItems: List<MultipleFilterItem>,
    selectedMultipleFilterItem: (MultipleFilterItem) -> Unit,
) {

    /**
     * Keeps the row's scroll position across recompositions. The state is created here, so callers
     * cannot read or control it.
     */
    val listState = rememberLazyListState()

    LazyRow(
        modifier = Modifier.padding(
            start = dimens.spacing.m1,
            top = dimens.spacing.s1
        ),
        state = listState
    ) {
        // Items are looked up by index with no key, so each card is identified only by its
        // position in multipleFilterItems.
        items(count = multipleFilterItems.size) { index ->
            val items = multipleFilterItems[index]
            // tClickable is the first modifier in the chain, ahead of the padding, background and
            // border.
            Card(
                modifier = Modifier
                    .tClickable { selectedMultipleFilterItem(items) }
                    .padding(top = dimens.spacing.xs, end = dimens.spacing.xs, bottom = dimens.spacing.xs)
                    .background(Color.paleGray)
                    .border(
                        width = 1.dp,
                        // highlighted border for the selected filter
                        color = Color(if (items.selected) 0xFF2855AC else 0xFF99A6C0),
                        shape = RoundedCornerShape(dimens.radius.m1)
                    )
            ) {
                // The Row fills the card's width and repeats the paleGray background inside the
                // card, with 6.dp of vertical padding.
                Row(
                    modifier = Modifier
                        .background(color = Color.paleGray)
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimens.spacing.s2,
                            vertical = 6.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label goes through a string template, so a null label is shown as the
                    // text "null".
                    Text(
                        text = "${items.label}",
                        modifier = Modifier
                            .padding(end = dimens.spacing.xxs)
                            .setId("multiple-filter-item-label"),
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2,
                        color = Color.grey600
                    )
                    // The count is wrapped in parentheses: an amount of 12 shows as "(12)", and a
                    // null amount shows as "(null)".
                    Text(
                        text = "(${items.amount})",
                        modifier = Modifier.setId("multiple-filter-item-amount"),
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l2,
                        color = Color.grey500
                    )
                }
            }
        }
    }
}
