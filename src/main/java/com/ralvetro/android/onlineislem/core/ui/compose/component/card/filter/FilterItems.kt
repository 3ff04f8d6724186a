/*
 * Renders a left-aligned row of single-select text chips from itemList and reports each selection
 * change to the caller. The selected position is remembered inside the composable, and each chip's
 * border and background colors are read from it. A tap either selects a chip, passing that item to
 * onFilter, or clears the selection, passing null. The selection is stored as an index, not as an
 * item, so it is tied to a position in itemList.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

import kotlinx.collections.immutable.ImmutableList

@Composable
fun FilterItems(
    modifier: Modifier = Modifier,
    itemList: ImmutableList<FilterItem>,
    onFilter: (FilterItem?) -> Unit
) {
    // -1 means no chip is selected, because no list index is ever negative. Every chip starts
    // unselected, and onFilter is not called until the first tap.
    var checkedIndex by remember {
        mutableStateOf(-1)
    }

    // Holds a constant prefix for test ids, giving "filter-items-layout" for the row and
    // "filter-items-item-name" for each chip. Every chip gets that same id.
    val prefix by remember {
        mutableStateOf("filter-items-")
    }

    Row(
        modifier = modifier.setId("${prefix}layout"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The selected chip gets a primary border on white, and every other chip gets a grey500
        // border on grey200.
        itemList.forEachIndexed { index, it ->
            val colorBorder = if (checkedIndex == index) Color.primary else Color.grey500
            val backgroundColor = if (checkedIndex == index) Color.White else Color.grey200

            // The modifiers apply in order: outer end padding, then a rounded clip, background and
            // border, then inner padding, then clickable. Because clickable comes after the inner
            // padding, it is attached to the text area inside that padding.
            Text(
                text = it.name,
                modifier = Modifier
                    .padding(end = dimens.spacing.xs)
                    .clip(RoundedCornerShape(dimens.radius.m1))
                    .background(backgroundColor)
                    .border(1.dp, colorBorder, RoundedCornerShape(dimens.radius.m1))
                    .padding(
                        horizontal = dimens.spacing.s2,
                        vertical = dimens.spacing.xs
                    )
                    .clickable(onClick = {
                        // Tapping the selected item again clears the filter
                        if (checkedIndex == index) {
                            checkedIndex = -1
                            onFilter.invoke(null)
                        } else {
                            // For example, if index 0 is selected and index 2 is tapped,
                            // checkedIndex becomes 2 and onFilter receives item 2. Tapping index 2
                            // again resets it to -1 and sends null.
                            checkedIndex = index
                            onFilter.invoke(it)
                        }
                    })
                    .setId("${prefix}item-name"),
                color = Color.blackApp,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Medium,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxxxs,
                textAlign = TextAlign.Center,
                lineHeight = dimens.fontSize.xl,
                maxLines = 1,
            )
        }
    }
}
