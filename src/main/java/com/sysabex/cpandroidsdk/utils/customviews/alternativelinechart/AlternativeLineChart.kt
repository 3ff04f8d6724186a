package com.sysabex.cpandroidsdk.utils.customviews.alternativelinechart

import android.content.Context
import android.util.AttributeSet
import com.sysabex.cpandroidsdk.utils.customviews.curvedlinechart.CurvedLineChart

/** The line chart with straight segments between its points. */
class AlternativeLineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CurvedLineChart(context, attrs, defStyleAttr) {
    override val curved = false
}
