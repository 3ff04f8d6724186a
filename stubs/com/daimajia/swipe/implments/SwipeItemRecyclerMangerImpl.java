/*
 * Stand-in for AndroidSwipeLayout's SwipeItemRecyclerMangerImpl (com.daimajia.swipe, not on Maven
 * Central): keeps the open mode and the rows' swipe layouts that are shown open; closing them
 * forgets them. The stand-in SwipeLayout opens no row by swiping, so nothing is shown open.
 */
package com.daimajia.swipe.implments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.util.Attributes;

import java.util.HashSet;
import java.util.Set;

public class SwipeItemRecyclerMangerImpl {

    private final RecyclerView.Adapter<?> adapter;
    private final Set<SwipeLayout> shownLayouts = new HashSet<>();
    private Attributes.Mode mode = Attributes.Mode.Single;

    public SwipeItemRecyclerMangerImpl(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    public Attributes.Mode getMode() {
        return mode;
    }

    public void setMode(Attributes.Mode mode) {
        this.mode = mode;
        shownLayouts.clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Binds a row's swipe layout to its position. The stand-in's rows open by no swipe, so a bound
     * row is never shown open and there is nothing to track.
     */
    public void bindView(View target, int position) {
    }

    public void removeShownLayouts(SwipeLayout layout) {
        shownLayouts.remove(layout);
    }

    public void closeAllItems() {
        shownLayouts.clear();
    }
}
