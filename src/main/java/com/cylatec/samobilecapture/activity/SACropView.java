/*
 * Keeps the four crop corners in bitmap coordinates and maps them to the view through imageMatrix.
 * onDraw rebuilds that matrix on every draw to fit the photo inside a margin, and touch handling
 * uses its inverse to turn finger positions back into bitmap points. The corners start at the
 * photo's edges and are clamped to the photo while dragged. getCroppedBitmap reads them and needs
 * setBitmap to have been called first.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cylatec.samobilecapture.config.SACropConfig;

/**
 * Shows a photo fitted in the view with a four-cornered crop frame over it, in SACropConfig's
 * colours and sizes (in dp): the outside of the frame is dimmed, each corner a handle that the
 * finger drags, and while dragging, a magnified view of the corner (when zoom is enabled).
 * getCroppedBitmap straightens the framed quadrilateral into a rectangle.
 */
final class SACropView extends View {
    private final SACropConfig config;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    /**
     * Corners run clockwise from top left, in bitmap pixels, so they stay put when the view
     * resizes.
     */
    private final PointF[] corners = new PointF[4];
    private Bitmap bitmap;
    /**
     * Index of the corner being dragged, or -1.
     */
    private int dragged = -1;

    public SACropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = SACropConfig.createCropConfig(context.getApplicationContext());
        density = context.getResources().getDisplayMetrics().density;
    }

    /** The photo, with the frame set on its edges (in bitmap coordinates). */
    void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        corners[0] = new PointF(0, 0);
        corners[1] = new PointF(bitmap.getWidth(), 0);
        corners[2] = new PointF(bitmap.getWidth(), bitmap.getHeight());
        corners[3] = new PointF(0, bitmap.getHeight());
        requestLayout();
        invalidate();
    }

    /**
     * The inset equals the touch size so handles on the photo's edges stay reachable. max keeps
     * the target at least 1 px wide when the view is smaller than two margins. For example, a 24
     * dp touch size at density 2 in a 1080x1920 view fits the photo, centred with its aspect kept,
     * within 48..1032 by 48..1872.
     */
    private void fit() {
        RectF source = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        float margin = config.getButtonTouchSize() * density;
        RectF target = new RectF(margin, margin, Math.max(margin + 1, getWidth() - margin), Math.max(margin + 1, getHeight() - margin));
        imageMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
    }

    private PointF onScreen(PointF point) {
        float[] xy = {point.x, point.y};
        imageMatrix.mapPoints(xy);
        return new PointF(xy[0], xy[1]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        fit();
        canvas.drawBitmap(bitmap, imageMatrix, null);
        Path frame = new Path();
        for (int i = 0; i < 4; i++) {
            PointF p = onScreen(corners[i]);
            if (i == 0) frame.moveTo(p.x, p.y);
            else frame.lineTo(p.x, p.y);
        }
        frame.close();
        // The view's rectangle minus the frame polygon is the dimmed area, so the inside of the
        // frame shows the photo undimmed.
        Path outside = new Path();
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.op(frame, Path.Op.DIFFERENCE);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(config.getBackgroundColor());
        // Alpha is set after the colour because setColor replaces the paint's alpha.
        paint.setAlpha(config.getBackgroundAlpha());
        canvas.drawPath(outside, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(config.getLineColor());
        paint.setStrokeWidth(config.getLineWidth() * density);
        canvas.drawPath(frame, paint);
        for (int i = 0; i < 4; i++) {
            PointF p = onScreen(corners[i]);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(config.getButtonColor());
            paint.setAlpha(config.getButtonAlpha());
            // Each handle is drawn as a filled circle and then its outline, both with button-size
            // radius.
            canvas.drawCircle(p.x, p.y, config.getButtonSize() * density, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(config.getButtonBorderColor());
            paint.setStrokeWidth(config.getButtonBorderWidth() * density);
            canvas.drawCircle(p.x, p.y, config.getButtonSize() * density, paint);
        }
        if (dragged >= 0 && config.isZoomEnabled()) drawZoom(canvas, onScreen(corners[dragged]));
    }

    /** A twice-magnified circle of the dragged corner's surroundings, in the top corner away from it. */
    private void drawZoom(Canvas canvas, PointF at) {
        // In a 1080x1920 view the radius is 180 px. A corner left of x=540 puts the lens on the
        // right, 8 dp in from the edge and from the top.
        float radius = Math.min(getWidth(), getHeight()) / 6f;
        float cx = at.x < getWidth() / 2f ? getWidth() - radius - 8 * density : radius + 8 * density;
        float cy = radius + 8 * density;
        // The shader maps view points to the photo through the fit, then doubles sizes about the
        // corner and moves the corner to the lens centre. CLAMP repeats edge pixels beyond the
        // photo.
        Matrix zoom = new Matrix(imageMatrix);
        zoom.postScale(2f, 2f, at.x, at.y);
        zoom.postTranslate(cx - at.x, cy - at.y);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(zoom);
        Paint lens = new Paint(Paint.ANTI_ALIAS_FLAG);
        lens.setShader(shader);
        canvas.drawCircle(cx, cy, radius, lens);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAlpha(255);
        paint.setColor(config.getZoomBorderColor());
        paint.setStrokeWidth(config.getZoomBorderWidth() * density);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(config.getZoomMarkerColor());
        paint.setStrokeWidth(config.getZoomMakerWidth() * density);
        float marker = config.getZoomMarkerSize() * density;
        canvas.drawLine(cx - marker, cy, cx + marker, cy, paint);
        canvas.drawLine(cx, cy - marker, cx, cy + marker, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return false;
        switch (event.getActionMasked()) {
            // A press picks the last corner within twice the touch size. Returning false when no
            // corner is hit means the view gets no further events of that gesture.
            case MotionEvent.ACTION_DOWN:
                dragged = -1;
                float touch = config.getButtonTouchSize() * density * 2;
                for (int i = 0; i < 4; i++) {
                    PointF p = onScreen(corners[i]);
                    if (Math.hypot(p.x - event.getX(), p.y - event.getY()) <= touch) dragged = i;
                }
                return dragged >= 0;
            case MotionEvent.ACTION_MOVE:
                if (dragged < 0) return false;
                Matrix inverse = new Matrix();
                // Uses the matrix from the last draw, whose positions are what the user sees.
                imageMatrix.invert(inverse);
                float[] xy = {event.getX(), event.getY()};
                inverse.mapPoints(xy);
                // Clamping keeps each corner on the photo, so the cropped region never extends
                // past it.
                corners[dragged].set(Math.max(0, Math.min(bitmap.getWidth(), xy[0])), Math.max(0, Math.min(bitmap.getHeight(), xy[1])));
                invalidate();
                return true;
            default:
                // Lift, cancel and other actions end the drag, and redrawing removes the lens.
                dragged = -1;
                invalidate();
                return true;
        }
    }

    /** The framed part of the photo, straightened (corners in order top left, top right, bottom right, bottom left). */
    Bitmap getCroppedBitmap() {
        // The output size takes the longer of each pair of opposite edges. Top 800 and bottom 780
        // with sides 600 and 620 give 800x620, and the result is never smaller than 1x1.
        float width = Math.max(distance(corners[0], corners[1]), distance(corners[3], corners[2]));
        float height = Math.max(distance(corners[0], corners[3]), distance(corners[1], corners[2]));
        int w = Math.max(1, Math.round(width)), h = Math.max(1, Math.round(height));
        float[] source = {corners[0].x, corners[0].y, corners[1].x, corners[1].y, corners[2].x, corners[2].y, corners[3].x, corners[3].y};
        float[] target = {0, 0, w, 0, w, h, 0, h};
        Matrix straighten = new Matrix();
        // Maps the four corners onto the rectangle's corners, a perspective transform that
        // straightens the quadrilateral when drawn.
        straighten.setPolyToPoly(source, 0, target, 0, 4);
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, straighten, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    private static float distance(PointF a, PointF b) {
        return (float) Math.hypot(a.x - b.x, a.y - b.y);
    }
}
