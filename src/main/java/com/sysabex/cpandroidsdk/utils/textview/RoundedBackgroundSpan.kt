/*
 * Replaces a run of text with a filled shape and redraws that text inside it, padded on every
 * side. getSize reserves the text width plus padding on both sides, and chooseHeight grows the
 * line's ascent and descent by the padding. draw fills a rounded rectangle when radius is set, or
 * a circle otherwise, then draws the text in textColor. The parcel methods write nothing and
 * report span type 0.
 */
package com.sysabex.cpandroidsdk.utils.textview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.os.Parcel
import android.text.ParcelableSpan
import android.text.style.LineHeightSpan
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val padding: Int = 16,
    private val radius: Float? = null,
) : ReplacementSpan(), ParcelableSpan, LineHeightSpan {

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The background colour goes on the shared paint first and is swapped for textColor before
        // the text is drawn.
        paint.color = backgroundColor
        val textWidth = paint.measureText(text, start, end)
        val textHeight = paint.fontMetrics.descent - paint.fontMetrics.ascent
        val widthWithPadding = textWidth + (2 * padding)
        val heightWithPadding = (textHeight + (2 * padding)).toFloat()

        if (radius != null) {
            canvas.drawRoundRect(
                RectF(
                    x,
                    y + paint.fontMetrics.ascent - padding,
                    x + textWidth + (2 * padding),
                    y + paint.fontMetrics.descent + padding
                ),
                radius,
                radius,
                paint
            )
        } else {
            val cx = x + widthWithPadding / 2
            // The circle is centred midway between ascent and descent around baseline y, with a
            // radius of half the padded text height.
            val cy = (y + paint.fontMetrics.ascent + y + paint.fontMetrics.descent) / 2
            canvas.drawCircle(
                cx, cy, heightWithPadding / 2, paint
            )
        }
        paint.color = textColor
        canvas.drawText(text, start, end, (x + padding), y.toFloat(), paint)
    }

    override fun chooseHeight(
        text: CharSequence?,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt?
    ) {
        fm?.let {
            // halfDifference always equals padding: with ascent -20, descent 5 and padding 8, the
            // heights 41 and 25 differ by 16, which halves to 8, giving ascent -28 and descent 13.
            val spanHeight = (it.descent - it.ascent) + 2 * padding
            val originHeight = it.descent - it.ascent
            val halfDifference = (spanHeight - originHeight) / 2
            it.descent += halfDifference
            it.ascent -= halfDifference
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val textSize = paint.measureText(text, start, end)
        // Truncates to int, e.g. width 40.6 with padding 5 gives 50.
        return (padding + textSize + padding).toInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun getSpanTypeId(): Int {
        return 0
    }

    // The framework's internal forms of the two members above.
    override fun getSpanTypeIdInternal(): Int = spanTypeId

    override fun writeToParcelInternal(dest: Parcel, flags: Int) = writeToParcel(dest, flags)
}
