/*
 * Lets the user draw freehand strokes with a finger. Touch events build the current stroke in
 * mPath as smoothed quadratic curves, while a thin circle follows the finger. When the finger
 * lifts, the stroke is drawn onto an offscreen bitmap and the path is cleared. onDraw paints the
 * bitmap of finished strokes first, then the stroke in progress, then the circle. clearDrawing
 * swaps in a blank bitmap of the same size.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import kotlin.math.abs

class DrawingView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    private var mPath: Path? = null
    private var mPaint: Paint? = null
    private var mBitmap: Bitmap? = null
    private var mCanvas: Canvas? = null
    private var mBitmapPaint: Paint? = null
    private var mX: Float = 0F
    private var mY: Float = 0F
    private var mWidth: Int = 0
    private var mHeight: Int = 0
    private var circlePath: Path? = null
    private var circlePaint: Paint? = null

    init {
        initMPaint()
    }

    private fun initMPaint() {
        mPath = Path()
        mBitmapPaint = Paint(Paint.DITHER_FLAG)

        circlePaint = Paint()
        circlePath = Path()

        circlePaint?.let {
            it.isAntiAlias = true
            it.color = ContextCompat.getColor(context, R.color.c_19000000)
            it.style = Paint.Style.STROKE
            it.strokeJoin = Paint.Join.MITER
            it.strokeWidth = 4f
        }

        mPaint = Paint().also {
            it.isAntiAlias = true
            it.isDither = true
            it.color = ContextCompat.getColor(context, R.color.black)
            it.style = Paint.Style.STROKE
            it.strokeJoin = Paint.Join.ROUND
            it.strokeCap = Paint.Cap.ROUND
            it.strokeWidth = 10f
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h
        mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        mBitmap?.let { mCanvas = Canvas(it) }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mBitmap?.let { canvas.drawBitmap(it, 0f, 0f, mBitmapPaint) }
        // The non-null assertions rely on initMPaint having run in init.
        canvas.drawPath(mPath!!, mPaint!!)
        canvas.drawPath(circlePath!!, circlePaint!!)
    }

    private fun touchStart(x: Float, y: Float) {
        mPath?.let {
            it.reset()
            it.moveTo(x, y)
        }
        mX = x
        mY = y
    }

    private fun touchMove(x: Float, y: Float) {
        val dx = abs(x - mX)
        val dy = abs(y - mY)
        // A move under 4 px on both axes is ignored, which cuts jitter and tiny segments.
        if (dx >= 4 || dy >= 4) {
            mPath?.let {
                // The previous point is the control point and the midpoint is the end point, so
                // consecutive segments join smoothly. Moving from (0,0) to (10,0) ends the curve
                // at (5,0).
                it.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2)
            }
            mX = x
            mY = y
            circlePath?.reset()
            // A 30 px radius circle marks the touch point while a stroke is in progress.
            circlePath?.addCircle(mX, mY, 30f, Path.Direction.CW)
        }
    }

    private fun touchUp() {
        // This extends the stroke to the last sampled point, because quadTo stopped at a midpoint.
        mPath?.lineTo(mX, mY)
        circlePath?.reset()

        // Finished strokes live only in mBitmap; mPath holds just the one in progress.
        mCanvas?.drawPath(mPath!!, mPaint!!)
        // kill this so we don't double draw
        mPath?.reset()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchStart(x, y)
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                touchMove(x, y)
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                touchUp()
                invalidate()
            }
        }
        // Returning true claims the whole gesture, so MOVE and UP events keep arriving.
        return true
    }

    /**
     * Discards all finished strokes by replacing mBitmap and mCanvas with blank ones at the last
     * known size. A stroke still held in mPath is not reset here.
     */
    fun clearDrawing() {
        onSizeChanged(mWidth, mHeight, mWidth, mHeight)
        invalidate()
        mBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888)
        mBitmap?.let { mCanvas = Canvas(it) }
    }

    companion object
}
