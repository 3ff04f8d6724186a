/*
 * Checks that GlobileScrollView passes scroll changes to its ScrollListener and that
 * setIsScrollable(false) makes it refuse touches.
 */
package com.handmark.pulltorefresh.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GlobileScrollViewTest {

    @Test
    public void scrollIsReportedAndLockedViewIgnoresTouches() {
        GlobileScrollView view = new GlobileScrollView(ApplicationProvider.getApplicationContext());
        LinearLayout content = new LinearLayout(view.getContext());
        content.addView(new View(view.getContext()), new LinearLayout.LayoutParams(100, 5000));
        view.addView(content);
        // Measure and layout give a 500-pixel view over 5000 pixels of content; without room to
        // scroll, scrollTo would be clamped and report no change.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 100, 500);
        // An array, so the anonymous listener can write into it: index 0 takes the new top and
        // index 1 the old.
        final int[] seen = new int[2];
        view.setOnScrollListener(new ScrollListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                seen[0] = t;
                seen[1] = oldt;
            }
        });
        view.scrollTo(0, 120);
        // From the top, scrolling to 120 reports 120 as new and 0 as old.
        assertArrayEquals(new int[] {120, 0}, seen);

        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                MotionEvent.ACTION_DOWN, 10, 10, 0);
        // Locked, the view neither handles nor intercepts the down event; unlocked, it handles the
        // same event again.
        view.setIsScrollable(false);
        assertFalse(view.onTouchEvent(down));
        assertFalse(view.onInterceptTouchEvent(down));
        view.setIsScrollable(true);
        assertTrue(view.onTouchEvent(down));
    }
}
