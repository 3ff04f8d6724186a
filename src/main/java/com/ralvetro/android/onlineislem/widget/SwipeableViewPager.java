/*
 * Extends a view pager so that swiping can be switched off at run time with setCanSwipe.
 */
package com.ralvetro.android.onlineislem.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeableViewPager extends com.pixplicity.multiviewpager.a_2 {

    private boolean swipeEnabled = true;

    public SwipeableViewPager(Context context) {
        super(context);
    }

    public SwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is off, both touch methods return false without calling the superclass, so
        // drags are neither intercepted nor handled by the pager.
        return swipeEnabled != false && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return swipeEnabled != false && super.onTouchEvent(ev);
    }

    public void setCanSwipe(boolean canSwipe) {
        swipeEnabled = canSwipe;
    }
}
