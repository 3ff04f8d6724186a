/*
 * Draws a grouped bar chart from a ChartData. The width is split evenly among the entries of pies,
 * and the bars of each group share the middle 60% of its slot, leaving 20% on each side. A strip
 * of one and a half text heights at the bottom holds the labels, and bars grow up from its top
 * edge. setBarChartModel stores the data and invalidates; onDraw works out the whole layout on
 * each pass.
 */
package com.sysabex.cpandroidsdk.utils.customviews.barchart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

/**
 * Grouped bars: one group per entry of "pies", one bar per value, scaled to y_max_value (or the
 * largest value), each labelled below with its group key.
 */
class BarChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var model: ChartModel.ChartData? = null
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 10f * resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }

    fun setBarChartModel(template: Template, barChartModel: ChartModel.ChartData) {
        model = barChartModel
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val groups = model?.pies.orEmpty()
        if (groups.isEmpty()) return
        // With no y_max_value and bars 2, 5 and 3, max is 5 and the bar of 5 fills chartHeight; if
        // every value is 0 or there are no bars, max is 0 and nothing is drawn.
        val max = model?.yMaxValue ?: groups.flatMap { it.bars.orEmpty() }.maxOfOrNull { (it.value ?: 0).toDouble() } ?: 0.0
        if (max <= 0.0) return
        val labelSpace = labelPaint.textSize * 1.5f
        val chartHeight = height - labelSpace
        val groupWidth = width.toFloat() / groups.size
        groups.forEachIndexed { g, group ->
            val bars = group.bars.orEmpty()
            // coerceAtLeast(1) keeps a group with no bars from dividing by zero; that group's
            // label is still drawn.
            val barWidth = groupWidth * 0.6f / bars.size.coerceAtLeast(1)
            var x = g * groupWidth + groupWidth * 0.2f
            bars.forEach { bar ->
                val top = chartHeight - (chartHeight * ((bar.value ?: 0) / max)).toFloat()
                barPaint.color = bar.color?.start.preventColorNull()
                canvas.drawRect(x, top, x + barWidth, chartHeight, barPaint)
                x += barWidth
            }
            canvas.drawText(group.key.orEmpty(), g * groupWidth + groupWidth / 2, height - labelPaint.textSize / 2, labelPaint)
        }
    }
}
