package com.ralvetro.core.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws and measures the spanned text in [typeface] (TypefaceSpan takes a Typeface only from API
 * 28); a null typeface leaves the text as it is.
 */
class TypefaceSpanCompat(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(textPaint: TextPaint) = applyTypeface(textPaint)

    override fun updateMeasureState(textPaint: TextPaint) = applyTypeface(textPaint)

    private fun applyTypeface(paint: Paint) {
        typeface?.let { paint.typeface = it }
    }
}
