/*
 * Each stroke is drawn into an offscreen ARGB bitmap that onDraw copies to the screen, so strokes
 * persist between frames and can be exported. ACTION_DOWN starts a stroke with a dot, and each
 * ACTION_MOVE and ACTION_UP adds a line from the previous point, its width taken from the smoothed
 * speed. drawSegment also grows a bounding box of all endpoints, which getSignatureBitmap uses to
 * trim. clear drops the bitmap, so the next stroke allocates a fresh one at the view's current
 * size.
 */
package com.cylatec.samobilecapture.sign;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A pad that draws the finger's strokes: each segment is thinner the faster the finger moves,
 * between the minimum and maximum pen widths (in pixels), the speed smoothed by the velocity
 * filter weight.
 */
public class SignaturePad extends View {

    public interface OnSignedListener {
        void onSigningStarted();

        void onSigned();

        void onCleared();
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap signatureBitmap;
    private Canvas signatureCanvas;
    private OnSignedListener listener;
    private float minWidth = 3f;
    private float maxWidth = 7f;
    private float velocityFilterWeight = 0.9f;
    /**
     * State carried from one touch event to the next within a stroke; reset on each ACTION_DOWN.
     */
    private float lastX, lastY, lastVelocity, lastWidth;
    private long lastTime;
    /**
     * True until the first segment after creation or clear; while true the bounds below are not
     * valid and are overwritten instead of merged.
     */
    private boolean empty = true;
    private int minX, minY, maxX, maxY;

    public SignaturePad(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setPenColor(int color) {
        paint.setColor(color);
    }

    public void setVelocityFilterWeight(float velocityFilterWeight) {
        this.velocityFilterWeight = velocityFilterWeight;
    }

    public void setOnSignedListener(OnSignedListener listener) {
        this.listener = listener;
    }

    public void clear() {
        signatureBitmap = null;
        empty = true;
        invalidate();
        if (listener != null) listener.onCleared();
    }

    /**
     * The drawing on a transparent background; with trimBlankSpace, cut to the strokes' bounds.
     * Null while nothing is drawn.
     */
    public Bitmap getSignatureBitmap(boolean trimBlankSpace) {
        if (empty || signatureBitmap == null) return null;
        if (!trimBlankSpace) return signatureBitmap.copy(Bitmap.Config.ARGB_8888, false);
        // Segment endpoints mark only the line's centre, so the crop is widened by the largest
        // possible stroke width, clamped to the bitmap, and kept at least one pixel in each
        // dimension.
        int pad = (int) Math.ceil(maxWidth);
        int left = Math.max(0, minX - pad), top = Math.max(0, minY - pad);
        int right = Math.min(signatureBitmap.getWidth(), maxX + pad), bottom = Math.min(signatureBitmap.getHeight(), maxY + pad);
        return Bitmap.createBitmap(signatureBitmap, left, top, Math.max(1, right - left), Math.max(1, bottom - top));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture once drawing has started.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onSigningStarted();
                lastX = x;
                lastY = y;
                lastTime = event.getEventTime();
                lastVelocity = 0;
                // A stroke starts at the middle width, 5 px with the defaults, and draws a dot at
                // the touch point.
                lastWidth = (minWidth + maxWidth) / 2;
                drawSegment(x, y, x, y, lastWidth);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Elapsed time is at least 1 ms so two events with the same time do not divide by
                // zero; velocity is in pixels per millisecond.
                long dt = Math.max(1, event.getEventTime() - lastTime);
                float velocity = (float) Math.hypot(x - lastX, y - lastY) / dt;
                // The weight applies to the new sample and the rest to the previous smoothed
                // value: with weight 0.9, a new 2 after a last 0 gives 1.8.
                velocity = velocityFilterWeight * velocity + (1 - velocityFilterWeight) * lastVelocity;
                // Faster means thinner, never below minWidth: with the defaults 7 and 3, speed 0
                // gives 7, speed 1 gives 3.5, and speed 2 gives 2.33, which is held at 3.
                float width = Math.max(minWidth, maxWidth / (velocity + 1));
                // The segment uses the mean of the previous and new widths so the thickness
                // changes gradually along the stroke.
                drawSegment(lastX, lastY, x, y, (lastWidth + width) / 2);
                lastX = x;
                lastY = y;
                lastTime = event.getEventTime();
                lastVelocity = velocity;
                lastWidth = width;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && listener != null) listener.onSigned();
                return true;
            default:
                return false;
        }
    }

    private void drawSegment(float x0, float y0, float x1, float y1, float width) {
        if (signatureBitmap == null) {
            // The bitmap takes the view's size at the first segment, at least 1 x 1, and is not
            // resized afterwards.
            signatureBitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            signatureCanvas = new Canvas(signatureBitmap);
        }
        paint.setStrokeWidth(width);
        signatureCanvas.drawLine(x0, y0, x1, y1, paint);
        // Bounds use the integer-truncated endpoints; the padding in getSignatureBitmap covers the
        // stroke's thickness.
        int l = (int) Math.min(x0, x1), t = (int) Math.min(y0, y1), r = (int) Math.max(x0, x1), b = (int) Math.max(y0, y1);
        if (empty) {
            minX = l; minY = t; maxX = r; maxY = b;
        } else {
            minX = Math.min(minX, l); minY = Math.min(minY, t); maxX = Math.max(maxX, r); maxY = Math.max(maxY, b);
        }
        empty = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (signatureBitmap != null) canvas.drawBitmap(signatureBitmap, 0, 0, null);
    }
}
