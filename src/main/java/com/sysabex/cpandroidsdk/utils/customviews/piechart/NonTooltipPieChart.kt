package com.sysabex.cpandroidsdk.utils.customviews.piechart

import android.content.Context
import android.util.AttributeSet

/** A [PieChart] that shows no tooltip and ignores taps. */
class NonTooltipPieChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PieChart(context, attrs, defStyleAttr) {
    override val showsTooltip = false
}
