/*
 * Builds the drawable used as a camera scanning frame and computes its size. getCameraFrameShape
 * returns either a rounded rectangle or four rounded corner brackets. Either getLayerDrawable
 * method wraps that shape in a stroked single-layer drawable inset by half the stroke.
 * getFrameSize picks the frame's pixel size from the available area, the orientation and the frame
 * mode.
 */
package com.ralnevio.documentreader.api.internal.helpers;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.RoundRectShape;
import android.graphics.drawable.shapes.Shape;

public final class CameraFrameHelper {

    public static Shape getCameraFrameShape(int frameShape, float frameRadius, int frameStrokeSize,
                                     int frameWidth, int frameHeight) {
        float[] radiusArray = new float[]{frameRadius, frameRadius, frameRadius, frameRadius, frameRadius, frameRadius, frameRadius, frameRadius};

        Shape shape = null;

        switch (frameShape) {
            case 0: {
                shape = new RoundRectShape(radiusArray, null, radiusArray);

                break;
            }
            // Draws four corner brackets, each a straight segment as long as the stroke size, a
            // curve of the frame radius, then another segment. With radius 10 and stroke size 5,
            // the top-left bracket runs from (0,15) to (0,10), curves to (10,0) and ends at
            // (15,0).
            case 1: {
                Path path = new Path();
                path.moveTo(0, frameRadius + frameStrokeSize);
                path.rLineTo(0, -frameStrokeSize);
                path.quadTo(0, 0, frameRadius, 0);
                path.rLineTo(frameStrokeSize, 0);

                path.moveTo(frameRadius + frameStrokeSize, frameHeight);
                path.rLineTo(-frameStrokeSize, 0);
                path.quadTo(0, frameHeight, 0, frameHeight - frameRadius);
                path.rLineTo(0, -frameStrokeSize);

                path.moveTo(frameWidth - frameStrokeSize - frameRadius, 0);
                path.rLineTo(frameStrokeSize, 0);
                path.quadTo(frameWidth, 0, frameWidth, frameRadius);
                path.rLineTo( 0, frameStrokeSize);

                path.moveTo(frameWidth - frameStrokeSize - frameRadius, frameHeight);
                path.rLineTo(frameStrokeSize, 0);
                path.quadTo(frameWidth, frameHeight, frameWidth, frameHeight - frameRadius);
                path.rLineTo( 0, -frameStrokeSize);

                // The path is scaled from a frameWidth by frameHeight box to the drawable's
                // bounds. Any frameShape other than 0 or 1 leaves shape null.
                shape = new PathShape(path, frameWidth, frameHeight);
                break;
            }
        }

        return shape;
    }

    public static LayerDrawable getLayerDrawable(Shape shape, Paint.Cap strokeCap, int frameStrokeSize, int frameStrokeColor) {
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        Paint paintDrawable = shapeDrawable.getPaint();
        if (strokeCap != null)
            paintDrawable.setStrokeCap(strokeCap);
        // The source color is discarded: each of the R, G and B rows has zero multipliers and only
        // a constant offset taken from frameStrokeColor, while alpha passes through unchanged.
        float[] mat = {
                0, 0, 0, 0, (frameStrokeColor & 0xFF0000) / 65535,
                0, 0, 0, 0, (frameStrokeColor & 0xFF00) / 255,
                0, 0, 0, 0, (frameStrokeColor & 0xFF),
                0, 0, 0, 1, 0
        };
        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(mat);
        paintDrawable.setStyle(Paint.Style.STROKE);
        paintDrawable.setColorFilter(colorFilter);
        paintDrawable.setStrokeWidth(frameStrokeSize);

        Drawable[] dls = new Drawable[1];
        dls[0] = shapeDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(dls);
        // A stroke is drawn centred on the outline, so half of it would fall outside the bounds,
        // and insetting by half keeps it inside. Integer division makes a stroke of 5 inset by 2.
        layerDrawable.setLayerInset(0, frameStrokeSize / 2, frameStrokeSize / 2, frameStrokeSize / 2, frameStrokeSize / 2);

        return layerDrawable;
    }

    public static LayerDrawable getLayerDrawableNew(Shape shape, Paint.Cap strokeCap, int frameStrokeSize,
                                                    int frameBorderSize, int frameStrokeColor, boolean shadowBrightness) {
        ShapeDrawable shapeDrawable = new ShapeDrawable(shape);
        Paint paintDrawable = shapeDrawable.getPaint();

        if (strokeCap != null)
            paintDrawable.setStrokeCap(strokeCap);
        float[] mat = {
                0, 0, 0, 0, (frameStrokeColor & 0xFF0000) / 65535,
                0, 0, 0, 0, (frameStrokeColor & 0xFF00) / 255,
                0, 0, 0, 0, (frameStrokeColor & 0xFF),
                0, 0, 0, 1, 0
        };

        ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(mat);

        paintDrawable.setStyle(Paint.Style.STROKE);

        // Without shadowBrightness, the border size is taken off the stroke: for example, a stroke
        // of 8 minus a border of 3 gives a 5-pixel stroke.
        int borderFrameSize = frameStrokeSize;
        if (!shadowBrightness)
            borderFrameSize -= frameBorderSize;

        paintDrawable.setStrokeWidth(borderFrameSize);
        paintDrawable.setColorFilter(colorFilter);

        Drawable[] dls = new Drawable[1];
        dls[0] = shapeDrawable;
        LayerDrawable layerDrawable = new LayerDrawable(dls);

        // Rounded up, unlike in getLayerDrawable, so that 5-pixel stroke is inset by 3 rather than
        // 2.
        int borderPadding = (int) Math.ceil(borderFrameSize / 2f);
        layerDrawable.setLayerInset(0, borderPadding, borderPadding, borderPadding, borderPadding);

        return layerDrawable;
    }

    public static FrameSize getFrameSize(final String scanningFrame,
                                         final int orientation,
                                         final int widthNoPadding,
                                         final int heightNoPadding,
                                         int maxWidthAspectRatio,
                                         int maxHeightAspectRatio,
                                         final double id1AspectRatio,
                                         final double invertedID1Ratio,
                                         final float strokeSize,
                                         final int PADDING) {
        final FrameSize result = new FrameSize(0,0);
        // scanningFrame must not be null, because a switch on a String throws on null. Values
        // other than the four handled leave both sides at 0 before the stroke is subtracted.
        switch (scanningFrame) {
            case "none":
            case "max":
                // Orientation 0 pairs the width with the width limit, and any other value swaps
                // the two aspect limits between the axes.
                if (orientation == 0) {
                    result.width  = Math.min(widthNoPadding, maxWidthAspectRatio);
                    result.height = Math.min(heightNoPadding, maxHeightAspectRatio);
                } else {
                    result.width  = Math.min(widthNoPadding, maxHeightAspectRatio);
                    result.height = Math.min(heightNoPadding, maxWidthAspectRatio);
                }
                break;

            case "document":
            case "id1":
                // Width is set first, less the padding on both sides, and height follows from the
                // ID-1 ratio. If that height is too tall, height is clamped and width is
                // recomputed without padding. Example: 1000 available, a limit of 1200, padding 10
                // and ratio 1.585 give 980 by 618; with only 500 of height it becomes 792 by 500.
                if (orientation == 0) {
                    result.width  = Math.min(widthNoPadding, maxWidthAspectRatio) - PADDING * 2;
                    result.height = (int) (result.width / id1AspectRatio);
                    if (result.height > Math.min(heightNoPadding, maxHeightAspectRatio)) {
                        result.height = Math.min(heightNoPadding, maxHeightAspectRatio);
                        result.width  = (int) (result.height * id1AspectRatio);
                    }
                } else {
                    // Mirror of the branch above for the other orientation: height is fixed first
                    // and width is derived with the inverted ratio.
                    result.height = Math.min(heightNoPadding, maxWidthAspectRatio) - PADDING * 2;
                    result.width  = (int) (result.height * invertedID1Ratio);
                    if (result.width > Math.min(widthNoPadding, maxHeightAspectRatio)) {
                        result.width  = Math.min(widthNoPadding, maxHeightAspectRatio);
                        result.height = (int) (result.width / invertedID1Ratio);
                    }
                }
                break;
        }

        // The compound assignment truncates the float back to int, so a stroke of 4 turns 792 by
        // 500 into 784 by 492.
        result.width  -=  strokeSize * 2;
        result.height -=  strokeSize * 2;

        return result;
    }

    /**
     * Changed only through getFrameSize, which writes the private fields directly.
     */
    public static final class FrameSize {

        private int width;
        private int height;

        public FrameSize(final int width, final int height) {
            this.width = width;
            this.height = height;
        }

        public int getHeight() {
            return height;
        }

        public int getWidth() {
            return width;
        }

    }

}
