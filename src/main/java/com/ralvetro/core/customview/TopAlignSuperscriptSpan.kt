package com.ralvetro.core.customview

import android.text.TextPaint
import android.text.style.SuperscriptSpan

/**
 * Draws text shrunk by fontScale (default 2, so half size) and shifted so its top lines up with
 * the full-size text's top.
 */
open class TopAlignSuperscriptSpan(shiftPercentage: Float) : SuperscriptSpan() {

    private var fontScale: Float = 2f
    private var shiftPercentage = 0f

    /**
     * Values outside (0, 1) leave the shift at 0, so the whole ascent difference is applied.
     */
    init {
        // No percent < 0, no solid shifts.  Less than zero shifts down, better to use SuperscriptSpan
        if (shiftPercentage > 0 && shiftPercentage < 1) this.shiftPercentage = shiftPercentage
    }

    override fun updateDrawState(tp: TextPaint) {
        val ascent = tp.ascent()

        tp.textSize = tp.textSize / fontScale

        val scaledAscent = tp.fontMetrics.ascent

        // Shift the baseline by the unshifted part of the ascent difference between original and scaled text
        tp.baselineShift += ((ascent - ascent * shiftPercentage - (scaledAscent - scaledAscent * shiftPercentage)).toInt())
    }

    /**
     * Measuring uses the same shrink and shift so layout matches what is drawn.
     */
    override fun updateMeasureState(tp: TextPaint) {
        updateDrawState(tp)
    }

    fun setFontScale(fontScale: Float) {
        this.fontScale = fontScale
    }

}
