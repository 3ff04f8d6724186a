/*
 * Fills the view with the black_40 color and cuts a rounded-rectangle hole out of the middle. The
 * hole spans the width minus a margin on each side, and its height follows the ratioX and ratioY
 * attributes. It is centered vertically. All drawing goes to an offscreen bitmap that is rebuilt
 * in onSizeChanged, so the CLEAR paint erases only that bitmap's pixels. The finished bitmap is
 * then copied to the screen.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.extension.dpToPx
import com.ralvetro.core.extension.ifNotNull

class BarcodeFocusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : View(context, attrs) {

    /**
     * CLEAR sets every covered pixel to fully transparent, so the shape drawn with this paint
     * becomes the hole.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }

    private var top: Float = 0F
    private var right: Float = 0F
    private var bottom: Float = 0F
    private var left: Float = 0F

    private var radius: Int = 0
    private var frameHeight: Int = 0
    private var mCanvas: Canvas? = Canvas()
    private var bitmap: Bitmap? = null

    private var margin = 0
    private var frameRatioX = 0
    private var frameRatioY = 0

    init { /* from xml */
        val array = context.obtainStyledAttributes(
            attrs, R.styleable.BarcodeFocusView
        )
        // Radius and margin are read as dp integers and converted to pixels. The ratios stay
        // unitless, with defaults of 2 and 3.
        radius = array.getInteger(R.styleable.BarcodeFocusView_frameRadius, 24).dpToPx(context)
        margin = array.getInteger(R.styleable.BarcodeFocusView_margin, 20).dpToPx(context)
        frameRatioX = array.getInteger(R.styleable.BarcodeFocusView_ratioX, 2)
        frameRatioY = array.getInteger(R.styleable.BarcodeFocusView_ratioY, 3)
        array.recycle()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // The old canvas and bitmap are released before new ones are allocated for the new size;
        // recycle frees the bitmap's pixel memory.
        mCanvas?.let { it.setBitmap(null);mCanvas = null }
        bitmap?.let { it.recycle(); bitmap = null }

        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)?.let {
            bitmap = it
            mCanvas = Canvas(it)
        }
    }


    override fun onDraw(canvas: Canvas) {
        // With the default 2:3 ratio, a 1080 px wide view and a 60 px margin, frameHeight = (960 *
        // 2) / 3 = 640 px, using integer division.
        ifNotNull(mCanvas, bitmap) { mCanvas, bitmap ->

            /*
            * Pay attention that, frameRatioY is inversely proportional with frameHeight.
            * Higher values of frameRatioY will result in lesser frame height.
            * That's why, frameRatioX is a multiplier and frameRatioY is a divisor
            * */
            frameHeight = ((width - (2 * margin)) * frameRatioX) / frameRatioY
            left = margin.toFloat()
            top = ((height - frameHeight) / 2.0F)
            right = (width - margin).toFloat()
            bottom = ((height + frameHeight) / 2.0F)

            // Refilling the whole bitmap on every frame also covers the previous hole before it is
            // cut again.
            mCanvas.drawColor(ContextCompat.getColor(context, R.color.black_40))

            mCanvas.drawRoundRect(
                /* left = */ left,
                /* top = */ top,
                /* right = */ right,
                /* bottom = */ bottom,
                /* rx = */ radius.toFloat(),
                /* ry = */ radius.toFloat(),
                /* paint = */ paint
            )

            // A null paint copies the bitmap unchanged, so the transparent hole shows whatever
            // lies beneath this view.
            canvas.drawBitmap(bitmap, 0F, 0F, null)
        }
    }
}
