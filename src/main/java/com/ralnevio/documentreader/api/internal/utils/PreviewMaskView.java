/*
 * Paints a solid-colored mask over the camera preview, leaving a rounded-rectangle window clear.
 * The color and alpha become a color-matrix filter on the fill paint. setRadius must be called
 * before setRect, which builds the window path, and nothing is drawn until that path exists. On
 * API level N the view fills everything and then erases the window with a CLEAR transfer mode.
 * Elsewhere it uses an inverse-fill path as a clip, so only the area outside the window is
 * painted.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

public class PreviewMaskView extends View {

    private final Paint paint = new Paint();
    private final Paint mPaint = new Paint();
    private final Paint mTransparentPaint = new Paint();

    private Path path;
    /**
     * Color channels 0–255 and alpha 0–1 kept so that either setter can rebuild the filter with
     * the other's latest values.
     */
    private int red, green, blue;
    private float alpha;
    private float[] radius;

    public PreviewMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBackgroundMaskAlpha(float alpha) {
        this.alpha = alpha;

        // The matrix ignores the source color: every output channel is the stored constant, and
        // output alpha is the paint's own alpha scaled by this factor.
        ColorMatrix cm = new ColorMatrix(
                new float[]
                        {
                                0, 0, 0, 0, red,
                                0, 0, 0, 0, green,
                                0, 0, 0, 0, blue,
                                0, 0, 0, alpha, 0,});

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
    }

    public void setRect(Rect rect) {
        // A rectangle set before setRadius is ignored, and no path exists until both are present.
        if (rect == null || radius == null) return;

        path = new Path();
        mTransparentPaint.setColor(Color.TRANSPARENT);
        // Inverse even-odd fill makes the path cover everything outside the rounded rectangle, so
        // clipPath in onDraw limits painting to the mask area.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.N) path.setFillType(Path.FillType.INVERSE_EVEN_ODD);
        path.addRoundRect(new RectF(rect), radius, Path.Direction.CW);
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setBackgroundMaskColor(int backgroundColor) {
        red = Color.red(backgroundColor);
        blue = Color.blue(backgroundColor);
        green = Color.green(backgroundColor);

        // For example 0x80000000 gives alpha 128, or about 0.502, which replaces the stored alpha;
        // a fully opaque color keeps the previously stored alpha instead, which is 0 if none was
        // set.
        int alpha = backgroundColor >> 24 & 0xff;
        float res = (float) alpha / 255;
        if(res != 1.0f) this.alpha = res;
        else res = this.alpha;

        ColorMatrix cm = new ColorMatrix(
                new float[]
                        {
                                0, 0, 0, 0, red,
                                0, 0, 0, 0, green,
                                0, 0, 0, 0, blue,
                                0, 0, 0, res, 0,});

        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        if (path == null) return;
        // On N the path keeps its normal fill, so drawing it with the CLEAR paint erases the
        // window out of the full-screen fill.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            canvas.drawPaint(paint);
            canvas.drawPath(path, mPaint);
        } else {
            canvas.drawPath(path, mTransparentPaint);
            canvas.clipPath(path);
            canvas.drawPaint(paint);
        }
    }

    public void setRadius(float[] radius) {
        this.radius = radius;
    }
}
