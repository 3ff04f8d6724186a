/*
 * Wraps one curved-line chart payload as a bot-sent chat item. It inflates its layout into a
 * CurvedLineChartContentViewHolder and reports the CHART_CURVED_LINE card type, which lets the
 * adapter pick the view holder.
 */
package com.sysabex.cpandroidsdk.contents.charts.curvedlinechart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.databinding.ChatCurvedLineChartLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

/**
 * Unlike BarChartContent, this is not a data class, so two instances that hold the same model are
 * not equal.
 */
internal class CurvedLineChartContent(val curvedLineChart: ChartModel.ChartData) : Content {
    init {
        // Each construction registers the instance with ContentHandler.
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatCurvedLineChartLayoutBinding.inflate(inflater,parent, false)
        return CurvedLineChartContentViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override val type: Int get() {
        return  CardType.CHART_CURVED_LINE.type
    }
}
