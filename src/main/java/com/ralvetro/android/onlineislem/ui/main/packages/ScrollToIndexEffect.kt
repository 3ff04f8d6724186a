/*
 * On first composition, moves the list without animation to the index held in the shared IntRef.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlin.jvm.internal.Ref

@Composable
private fun ScrollToIndexEffect(
    lazyListState: LazyListState,
    scrollIndex: Ref.IntRef
) {
    // Keyed on Unit, so later changes to the ref's element do not scroll the list again.
    LaunchedEffect(Unit) {
        lazyListState.scrollToItem(scrollIndex.element)
    }
}
