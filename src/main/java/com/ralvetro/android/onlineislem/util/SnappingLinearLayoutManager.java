/*
 * A linear layout manager whose smooth scrolls in vertical lists stop with the target item aligned
 * to the start of the list.
 */
package com.ralvetro.android.onlineislem.util;

import android.content.Context;
import android.graphics.PointF;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class SnappingLinearLayoutManager extends LinearLayoutManager {

    public SnappingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Each call builds a fresh snapping scroller for the given position instead of the parent's
     * default scroller.
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new SnappingSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    private class SnappingSmoothScroller extends LinearSmoothScroller {

        public SnappingSmoothScroller(Context context) {
            super(context);
        }

        /**
         * Delegates to the outer layout manager so the scroller knows the direction toward the
         * target position.
         */
        @Override
        public PointF computeScrollVectorForPosition(int targetPosition) {
            return SnappingLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }

        /**
         * Only the vertical preference is changed; horizontal scrolls keep LinearSmoothScroller's
         * default.
         */
        @Override
        protected int getVerticalSnapPreference() {
            return SNAP_TO_START;
        }
    }
}
