/*
 * Wraps one bar-chart payload as a bot-sent chat item. It inflates the bar-chart layout into a
 * BarChartViewHolder and reports the CHART_BAR card type, which lets a list adapter match items to
 * view holders.
 */
package com.sysabex.cpandroidsdk.contents.charts.bar

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.databinding.ChatBarChartLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal data class BarChartContent(
    val barChartModel: ChartModel.ChartData
) : Content {


    init {
        // This runs on every construction, including data-class copies, so each instance is handed
        // to ContentHandler.
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatBarChartLayoutBinding.inflate(inflater, parent, false)
        return BarChartViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override val type: Int get() {
        return CardType.CHART_BAR.type
    }
}
