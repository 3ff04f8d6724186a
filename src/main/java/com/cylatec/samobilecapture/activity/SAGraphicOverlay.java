package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A view which renders a series of custom graphics to be overlayed on top of an associated preview
 * (i.e., the camera preview). The creator can add graphics objects, update the objects, and remove
 * them, triggering the appropriate drawing and invalidation within the view.
 *
 * <p>Supports scaling and mirroring of the graphics relative the camera's preview properties. The
 * idea is that detection items are expressed in terms of a preview size, but need to be scaled up
 * to the full view size, and also mirrored in the case of the front-facing camera.
 *
 * <p>Associated {@link Graphic} items should use the following methods to convert to view
 * coordinates for the graphics that are drawn:
 *
 * <ol>
 *   <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of the
 *       supplied value from the preview scale to the view scale.
 *   <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the
 *       coordinate from the preview's coordinate system to the view coordinate system.
 * </ol>
 */
final class SAGraphicOverlay extends View {
    private final Object lock = new Object();
    private Set<Graphic> graphics = new HashSet<>();
    private int previewWidth;
    private float widthScaleFactor = 1.0f;
    private int previewHeight;
    private float heightScaleFactor = 1.0f;
    /**
     * Starts at 1, so x is mirrored until setCameraInfo supplies another facing value.
     */
    private int facing = 1;

    /**
     * Base class for a custom graphics object to be rendered within the graphic overlay. Subclass
     * this and implement the {@link Graphic#draw(Canvas)} method to define the graphics element. Add
     * instances to the overlay using {@link SAGraphicOverlay#addGraphic(Graphic)}.
     */
    public abstract static class Graphic {
        private SAGraphicOverlay overlay;

        Graphic(SAGraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /** Draw the graphic on the supplied canvas. Drawing should use the following methods to convert to view coordinates for the graphics that are drawn:
         * <ol>
         *   <li>{@link Graphic#scaleX(float)} and {@link Graphic#scaleY(float)} adjust the size of the supplied value from the preview scale to the view scale.</li>
         *   <li>{@link Graphic#translateX(float)} and {@link Graphic#translateY(float)} adjust the coordinate from the preview's coordinate system to the view coordinate system.</li>
         * </ol>
         * @param canvas drawing canvas
         */
        public abstract void draw(Canvas canvas);

        /** Adjusts the supplied value from the preview scale to the view scale. */
        float scaleX(float horizontal) { return horizontal * overlay.widthScaleFactor; }

        /** Adjusts the supplied value from the preview scale to the view scale. */
        float scaleY(float vertical) { return vertical * overlay.heightScaleFactor; }

        /** Adjusts the x coordinate from the preview's coordinate system to the view coordinate system. */
        float translateX(float x) {
            // Facing 1 mirrors x around the view width, as needed for the front camera preview.
            if (overlay.facing == 1) {
                return overlay.getWidth() - scaleX(x);
            }
            return scaleX(x);
        }

        /** Adjusts the y coordinate from the preview's coordinate system to the view coordinate system. */
        float translateY(float y) { return scaleY(y); }

        /** Redraw the overlay */
        void invalidate() { overlay.postInvalidate(); }
    }

    public SAGraphicOverlay(Context context, AttributeSet attrs) { super(context, attrs); }

    /** Removes all graphics from the overlay. */
    public void clearGraphics() {
        synchronized (lock) { graphics.clear(); }
        // postInvalidate lets callers on any thread request a redraw.
        postInvalidate();
    }

    /** Sets the camera attributes for size and facing direction, which informs how to transform image coordinates later on. */
    public void setCameraInfo(int previewWidth, int previewHeight, int facing) {
        // The three values are written together under the lock so onDraw never sees a half-updated
        // camera setup.
        synchronized (lock) {
            this.previewWidth = previewWidth;
            this.previewHeight = previewHeight;
            this.facing = facing;
        }
        postInvalidate();
    }

    /** Adds a graphic to the overlay. */
    public void addGraphic(Graphic graphic) {
        synchronized (lock) { graphics.add(graphic); }
        postInvalidate();
    }

    /** Removes a graphic from the overlay. */
    public void removeGraphic(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);

        // Graphics are drawn while holding the lock, so add, remove and clear calls from other
        // threads wait until the pass ends.
        synchronized (lock) {
            if (previewWidth != 0 && previewHeight != 0) {
                // The factors are recomputed on every draw from the canvas size; while either
                // preview dimension is 0 the previous factors, 1.0 at first, stay in use.
                widthScaleFactor = (float) canvas.getWidth() / (float) previewWidth;
                heightScaleFactor = (float) canvas.getHeight() / (float) previewHeight;
            }

            // Iteration order of the HashSet is unspecified, so overlapping graphics may stack in
            // any order.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
