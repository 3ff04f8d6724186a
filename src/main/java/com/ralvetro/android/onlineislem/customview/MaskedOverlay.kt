/*
 * Cuts a transparent rounded shape out of the center of the view, sized by the overlayWidth and
 * overlayHeight attributes. The background drawn beneath the shape is erased. init forces a
 * software layer, so the SRC_OUT transfer mode composites against the view's own layer.
 */
package com.ralvetro.android.onlineislem.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View
import com.ralvetro.android.onlineislem.R

class MaskedOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val paint: Paint = Paint().apply {
        isAntiAlias = true
    }

    private val mode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)

    private var overlayWidth: Int = 0

    private var overlayHeight: Int = 0

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)

        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.MaskedOverlay,
            0, 0
        ).apply {
            try {
                overlayWidth = getDimensionPixelSize(R.styleable.MaskedOverlay_overlayWidth, 0)
                overlayHeight = getDimensionPixelSize(R.styleable.MaskedOverlay_overlayHeight, 0)
            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // With a 400 px wide view and overlayWidth 200, left = (400 - 200) / 2 = 100 and right =
        // 300.
        val left = ((measuredWidth - overlayWidth) / 2).toFloat()
        val top = ((measuredHeight - overlayHeight) / 2).toFloat()
        val right = left + overlayWidth
        val bottom = top + overlayHeight

        // SRC_OUT with a transparent source color leaves fully transparent pixels wherever the
        // shape covers.
        paint.xfermode = mode

        paint.color = Color.TRANSPARENT
        // The corner radius is half the width, so when the width equals the height the shape is a
        // circle.
        canvas.drawRoundRect(
            left,
            top,
            right,
            bottom,
            overlayWidth / 2f,
            overlayWidth / 2f,
            paint
        )

        // Reset Xfermode
        paint.xfermode = null
    }
}
