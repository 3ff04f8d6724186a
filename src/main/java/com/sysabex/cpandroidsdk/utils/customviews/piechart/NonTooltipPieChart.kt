package com.sysabex.cpandroidsdk.utils.customviews.piechart

import android.content.Context
import android.util.AttributeSet
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel

/** A [PieChart] that shows no tooltip and ignores taps. */
class NonTooltipPieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PieChart(context, attrs, defStyleAttr) {
    override val showsTooltip = false

    /**
     * A package's usage: the pie ratio (0..1) in the item's graph colour and the rest in light grey.
     */
    fun setPieChart(item: WidgetResponseModel.WidgetResponseItemModel) {
        val ratio = (item.pieRatio ?: 0f).coerceIn(0f, 1f).toDouble()
        val used = ChartModel.ChartData.Pie(ChartModel.ChartData.Pie.Color(item.graphColor?.end, item.graphColor?.start), null, null, null, null, ratio, null)
        val rest = ChartModel.ChartData.Pie(ChartModel.ChartData.Pie.Color(null, "#DEE3ED"), null, null, null, null, 1.0 - ratio, null)
        slices = listOf(used, rest)
        invalidate()
    }
}
