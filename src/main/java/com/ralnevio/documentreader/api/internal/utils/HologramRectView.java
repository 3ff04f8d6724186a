/*
 * Draws translucent, gradient-filled rounded rectangles over document liveness areas.
 * setDocLivenessRects maps each relative, bottom-up rectangle to view pixels through getRect,
 * pairs it with its own diagonal gradient paint, replaces the stored list and invalidates; onDraw
 * then walks that list. The first non-empty set after an empty state also fades the view in over
 * 250 ms. getRect reads the view's current width and height, so rectangles set before layout
 * collapse to zero size.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.results.DocLivenessRect;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws rounded rectangles for document liveness areas, each filled with a gradient; a rectangle
 * whose paint carries no shader is skipped.
 */
public class HologramRectView extends View {

    /**
     * Corner radius in pixels, fixed at construction as 10 dp (for example 10 × density 3.0 = 30
     * px).
     */
    private float round;
    private ValueAnimator animator;
    /**
     * Replaced by a fresh list on every non-empty call to setDocLivenessRects; onDraw only reads
     * it.
     */
    protected List<GradientRect> gradientRect;

    public HologramRectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    protected void init() {
        round = getRound();
    }

    public void setDocLivenessRects(List<DocLivenessRect> list) {
        // Null or empty input returns early, so the previously drawn rectangles stay on screen.
        if (list == null || list.size() == 0) return;
        // The fade runs only when nothing was shown yet, so later updates swap rectangles without
        // flashing the view.
        if (gradientRect == null || gradientRect.size() == 0) {
            fadeInLayer();
        }

        // A new list rather than a cleared one, so rectangles from the previous call never linger.
        gradientRect = new ArrayList<>();
        for (DocLivenessRect docLivenessRect : list) {
            RectF rect = getRect(docLivenessRect);
            Paint paint = new Paint();
            // A diagonal translucent gradient, which onDraw needs before it draws the rectangle.
            paint.setShader(new LinearGradient(rect.left, rect.top, rect.right, rect.bottom,
                    new int[]{0x66FF00FF, 0x6600FFFF, 0x66FFFF00}, null, Shader.TileMode.CLAMP));
            gradientRect.add(new GradientRect(rect, paint));
        }
        // Redraws with the new rectangles; callers only set the view visible, which does nothing
        // when it already is.
        invalidate();
    }

    private void fadeInLayer() {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0, 1);
        objectAnimator.setDuration(250);
        objectAnimator.start();
    }

    public void stop() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        animator = null;
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (gradientRect == null || gradientRect.size() == 0) return;
        for (GradientRect rect : gradientRect) {
            if (rect == null
                    || rect.getPaint() == null
                    || rect.getPaint().getShader() == null) {
                continue;
            }
            canvas.drawRoundRect(rect.getRect(), round, round, rect.getPaint());
        }
    }

    // Relative coordinates with a bottom-up y axis, mapped to view pixels
    private RectF getRect(DocLivenessRect rect) {
        int fullWidth = getWidth();
        int fullHeight = getHeight();

        // Example with a 1000×500 view and x 0.1, y 0.8, width 0.5, height 0.2: left 100, flipped
        // y 0.2 gives top 100, right 0.5×1000+100 = 600, bottom 100−0.2×500 = 0.
        float x = rect.x;
        float y = 1 - rect.y;
        float right = rect.width;
        float topL = rect.height;

        // The int casts truncate fractional pixels toward zero.
        int left = (int) (x * fullWidth);
        int top = (int) (y * fullHeight);
        int lRight = (int) (right * fullWidth + left);
        int lBottom = (int) (top - topL * fullHeight);

        return new RectF(left, top, lRight, lBottom);
    }

    private float getRound() {
        final float scale = getResources().getDisplayMetrics().density;
        return 10 * scale;
    }

    /**
     * Holds one mapped rectangle together with the paint whose gradient spans exactly that
     * rectangle.
     */
    private static class GradientRect {
        private final RectF rect;
        private final Paint paint;

        public GradientRect(RectF rect, Paint paint) {
            this.rect = rect;
            this.paint = paint;
        }

        public Paint getPaint() {
            return paint;
        }

        public RectF getRect() {
            return rect;
        }
    }
}
