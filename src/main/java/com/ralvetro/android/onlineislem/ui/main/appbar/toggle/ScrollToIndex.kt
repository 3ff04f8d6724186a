/*
 * Animates the list to the given index with a negative offset of half the shared item width, e.g.
 * a width of 201 gives -100.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun scrollToIndex(
    scrollState: LazyListState,
    index: Int,
    itemWidth: MutableIntState,
) {
    val calculatedOffset = -(itemWidth.intValue / 2)
    scrollState.animateScrollToItem(
        index = index, scrollOffset = calculatedOffset
    )
}
