package com.handmark.pulltorefresh.library;

/**
 * Told of each scroll of a GlobileScrollView.
 */
public abstract class ScrollListener {
    public abstract void onScrollChanged(int l, int t, int oldl, int oldt);
}
