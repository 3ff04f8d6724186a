/*
 * Draws one line chart from a ChartData. Each y_axis value gets an equal column of the width, with
 * its point at the centre of that column, and its y is scaled against y_max_value or the largest
 * value over the height above a label strip. setModel stores the data and invalidates. onDraw then
 * builds a single Path through the points, curved unless a subclass overrides curved to false, and
 * draws the x_axis labels under the same column centres.
 */
package com.sysabex.cpandroidsdk.utils.customviews.curvedlinechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

/**
 * Line through the y_axis values (scaled to y_max_value or the largest value), drawn as a smooth
 * curve; x_axis labels sit below their points.
 */
open class CurvedLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    protected var model: ChartModel.ChartData? = null
    protected var tooltipBackground: String? = null
    protected open val curved = true
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2f * resources.displayMetrics.density
    }
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    fun setModel(chartData: ChartModel.ChartData, tooltipBackgroundColor: String?) {
        model = chartData
        tooltipBackground = tooltipBackgroundColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val values = model?.yAxis.orEmpty()
        if (values.isEmpty()) return
        val max = model?.yMaxValue ?: values.maxOrNull() ?: 0.0
        if (max <= 0.0) return
        val labelSpace = labelPaint.textSize * 1.5f
        val chartHeight = height - labelSpace
        val step = width.toFloat() / values.size
        // For three values on a 300 px wide view, step is 100 and the points sit at x 50, 150 and
        // 250; a value equal to max lands at y 0, the top.
        val points = values.mapIndexed { i, v -> (step * i + step / 2) to (chartHeight - (chartHeight * (v / max)).toFloat()) }
        val path = Path().apply {
            moveTo(points[0].first, points[0].second)
            for (i in 1 until points.size) {
                val (x0, y0) = points[i - 1]
                val (x1, y1) = points[i]
                // Both control points sit at the midpoint x, one at each point's height, so every
                // segment leaves and enters level and stays between the two points' heights.
                if (curved) cubicTo((x0 + x1) / 2, y0, (x0 + x1) / 2, y1, x1, y1) else lineTo(x1, y1)
            }
        }
        // The line takes the first description's colour through preventColorNull, with #0C509F
        // passed as the fallback.
        linePaint.color = model?.descriptions?.firstOrNull()?.color.preventColorNull("#0C509F")
        canvas.drawPath(path, linePaint)
        model?.xAxis.orEmpty().forEachIndexed { i, label ->
            canvas.drawText(label, step * i + step / 2, height - labelPaint.textSize / 2, labelPaint)
        }
    }
}
