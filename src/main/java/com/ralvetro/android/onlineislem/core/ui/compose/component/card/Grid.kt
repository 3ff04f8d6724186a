/*
 * Lays out itemCount items in rows inside a Column, where row r holds maxSpan / span(r) items. A
 * remembered derived list first sizes each row, then one Row is emitted per entry, and content
 * receives a running item index that continues across rows.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun Grid(
    modifier: Modifier = Modifier,
    itemCount: Int,
    maxSpan: Int,
    viewIdPrefix: String = "",
    span: (Int) -> Int = { 1 },
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    content: @Composable RowScope.(Int) -> Unit,
) {
    // Number of items placed in each row; a row holds maxSpan / span(row) items.
    val rows by remember(itemCount, maxSpan) {
        derivedStateOf {
            val items = mutableListOf<Int>()
            var index = itemCount
            var rowIndex = 0
            // Counts down from itemCount until the value goes negative, and the last row takes
            // only what is left; with itemCount 5, maxSpan 2 and span 1, index goes 5, 3, 1, -1
            // and the list is 2, 2, 1.
            while (index >= 0) {
                val current = span(rowIndex)
                // A span that does not divide maxSpan fails with IllegalStateException, and a span
                // of 0 already throws in the modulo.
                check(maxSpan % current == 0) { "Span in current row index must be exactly divisible by maxSpan." }
                val itemCountInRow = maxSpan / span(rowIndex)
                items.add(if (itemCountInRow > index) index else itemCountInRow)
                index -= itemCountInRow
                rowIndex++
            }
            // The loop also runs at index 0, so an exact fill such as itemCount 4 appends a
            // trailing 0, dropped here; itemCount 0 gives no rows.
            items.filter { it != 0 }
        }
    }

    Column(
        modifier = modifier.setId(viewIdPrefix),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = Alignment.Start,
    ) {
        var row = 0
        for (rowIndex in rows.indices) {
            Row(
                modifier = Modifier
                    .setId("$viewIdPrefix-row-index-$rowIndex")
                    .height(IntrinsicSize.Min),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.Top,
            ) {
                for (column in 0 until rows[rowIndex]) {
                    if (row < itemCount) {
                        content(row)
                    }
                    row++
                }
            }
        }
    }
}
