/*
 * Waits 400 ms, then, if the card is not fully visible, scrolls the list so the card edge clears
 * the visible area by 20 pixels. Both states must be non-null, or !! throws.
 */
package com.sysabex.cpandroidsdk.contents.faq

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.delay

internal suspend fun scrollCardIntoView(
    visibleRect: Rect,
    recyclerView: RecyclerView?,
    isCardFullyVisible: State<Boolean?>,
    rect: MutableState<Rect?>
) {
    delay(400)

    if (!isCardFullyVisible.value!!) {
        // If the card is above the visible top, the offset is negative. For example, top 50 and
        // visibleTop 100 give -70 (upward). Otherwise it is the bottom overflow plus 20.
        val offset =
            if ((rect.value!!.top - visibleRect.top) < 0) rect.value!!.top - visibleRect.top - 20 else rect.value!!.bottom - visibleRect.bottom + 20
        recyclerView?.smoothScrollBy(0, offset.toInt())
    }
}
