/*
 * Wraps one bar chart's ChartData as a bot-sent chat card of the alternative bar chart type.
 * Building it registers the instance with ContentHandler. createViewHolder inflates the layout and
 * hands the binding to AlternativeBarChartViewHolder, which draws barChartModel when bound.
 */
package com.sysabex.cpandroidsdk.contents.charts.alternativebarchart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.databinding.AlternativeBarChartLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

@StabilityInferred(parameters = 0)
class AlternativeBarChartContent(
    val barChartModel: ChartModel.ChartData
):Content {

    init {
        // Runs in the constructor, so each instance is registered as soon as it exists, before any
        // view holder is made.
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the item view to parent itself.
        val binding = AlternativeBarChartLayoutBinding.inflate(inflater, parent, false)
        return AlternativeBarChartViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override val type: Int get() {
        return CardType.CHART_ALTERNATIVE_BAR.type
    }

}
