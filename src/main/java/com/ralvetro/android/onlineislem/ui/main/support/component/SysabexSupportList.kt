/*
 * Shows support items in a two-column lazy grid: the first two items are square tiles sharing a
 * row, and every later item is a full-width rectangle. It also watches the view model's scroll
 * flow and brings the grid back to the top whenever that flow emits.
 */
package com.ralvetro.android.onlineislem.ui.main.support.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.ui.main.support.SupportViewModel
import com.ralvetro.data.model.support.SupportItemDto

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
fun SysabexSupportList(
    viewModel: SupportViewModel,
    supportList: List<SupportItemDto>,
    onClick: (SupportItemDto) -> Unit
) {
    val listState = rememberLazyGridState()
    // Keyed on Unit, so collection starts once on entering composition and stops on leaving;
    // passing a different viewModel later does not restart it.
    LaunchedEffect(Unit) {
        viewModel.scrollUiState.onEach {
            // Every emission scrolls to item 0 with zero offset; the emitted value itself is
            // ignored.
            listState.animateScrollToItem(0, 0)
        }.collect()
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            all = dimens.spacing.m1
        ),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs)
    ) {

        // The first two items share a row; the rest span the full width.
        itemsIndexed(
            supportList,
            span = { index, _ -> GridItemSpan(if (index == 0 || index == 1) 1 else 2) }
        ) { index, _ ->
            if (index == 0 || index == 1) {
                // Indices 0 and 1 each take one of the two columns.
                SupportSquareItem(
                    supportItemDto = supportList[index],
                    onClick = onClick
                )
            } else {
                // From index 2 onward each item spans both columns, so it fills a row alone.
                SupportRectangleItem(
                    supportItemDto = supportList[index],
                    onClick = onClick
                )
            }
        }
    }
}
