package com.ralvetro.android.onlineislem.core.ui.compose.util.extension

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import com.ralvetro.core.extension.orZero

/**
 * Calls [onLoadMore] whenever the last visible item is within [buffer] items of the end of the list.
 */
@Composable
fun LazyListState.InfiniteScrollCallback(
    buffer: Int,
    onLoadMore: () -> Unit
) {
    LaunchedEffect(this) {
        snapshotFlow { layoutInfo }
            .collect { info ->
                val total = info.totalItemsCount
                // With 20 items and buffer 3, loading starts once index 17 is visible.
                val threshold = total - buffer
                // With no visible items lastVisible is 0, so an empty list (threshold 0 or less)
                // triggers a load.
                val lastVisible = info.visibleItemsInfo.lastOrNull()?.index.orZero()

                // Fires on every layout change while near the end, so onLoadMore may run
                // repeatedly and should ignore duplicate calls.
                if (lastVisible >= threshold) {
                    onLoadMore()
                }
            }
    }
}
