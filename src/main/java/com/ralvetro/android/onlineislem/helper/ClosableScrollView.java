/*
 * Lets its own scrolling be switched off at run time: while the scrollable flag is false the view
 * turns down the ACTION_DOWN that starts each gesture and never intercepts its children's touches,
 * so drags neither scroll it nor are taken from child views.
 */
package com.ralvetro.android.onlineislem.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ClosableScrollView extends ScrollView {

    private boolean scrollable = true;

    public ClosableScrollView(Context context) {
        super(context);
    }

    public ClosableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClosableScrollView(Context context, AttributeSet attrs,
                              int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean getIsScrollable() {
        return scrollable;
    }

    public void setIsScrollable(boolean isScrollable) {
        this.scrollable = isScrollable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (scrollable) {
                    return super.onTouchEvent(ev);
                }
                // Reached only with scrollable false, so this returns false; declining ACTION_DOWN
                // means the rest of that gesture is not delivered to this view.
                return scrollable;

            default:
                return super.onTouchEvent(ev);
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollable) {
            return super.onInterceptTouchEvent(ev);
        }

        return false;
    }

}
