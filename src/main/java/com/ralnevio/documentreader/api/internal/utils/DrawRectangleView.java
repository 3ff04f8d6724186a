/*
 * Camera overlay view that draws a document frame, either as a rounded rectangle or as corner
 * marks, with an optional drawable centred inside it. Everything outside the frame is covered with
 * a translucent paint. drawRect sets the frame geometry, cancels any pending fade and can schedule
 * one, while the setters only store values and take effect on the next draw. onDraw draws the
 * custom drawable first, then the frame shape, then clips to the area outside a rounded rect just
 * beyond the stroke and fills it with the overlay paint.
 */
package com.ralnevio.documentreader.api.internal.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;

import com.ralnevio.common.R;
import com.ralnevio.common.enums.LayoutOrientation;
import com.ralnevio.documentreader.api.DocumentReader;

public class DrawRectangleView extends View {

    private final Paint mTransparentPaint;
    private final Paint mPaint;
    /**
     * Bound to the main looper so the fade runnable runs on the UI thread, where invalidate() must
     * be called.
     */
    private final Handler mHandler;
    private Path mPath = new Path();
    private int strokeWidth;
    private ColorFilter drawingColorFilter;
    private Paint drawingPaint;
    private RectF mClippingRectF;
    private Rect mClippingRect;
    private int x;
    private int y;
    private int width;
    private int height;
    private double framePositionMultiplier;
    private double docFrameRatio;
    private int frameWidthOffset;
    private float cornerRadius;
    private int shapeType;
    private boolean showLogo;
    private Drawable customDrawable;
    private int orientation;
    private int cameraFrameLineLength;
    private int marginFromFrame;

    /**
     * Delay in milliseconds before the frame fades after an animated drawRect; it stays 0 until
     * setFadeAfter is called.
     */
    private int fadeAfter;

    public DrawRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Called before mPaint exists, which works because this only builds the color filter that
        // onDraw later applies.
        setDrawingColor(Color.WHITE);
        // Starts with a fully transparent overlay outside the frame.
        setAlpha(0f);

        strokeWidth = 10;
        mHandler = new Handler(Looper.getMainLooper());

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);

        mTransparentPaint = new Paint();
        mTransparentPaint.setColor(Color.TRANSPARENT);
        shapeType = 0;

        cameraFrameLineLength = (int) context.getResources().getDimension(R.dimen.reg_frame_corner_length);
        marginFromFrame = (int) context.getResources().getDimension(R.dimen.reg_frame_powered_margin);

        mClippingRect = new Rect();
        mClippingRectF = new RectF(mClippingRect);

        setCornerRadius(10);
    }

    /**
     * Builds a matrix that ignores the source RGB and writes constant channels from the fifth
     * column, while the last row scales source alpha by the color's alpha. Color.WHITE gives a = 1
     * and Color.TRANSPARENT gives a = 0, which hides the strokes entirely.
     */
    public void setDrawingColor(int argb) {
        float a = (float) (argb >> 24 & 0xff) / 255.0F;
        float r = (argb & 0xff0000) / 65535;
        float g = (argb & 0xff00) / 255;
        float b = argb & 0xff;

        float[] mat = {
                0, 0, 0, 0, r,
                0, 0, 0, 0, g,
                0, 0, 0, 0, b,
                0, 0, 0, a, 0
        };
        drawingColorFilter = new ColorMatrixColorFilter(mat);
    }

    /**
     * Instead of the view's own alpha, this sets the opacity of the overlay painted outside the
     * frame. The matrix zeroes RGB and multiplies source alpha by the given value.
     */
    @Override
    public void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha) {
        drawingPaint = new Paint();
        float[] mat = {
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, 0, 0,
                0, 0, 0, alpha, 0
        };
        ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(mat);
        drawingPaint.setColorFilter(colorMatrixFilter);
    }

    public void setCameraFrameLineCap(Paint.Cap cap) {
        mPaint.setStrokeCap(cap);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColorFilter(drawingColorFilter);
        mPaint.setStrokeWidth(strokeWidth);

        if (canvas == null) return;

        drawCustomDrawable(canvas);
        mPath.reset();
        // 0: rounded rectangle, 1: frame corners only
        switch (shapeType) {
            // The rounded rectangle uses the same radius on both axes.
            case 0:
                canvas.drawRoundRect(x, y, x + width, y + height, cornerRadius, cornerRadius, mPaint);
                break;
            case 1:
                // Straight segments are drawn only when they reach past the corner arc, running
                // from the radius to the line length. The four quarter arcs are then drawn in the
                // rectangle's corners.
                if (cameraFrameLineLength > 0) {
                    if (cornerRadius > 0) {
                        if (cameraFrameLineLength > cornerRadius) {
                            canvas.drawLine(x + cornerRadius, y, x + cameraFrameLineLength, y, mPaint);
                            canvas.drawLine(x, y + cornerRadius, x, y + cameraFrameLineLength, mPaint);
                            canvas.drawLine(x + cornerRadius, y + height, x + cameraFrameLineLength, y + height, mPaint);
                            canvas.drawLine(x, y + height - cornerRadius, x, (y + height) - cameraFrameLineLength, mPaint);
                            canvas.drawLine(x + width - cameraFrameLineLength, y, (x + width) - cornerRadius, y, mPaint);
                            canvas.drawLine(x + width, y + cornerRadius, x + width, y + cameraFrameLineLength, mPaint);
                            canvas.drawLine(x + width - cameraFrameLineLength, y + height, (x + width) - cornerRadius, y + height, mPaint);
                            canvas.drawLine(x + width, (y + height) - cameraFrameLineLength, x + width, (y + height) - cornerRadius, mPaint);
                        }

                        canvas.drawArc(x, y, x + (2 * cornerRadius), y + (2 * cornerRadius), 180, 90, false, mPaint);
                        canvas.drawArc(x, (y + height) - (2 * cornerRadius), x + (2 * cornerRadius), y + height, 90, 90, false, mPaint);
                        canvas.drawArc((x + width) - (2 * cornerRadius), y, x + width, y + (2 * cornerRadius), 270, 90, false, mPaint);
                        canvas.drawArc((x + width) - (2  * cornerRadius), (y + height) - (2 * cornerRadius), x + width, y + height,  0, 90, false, mPaint);

                    } else {
                        // With no corner radius, plain right-angled corner marks are drawn
                        // instead.
                        canvas.drawPath(createCornersPath(x, y, x + width, y + height, cameraFrameLineLength), mPaint);
                    }
                }
                break;
        }

        // Widens the clip radius so it still encloses the outer edge of the stroke. Example:
        // stroke 10 and radius 10 give 10/10/2 = 0.5, so the radius becomes 15.
        float strokeCompensation = (strokeWidth / cornerRadius) / 2;
        float radiusCompensation = Math.max((1 + strokeCompensation) * cornerRadius, cornerRadius);

        mPath.addRoundRect(mClippingRectF, radiusCompensation, radiusCompensation, Path.Direction.CW);
        // The inverse fill makes the path cover everything outside the rounded rect, so the clip
        // limits drawPaint to the overlay area.
        mPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);

        canvas.drawPath(mPath, mTransparentPaint);
        canvas.clipPath(mPath);
        canvas.drawPaint(drawingPaint);
    }

    private void drawCustomDrawable(Canvas canvas) {
        if (canvas == null || customDrawable == null) return;

        try {

            // orientations 1 and 2 are turned sideways, so width and height swap
            double frameRatio = orientation == 1 || orientation == 2 ? (double) height / width : (double) width / height;
            double drawableRatio = (double) customDrawable.getMinimumWidth() / customDrawable.getMinimumHeight();

            int imageWidth, imageHeight;
            if (frameRatio > drawableRatio) {
                if (orientation == 1 || orientation == 2) {
                    imageWidth = width;
                    imageHeight = (int) (width * drawableRatio);
                } else {
                    imageHeight = height;
                    imageWidth = (int) (height * drawableRatio);
                }
            } else {
                if (orientation == 1 || orientation == 2) {
                    imageHeight = height;
                    imageWidth = (int) (height / drawableRatio);
                } else {
                    imageWidth = width;
                    imageHeight = (int) (width / drawableRatio);
                }
            }

            int leftOffset = 0;
            int topOffset = 0;
            switch (orientation) {
                case 1:
                    // For sideways orientations the bounds use the swapped sizes and trade x and
                    // y, so the result lands centred after the rotation below.
                    leftOffset = (width - imageHeight) / 2;
                    topOffset = (height - imageWidth) / 2;
                    customDrawable.setBounds(leftOffset + y, topOffset - x,
                            leftOffset + y + imageHeight, topOffset + imageWidth - x);
                    break;
                case 2:
                    leftOffset = (width - imageHeight) / 2;
                    topOffset = (height - imageWidth) / 2;
                    customDrawable.setBounds(leftOffset - y, topOffset + x,
                            leftOffset - y + imageHeight, topOffset + imageWidth + x);
                    break;
                default:
                    leftOffset = (width - imageWidth) / 2;
                    topOffset = (height - imageHeight) / 2;
                    customDrawable.setBounds(x + leftOffset, y + topOffset,
                            x + leftOffset + imageWidth, y + topOffset + imageHeight);
                    break;
            }

            canvas.save();
            // Rotation is around the centre of the frame size, and save/restore keeps it from
            // affecting the frame drawing that follows.
            canvas.rotate(LayoutOrientation.getDegreeValue(orientation), width / 2, height / 2);
            customDrawable.draw(canvas);
            canvas.restore();
        } catch (Exception e) {
            DocumentReader.Instance().LOG.d(e);
        }
    }

    /**
     * Insets the frame by half the stroke plus the spacing dimension. Example: bounds 0,0,1000,600
     * with stroke 10 and spacing 20 give x = y = 25, width 950, height 555 and clipping rect (20,
     * 20, 980, 585).
     */
    public void drawRect(int left, int top, int right, int bottom, boolean animate) {
        float dimension = getResources().getDimension(R.dimen.reg_frame_spacing);
        x = (int) (left + strokeWidth / 2 + dimension);
        y = (int) (top + strokeWidth / 2 + dimension);
        width = (int) (right - strokeWidth - (dimension * 2));
        height = (int) (bottom - strokeWidth / 2 - (dimension * 2));
        mClippingRect = new Rect(x - (strokeWidth / 2), y - (strokeWidth / 2), x + width + (strokeWidth / 2), y + height + (strokeWidth / 2));
        mClippingRectF = new RectF(mClippingRect);
        // Cancels any earlier fade so a new rect stays visible. With animate set, it fades again
        // after fadeAfter milliseconds.
        mHandler.removeCallbacks(clearRunnable);
        if (animate) {
            mHandler.postDelayed(clearRunnable, fadeAfter);
        }
        invalidate();
    }

    private final Runnable clearRunnable = new Runnable() {
        public void run() {
            // The color stays transparent until setDrawingColor is called again.
            setDrawingColor(Color.TRANSPARENT);
            invalidate();
        }
    };

    /**
     * Builds four L-shaped marks, one per corner, each leg `height` pixels long; moveTo keeps the
     * marks unconnected.
     */
    private Path createCornersPath(int l, int t, int r, int b, int height) {
        Path corners = new Path();
        corners.moveTo(l, t + height);
        corners.lineTo(l, t);
        corners.lineTo(l + height, t);
        corners.moveTo(r - height, t);
        corners.lineTo(r, t);
        corners.lineTo(r, t + height);
        corners.moveTo(l, b - height);
        corners.lineTo(l, b);
        corners.lineTo(l + height, b);
        corners.moveTo(r - height, b);
        corners.lineTo(r, b);
        corners.lineTo(r, b - height);
        return corners;
    }

    /**
     * Returns the current field, which starts empty and is replaced on every drawRect call.
     */
    public Rect getClippingRect() {
        return mClippingRect;
    }

    public void setCameraFrameLineLength(int cameraFrameLineLength) {
        this.cameraFrameLineLength = cameraFrameLineLength;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }

    public void setCustomDrawable(Drawable customDrawable) {
        this.customDrawable = customDrawable;
    }


    public void setDocFrameRatio(double ratio) {
        docFrameRatio = ratio;
    }

    public void setFadeAfter(@IntRange(from = 100) int fadeAfter) {
        this.fadeAfter = fadeAfter;
    }

    public void setFramePositionMultiplier(double framePositionMultiplier) {
        this.framePositionMultiplier = framePositionMultiplier;
    }

    public void setFrameWidthOffset(int frameWidthOffset) {
        this.frameWidthOffset = frameWidthOffset;
    }

    public void setShapeType(int shapeType) {
        this.shapeType = shapeType;
    }

    public void setShowLogo(boolean showLogo) {
        this.showLogo = showLogo;
    }

    public void setStrokeWidth(@IntRange(from = 1, to = 20) int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }
}
