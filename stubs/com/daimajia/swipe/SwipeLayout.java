/*
 * Stand-in for AndroidSwipeLayout's SwipeLayout (com.daimajia.swipe, not on Maven Central):
 * a FrameLayout that stacks its children (the library's bottom views under the surface view,
 * the last child) and hands touches to the framework; it reveals no bottom view by swiping.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    /** How a bottom view is revealed: laid under the surface, or pulled in beside it. */
    public enum ShowMode {
        LayDown, PullOut
    }

    private ShowMode showMode = ShowMode.PullOut;

    public SwipeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode mode) {
        showMode = mode;
    }
}
