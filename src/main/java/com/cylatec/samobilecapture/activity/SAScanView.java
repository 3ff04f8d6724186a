/*
 * Draws a barcode and QR scanner viewfinder: a translucent mask outside a centred scan rectangle,
 * corner brackets on that rectangle and, when enabled, a bar that sweeps up and down inside it.
 * Construction reads the display density, then loads the scan settings, converting sizes from dp
 * to pixels, and builds the three paints from them. The rectangle is recomputed from the view size
 * whenever the size changes or configure is called. onDraw draws nothing until showOverlay is set
 * and a rectangle exists. The laser keeps its position and direction between frames and
 * invalidates the view after each step to animate.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.config.SAScanConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

/**
 * SetUp scanner for QrCode and Barcode
 */
final class SAScanView extends View {
    private Paint maskPaint;
    private Paint laserPaint;
    private Paint cornerPaint;
    /**
     * Scan area in view pixels; null until updateScanRect has run.
     */
    private Rect scanRect;
    private SAConfig config = null;
    private SAScanConfig scanConfig = null;
    private int backgroundColor;
    private int backgroundAlpha;
    private int rectLineColor;
    private float cornerSize;
    private float strokeWidth;
    private int laserColor;
    private float laserWidth;
    private int laserShadowColor;

    private boolean showOverlay = false;
    private boolean laserEnabled = false;
    private boolean smallFrame = false;
    /**
     * Laser direction; drawLaser flips it at the top and bottom limits.
     */
    private boolean movingDown = true;

    /**
     * Laser centre, in pixels below the top edge of the scan rectangle; it is reset whenever the
     * rectangle is rebuilt.
     */
    private int     laserOffset = 0;
    /**
     * Pixels per dp, used by dp() for every size taken from the scan settings.
     */
    private float   density;
    /**
     * Constructor with runtime initialization
     * @param context Android context
     */
    public SAScanView(Context context) {
        super(context);
        this.scanRect = null;
        init(context);
    }

    /**
     * Constructor used when inflating from a layout
     * @param context Android context
     * @param attrs Context Attributes
     */
    public SAScanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scanRect = null;
        init(context);
    }

    private float dp(float value){
        return value * this.density;
    }

    private void init(Context context) {
        try {
            this.density = this.getResources().getDisplayMetrics().density;
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
            // Falls back to 3 pixels per dp when display metrics cannot be read, so later dp
            // conversions still give non-zero sizes.
            this.density = 3;
        }
        try {
            this.config = SAConfig.createConfig(context);
            this.scanConfig = SAScanConfig.createScanConfig(context);
            // loadConfig must run before initPaints, because the paints are built from the colours
            // and widths it stores.
            loadConfig();
            initPaints();
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }

    private void drawLaser(Canvas canvas) {
        try {
            Rect frame = this.getScanRect();
            // This local is the horizontal inset of the bar and also the travel limit: half of 10%
            // of the frame width. For example, a 918 px frame gives round(91.8) = 92, then 46. It
            // is not the laser thickness held in the field of the same name.
            int laserWidth = Math.round(Math.round(frame.width() * 0.1f) / 2.0f);
            // Step per frame is dp(2), for example 6 px at density 3.
            int r = Math.round(dp(2));
            // The bar moves down while the offset is below the height minus the inset. At that
            // limit the flag flips, and the block below moves the bar back up in the same frame;
            // the same happens in reverse at the top limit.
            if (this.movingDown && laserOffset < (frame.height() - laserWidth)) {
                laserOffset += r;
            } else {
                if (this.movingDown) {
                    this.movingDown = false;
                }
            }
            if (!this.movingDown && laserOffset > laserWidth) {
                laserOffset -= r;
            } else {
                if (!this.movingDown) {
                    this.movingDown = true;
                }
            }
            // Half of the bar thickness, so the bar is centred on laserOffset.
            int laserH = Math.round(this.laserWidth / 2.0f);
            canvas.drawRect(frame.left + laserWidth, frame.top + laserOffset - laserH, frame.right - laserWidth, frame.top + laserOffset + laserH, this.laserPaint);
            invalidate();
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }

    private void initPaints() {
        try {
            maskPaint = new Paint();
            maskPaint.setColor(this.backgroundColor);
            // setAlpha comes after setColor because setColor also sets alpha from the colour; this
            // order lets the configured alpha win.
            maskPaint.setAlpha(this.backgroundAlpha);
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
        try {
            cornerPaint = new Paint();
            cornerPaint.setColor(this.rectLineColor);
            cornerPaint.setStyle(Paint.Style.STROKE);
            cornerPaint.setStrokeWidth(this.strokeWidth);
            cornerPaint.setAntiAlias(true);
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
        try {
            laserPaint = new Paint();
            laserPaint.setColor(this.laserColor);
            laserPaint.setStyle(Paint.Style.FILL);
            // A shadow with radius 30 and no offset spreads a blur in the shadow colour evenly
            // around the bar.
            laserPaint.setShadowLayer(30, 0,0, this.laserShadowColor);
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }

    private void drawCorners(Canvas canvas) {
        try {
            Rect frame = this.getScanRect();
            // The path is never reset, so each drawPath call strokes all corners added so far, and
            // the last call covers all four brackets.
            Path path = new Path();
            // Each bracket is an L: it starts cornerSize along one edge, runs to the corner, then
            // runs cornerSize along the other edge.
            path.moveTo(frame.left, frame.top + cornerSize);
            path.lineTo(frame.left, frame.top);
            path.lineTo(frame.left + cornerSize, frame.top);
            canvas.drawPath(path, cornerPaint);
            path.moveTo(frame.right, frame.top + cornerSize);
            path.lineTo(frame.right, frame.top);
            path.lineTo(frame.right - cornerSize, frame.top);
            canvas.drawPath(path, cornerPaint);
            path.moveTo(frame.right, frame.bottom - cornerSize);
            path.lineTo(frame.right, frame.bottom);
            path.lineTo(frame.right - cornerSize, frame.bottom);
            canvas.drawPath(path, cornerPaint);
            path.moveTo(frame.left, frame.bottom - cornerSize);
            path.lineTo(frame.left, frame.bottom);
            path.lineTo(frame.left + cornerSize, frame.bottom);
            canvas.drawPath(path, cornerPaint);
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }
    private void loadConfig(){
        try {
            this.backgroundColor = this.scanConfig.getBackgroundColor();
            this.backgroundAlpha = this.scanConfig.getBackgroundAlpha();
            this.rectLineColor = this.scanConfig.getRectangleLineColor();
            // Corner length, stroke width and laser thickness come in dp and are converted to
            // pixels here; colours and alpha are used as given.
            this.cornerSize = dp(this.scanConfig.getRectangleLineSize());
            this.strokeWidth = dp(this.scanConfig.getRectangleLineWidth());
            this.laserColor = this.scanConfig.getLaserColor();
            this.laserWidth = dp(this.scanConfig.getLaserWidth());
            this.laserShadowColor = this.scanConfig.getLaserShadowColor();
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }

    private void drawMask(Canvas canvas) {
        try {
            int w = canvas.getWidth();
            int h = canvas.getHeight();
            // The top and bottom strips span the full width, while the side strips only cover the
            // frame's height, so no area is painted twice and the mask alpha stays even.
            Rect frame = this.getScanRect();
            // top top-Rect
            canvas.drawRect(0, 0, w, frame.top, maskPaint);
            // left Scan-Rect
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, maskPaint);
            // right Scan-Rect
            canvas.drawRect(frame.right, frame.top, w, frame.bottom, maskPaint);
            // bottom Rect
            canvas.drawRect(0, frame.bottom, w, h, maskPaint);
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }

    /**
     * Synchronized on this view while scanRect and laserOffset are replaced.
     */
    private synchronized void updateScanRect(){
        try {
            int vWidth = this.getWidth();
            int vHeight = this.getHeight();

            // Default frame is 85% of the view width and half its height; for example, 1080x1920
            // gives 918x960 at left 81, top 480.
            int width  = Math.round(vWidth  * 0.85f);
            int height = Math.round(vHeight * 0.5f);

            // The small frame is 65% of the width and half the width tall, capped at 90% of the
            // height; 1080x1920 gives 702x540 at left 189, top 690.
            if(this.smallFrame) {
                width  = Math.round(vWidth  * 0.65f);
                height = Math.round(vWidth * 0.5f);
                height = Math.round(vHeight * 0.9f) < height ? Math.round(vHeight * 0.9f) : height;
            }

            Point screenResolution = new Point(vWidth, vHeight);

            int leftOffset = Math.round((screenResolution.x - width)  / 2.0f);
            int topOffset  = Math.round((screenResolution.y - height) / 2.0f);
            this.scanRect = new Rect(leftOffset, topOffset, leftOffset + width, topOffset + height);
            // The laser starts at the top limit used by drawLaser, for example 46 px for a 918 px
            // wide frame.
            this.laserOffset = Math.round(Math.round(scanRect.width() * 0.1f) / 2.0f);
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }

    /**
     * Retrieve the computed ScanRect
     * @return the scan rectangle, or null before it has been computed
     */
    public Rect getScanRect(){ return this.scanRect; }

    /**
     * Configure the  UI ScannerView
     * @param showOverlay Show overlay or not.
     * @param laserEnabled Show Laser animation or not.
     * @param smallFrame Small Scanner Frame
     */
    public void configure(boolean showOverlay, boolean laserEnabled, boolean smallFrame) {
        try {
            this.showOverlay = showOverlay;
            // The laser flag only follows the argument when the scan settings allow a laser;
            // otherwise it keeps its previous value.
            if(this.scanConfig.isLaserEnabled()) {
                this.laserEnabled = laserEnabled;
            }
            this.smallFrame = smallFrame;
            // Recomputing here applies the new frame size at once. If this is called before
            // layout, the view size is 0 and the rectangle stays empty until onSizeChanged
            // rebuilds it.
            this.updateScanRect();
            invalidate();
        }catch (Exception e){
            DebugLogger.logException(this.config.isDebuggable(), e);
        }
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        // Nothing is drawn until configure has turned the overlay on and a rectangle exists.
        if (this.showOverlay && this.getScanRect() != null) {
            drawMask(canvas);
            drawCorners(canvas);
            if (this.laserEnabled) {
                drawLaser(canvas);
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Each size change rebuilds the rectangle and resets the laser to its start.
        this.updateScanRect();
    }
}
