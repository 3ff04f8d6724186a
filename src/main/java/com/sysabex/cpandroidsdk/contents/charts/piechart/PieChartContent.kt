/*
 * Wraps one pie chart's data as a bot-sent chat content item that registers with ContentHandler
 * when created, and builds a PieChartContentViewHolder from a ChatPieChartLayoutBinding.
 */
package com.sysabex.cpandroidsdk.contents.charts.piechart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.databinding.ChatPieChartLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

/**
 * A plain class, so two instances with the same chart data are not equal, unlike
 * DonutChartContent.
 */
class PieChartContent(val pieChart: ChartModel.ChartData) : Content {

    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val bindingView = ChatPieChartLayoutBinding.inflate(inflater, parent, false)
        return PieChartContentViewHolder(bindingView)
    }

    override val sender: ContentSender
        get() = ContentSender.BOT

    override val type: Int
        get() = CardType.CHART_PIE.type

}
