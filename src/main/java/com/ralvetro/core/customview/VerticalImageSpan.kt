/*
 * getSize fits the line's metrics to the drawable's height around the text's middle, and draw
 * moves the canvas to that middle; both need the drawable's bounds set.
 */
package com.ralvetro.core.customview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * ImageSpan that centres its drawable on the text line instead of sitting on the baseline.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // Ascent -30 and descent 10 give height 40 and middle -10; a 20-pixel image then sets
            // ascent -20 and descent 0.
            val centerY = fontMetrics.ascent + fontHeight / 2
            fm.ascent = centerY - rect.height() / 2
            fm.top = fm.ascent
            fm.bottom = centerY + rect.height() / 2
            fm.descent = fm.bottom
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val fontMetrics = paint.fontMetricsInt
        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        // y is the baseline, so y plus descent is the text's bottom, and half the font height
        // above it is the middle.
        val centerY = y + fontMetrics.descent - fontHeight / 2
        canvas.save()
        canvas.translate(x, (centerY - drawable.bounds.height() / 2).toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
