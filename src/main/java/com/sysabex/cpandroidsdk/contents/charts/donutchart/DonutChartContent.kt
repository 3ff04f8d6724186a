/*
 * Wraps one donut chart's data as a bot-sent chat content item that registers with ContentHandler
 * when created, and builds its holder from a DonutPieChartLayoutBinding.
 */
package com.sysabex.cpandroidsdk.contents.charts.donutchart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.databinding.DonutPieChartLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

data class DonutChartContent(val donutModel: ChartModel.ChartData) : Content {

    init {
        // Runs for every instance, including those made by the data class's copy(), so each copy
        // registers too.
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Passing false inflates without attaching to parent, since RecyclerView attaches the row
        // itself.
        val bindingView = DonutPieChartLayoutBinding.inflate(inflater, parent, false)
        return DonutChartViewHolder(bindingView)
    }

    override val sender: ContentSender
        get() = ContentSender.BOT

    override val type: Int
        get() = CardType.CHART_DONUT.type

}
