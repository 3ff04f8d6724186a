/*
 * Wraps one line chart's ChartData as a bot-sent chat card of the alternative line chart type, and
 * registers itself with ContentHandler when built. createViewHolder inflates
 * ChatAlternativeLineChartLayoutBinding unattached and passes it to
 * AlternativeLineChartViewHolder, which renders alternativeLineChartModel.
 */
package com.sysabex.cpandroidsdk.contents.charts.alternativelinechart

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.databinding.ChatAlternativeLineChartLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

@StabilityInferred(parameters = 0)
class AlternativeLineChartContent(
    val alternativeLineChartModel: ChartModel.ChartData
):Content {
    init {
        // Each instance is registered as soon as it is constructed, before any view holder exists.
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // attachToRoot is false; RecyclerView adds the view to parent itself.
        val binding = ChatAlternativeLineChartLayoutBinding.inflate(inflater,parent,false)
        return AlternativeLineChartViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override val type: Int get() {
       return CardType.CHART_ALTERNATIVE_LINE.type
    }

}
