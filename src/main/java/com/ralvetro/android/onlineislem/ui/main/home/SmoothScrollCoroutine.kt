/*
 * Waits one second, then smoothly scrolls the fragment's list vertically by the offset to the
 * given position.
 */
package com.ralvetro.android.onlineislem.ui.main.home

import kotlinx.coroutines.delay

suspend fun smoothScrollCoroutine(fragment: HomePagerItemFragment, position: Int) {
    delay(1000)
    fragment.binding.recyclerView.smoothScrollBy(0, fragment.getOffsetToPosition(position))
}
