/*
 * Does the same scroll as scrollToIndex under another parameter name: the negative half-width
 * offset leaves the target item that many pixels past the list's leading edge.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar.toggle

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun scrollToSelectedIndex(
    scrollState: LazyListState,
    selectedToggleItemIndex: Int,
    itemWidth: MutableIntState,
) {
    val calculatedOffset = -(itemWidth.intValue / 2)
    scrollState.animateScrollToItem(
        index = selectedToggleItemIndex, scrollOffset = calculatedOffset
    )
}
