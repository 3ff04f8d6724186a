/*
 * Adds equal spacing between RecyclerView items in the given orientation. Any other orientation
 * value adds no offsets.
 */
package com.ralvetro.core.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView.VERTICAL

class MarginItemDecoration(
    private val spaceHeight: Int,
    private val mOrientation: Int = VERTICAL
) : RecyclerView.ItemDecoration() {

    companion object {
        private val ATTRS =
            intArrayOf(android.R.attr.listDivider)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (mOrientation) {
            VERTICAL -> {
                // Only the first item gets a top offset, so the list's top edge has the same gap
                // as the spaces between items.
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = spaceHeight
                }
                outRect.bottom = spaceHeight
            }
            HORIZONTAL -> {
                // Horizontally the first item gets no left offset, but every item gets a right
                // one, so a gap is left after the last item.
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = spaceHeight
                }
                outRect.right = spaceHeight
            }
        }
    }
}
