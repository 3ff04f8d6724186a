/*
 * Exercises HologramRectView under Robolectric with one DocLivenessRect. One test calls onDraw on
 * a Canvas subclass that counts drawRoundRect calls. The other overrides invalidate to count
 * redraw requests. Both lay the view out at 1000 × 1000 before handing it the rectangle.
 */
package com.ralnevio.documentreader.api.internal.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.test.core.app.ApplicationProvider;

import com.ralnevio.documentreader.api.results.DocLivenessRect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HologramRectViewTest {

    @Test
    public void livenessRectangleIsDrawn() {
        HologramRectView view = new HologramRectView(ApplicationProvider.getApplicationContext(), null);
        // Gives the view its size before the rectangles arrive, and onDraw is then called directly
        // rather than through a framework draw pass.
        view.layout(0, 0, 1000, 1000);
        view.setDocLivenessRects(Collections.singletonList(rect()));

        // One-element array, so the anonymous Canvas can increment a counter from the enclosing
        // method, since it may only capture effectively final locals.
        int[] drawn = {0};
        view.onDraw(new Canvas() {
            @Override
            public void drawRoundRect(RectF r, float rx, float ry, Paint paint) {
                drawn[0]++;
            }
        });

        // One round rect drawn for the one liveness rectangle passed in.
        assertEquals(1, drawn[0]);
    }

    @Test
    public void newRectanglesOnAVisibleViewAreRedrawn() {
        // Same counter trick; the override also keeps invalidate from doing its real work.
        int[] invalidated = {0};
        HologramRectView view = new HologramRectView(ApplicationProvider.getApplicationContext(), null) {
            @Override
            public void invalidate() {
                invalidated[0]++;
            }
        };
        view.layout(0, 0, 1000, 1000);
        view.setDocLivenessRects(Collections.singletonList(rect()));

        // Setting rectangles on a laid-out view must request exactly one redraw.
        assertEquals(1, invalidated[0]);
    }

    /**
     * Fills the public fields directly with values below one.
     */
    private static DocLivenessRect rect() {
        DocLivenessRect rect = new DocLivenessRect();
        rect.x = 0.1f;
        rect.y = 0.9f;
        rect.width = 0.5f;
        rect.height = 0.5f;
        return rect;
    }
}
