package com.sysabex.cpandroidsdk.contents.widget.text

import androidx.compose.foundation.gestures.snapping.SnapPosition

/**
 * Snaps the first item to the start, the last item to the end and every other item to the center.
 */
object CardCenter : SnapPosition {
    override fun position(
        layoutSize: Int,
        itemSize: Int,
        beforeContentPadding: Int,
        afterContentPadding: Int,
        itemIndex: Int,
        itemCount: Int
    ): Int {
        return when (itemIndex) {
            // With a single item it is both first and last, and this branch wins, so it sits at
            // the start.
            0 -> {
                0
            }
            itemCount-1 -> {
                // Offset from the start of the padded area that puts the item's end flush with the
                // end, e.g. 400 - 16 - 16 - 100 = 268.
                layoutSize - beforeContentPadding - afterContentPadding - itemSize
            }
            else -> {
                (layoutSize - beforeContentPadding - afterContentPadding - itemSize) / 2
            }
        }
    }
}
