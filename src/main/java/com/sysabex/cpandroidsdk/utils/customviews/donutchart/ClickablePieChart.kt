package com.sysabex.cpandroidsdk.utils.customviews.donutchart

import android.content.Context
import android.util.AttributeSet
import com.sysabex.cpandroidsdk.utils.customviews.piechart.PieChart

/** A donut: a [PieChart] ring whose slices show their tooltip when tapped. */
class ClickablePieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PieChart(context, attrs, defStyleAttr) {
    override val holeRatio = 0.6f
}
