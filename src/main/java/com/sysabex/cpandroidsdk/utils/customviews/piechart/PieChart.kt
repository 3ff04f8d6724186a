/*
 * Draws the slices of a pie or ring from the first ChartData's pie list and tracks one selected
 * slice for a tooltip. onDraw and sliceAt use the same angle layout: slices run clockwise from 12
 * o'clock in list order, and each one sweeps its non-negative value over the total. On a
 * finger-up, sliceAt maps the touch point to a slice index and selectedSlice toggles. onDraw reads
 * that selection to draw the tooltip box in the middle.
 */
package com.sysabex.cpandroidsdk.utils.customviews.piechart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * Pie of the first chart's slices, each sized by its value and filled with its start colour. A tap
 * on a slice shows that slice's tooltip lines on the tooltip background; another tap hides it.
 */
open class PieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected var slices: List<ChartModel.ChartData.Pie> = emptyList()
    private var tooltipBackground: String? = null
    internal var selectedSlice: Int = -1
        private set

    /** Part of the radius left empty in the middle; 0 draws a full pie. */
    protected open val holeRatio = 0f
    protected open val showsTooltip = true

    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 12f * resources.displayMetrics.scaledDensity }
    private val bounds = RectF()

    fun setPieChart(data: List<ChartModel.ChartData>, tooltipBackgroundColor: String?) {
        slices = data.firstOrNull()?.pie.orEmpty()
        tooltipBackground = tooltipBackgroundColor
        // Resetting the selection stops an index from the old data from pointing at a different
        // slice of the new data.
        selectedSlice = -1
        invalidate()
    }

    /**
     * Negative and missing values count as 0 here and in both angle loops, so the sweeps add up to
     * the full circle.
     */
    private val total: Double get() = slices.sumOf { (it.value ?: 0.0).coerceAtLeast(0.0) }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val sum = total
        if (sum <= 0.0) return
        // The pie is the largest centred circle: on a 400 by 300 view, the radius is 150 and
        // bounds run from x 50 to 350.
        val radius = min(width, height) / 2f
        bounds.set(width / 2f - radius, height / 2f - radius, width / 2f + radius, height / 2f + radius)
        // In Canvas angles, -90 degrees is 12 o'clock, and angles grow clockwise.
        var start = -90f
        slices.forEach { slice ->
            val sweep = ((slice.value ?: 0.0).coerceAtLeast(0.0) / sum * 360.0).toFloat()
            slicePaint.color = slice.color?.start.preventColorNull()
            canvas.drawArc(bounds, start, sweep, true, slicePaint)
            start += sweep
        }
        if (holeRatio > 0f) {
            // The hole is painted white over the slices, not cut out, so it shows white whatever
            // lies behind the view.
            slicePaint.color = android.graphics.Color.WHITE
            canvas.drawCircle(width / 2f, height / 2f, radius * holeRatio, slicePaint)
        }
        if (showsTooltip) slices.getOrNull(selectedSlice)?.tooltip?.content?.let { lines ->
            val texts = lines.map { "${it.key.orEmpty()} ${it.valX.orEmpty()}" }
            val lineHeight = textPaint.textSize * 1.3f
            val boxWidth = (texts.maxOfOrNull { textPaint.measureText(it) } ?: 0f) + lineHeight
            val boxHeight = lineHeight * texts.size + lineHeight / 2
            val left = (width - boxWidth) / 2f
            val top = (height - boxHeight) / 2f
            slicePaint.color = tooltipBackground.preventColorNull("#FFFFFF")
            canvas.drawRoundRect(left, top, left + boxWidth, top + boxHeight, 8f, 8f, slicePaint)
            texts.forEachIndexed { i, text -> canvas.drawText(text, left + lineHeight / 2, top + lineHeight * (i + 1), textPaint) }
        }
    }

    /** Index of the slice under (x, y), or -1 outside the ring. */
    internal fun sliceAt(x: Float, y: Float): Int {
        val sum = total
        val radius = min(width, height) / 2f
        val dx = x - width / 2f
        val dy = y - height / 2f
        val distance = hypot(dx, dy)
        if (sum <= 0.0 || distance > radius || distance < radius * holeRatio) return -1
        // atan2 measures from 3 o'clock, and adding 90 moves the start to 12 o'clock to match
        // onDraw; a tap straight left of centre gives 180, then 270, which falls in the last
        // quarter.
        var angle = Math.toDegrees(atan2(dy, dx).toDouble()) + 90.0
        if (angle < 0) angle += 360.0
        var start = 0.0
        slices.forEachIndexed { i, slice ->
            start += (slice.value ?: 0.0).coerceAtLeast(0.0) / sum * 360.0
            // For values 1 and 3, the slices end at 90 and 360 degrees, so a tap at angle 100
            // returns slice 1.
            if (angle < start) return i
        }
        return -1
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!showsTooltip) return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_UP) {
            val slice = sliceAt(event.x, event.y)
            // Tapping the open slice again, or tapping outside the ring, leaves no slice selected;
            // tapping another slice moves the tooltip to it.
            selectedSlice = if (slice == selectedSlice) -1 else slice
            invalidate()
        }
        // Returning true for every event keeps the gesture, so its ACTION_UP arrives here.
        return true
    }
}
