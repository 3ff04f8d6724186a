/*
 * Renders the recent top-ups either as a plain Column capped at a fixed count or as a scrollable
 * LazyColumn headed by a centered info text. LastTopUpsList builds each row's content and test ids
 * from one key prefix and passes it as a slot to LastTopUpsColumn, which picks the layout from
 * visibleItemSize. Every row is the item followed by a bottom spacer, and the first row also gets
 * a top spacer.
 */
package com.ralvetro.android.onlineislem.ui.main.card.lasttopups.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun LastTopUpsList(
    uiState: LastTopUpsUiState,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState()
) {
    // Every id below is built from this prefix; for example, the third row's item gets the id
    // ending in "-item-2".
    val key = remember { "sysabex-home-last-top-ups" }
    val listModifier = modifier.setId("$key-container")

    LastTopUpsColumn(
        state = uiState,
        modifier = listModifier,
        listState = state
    ) { index, itemUiState ->
        if (index == 0) {
            Spacer(
                modifier = Modifier
                    .setId("$key-top-space")
                    .height(dimens.size.m)
                    .fillMaxWidth()
            )
        }
        LastTopUpsItem(
            "$key-item-$index",
            itemUiState
        )
        // This spacer is added after every item, including the last, so neighbouring items are
        // separated by one spacer of the medium size.
        Spacer(
            modifier = Modifier
                .setId("$key-bottom-space")
                .height(dimens.size.m)
                .fillMaxWidth()
        )
    }
}

@Composable
private fun LastTopUpsColumn(
    state: LastTopUpsUiState,
    modifier: Modifier,
    listState: LazyListState = rememberLazyListState(),
    content: @Composable (index: Int, itemUiState: LastTopUpsItemUiState) -> Unit
) {
    val visibleItemSize = state.visibleItemSize

    if (visibleItemSize is LastTopUpsVisibleItemSize.Fixed) {
        // With no items, Fixed mode emits nothing at all, not even the container carrying the
        // modifier's id, whereas the lazy branch still shows the info text.
        if (state.items.isEmpty()) return

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The take call caps the row count. With size 3 and five items, indices 0 to 2 render,
            // and with fewer items than size, all of them render. A negative size makes take
            // throw.
            state.items
                .take(visibleItemSize.size)
                .forEachIndexed { index, itemState ->
                    content(index, itemState)
                }
        }
    } else {
        // Any visibleItemSize other than Fixed ends up in this branch.
        LazyColumn(
            modifier = modifier,
            state = listState
        ) {
            // The header is a separate item, so content indexes still start at 0, and row 0's top
            // spacer sits below this text.
            item {
                Text(
                    modifier = Modifier
                        .setId("sysabex-home-last-top-ups-description")
                        .fillMaxWidth()
                        .padding(top = dimens.spacing.l),
                    text = state.topInfoText,
                    color = Color.grey600,
                    fontSize = dimens.fontSize.m1,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = greyCliff,
                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    textAlign = TextAlign.Center,
                    lineHeight = dimens.fontSize.xl
                )
            }

            // Returning null for every item gives all rows the same content type.
            itemsIndexed(
                items = state.items,
                contentType = { _, _ -> null }
            ) { index, itemState ->
                content(index, itemState)
            }
        }
    }
}
