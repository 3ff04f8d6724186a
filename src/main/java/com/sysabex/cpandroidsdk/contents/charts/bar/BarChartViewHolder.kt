/*
 * Fills a reused bar-chart card from a Template and a BarChartContent. The chart view gets the
 * model, the title and warning text are set, and one legend row is added for each distinct
 * description key. bind must run each time the holder is reused, because it clears the legend
 * container and the key list before adding rows. redirectionListener is set from outside; if it is
 * null, a tap on the details button only hides binding.view.
 */
package com.sysabex.cpandroidsdk.contents.charts.bar

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChartListItemBinding
import com.sysabex.cpandroidsdk.databinding.ChatBarChartLayoutBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

internal class BarChartViewHolder(private val binding : ChatBarChartLayoutBinding ) : RecyclerView.ViewHolder(binding.root) {
    private val barChartItemList = mutableListOf<String>()
    var redirectionListener: IRedirectionUtil? = null

    init {
        // clear old list
        barChartItemList.clear()
    }

    fun bind(template: Template, content: BarChartContent) = with(binding) {
        barChart.setBarChartModel(template, content.barChartModel)
        txtPieChart.text = content.barChartModel.title
        barChartWarningText.text = content.barChartModel.warningMessage
        // Both are reset so that rows and keys from an earlier bind of this reused holder do not
        // pile up.
        binding.itemLayout.removeAllViews()
        barChartItemList.clear()

        // descriptions must not be null here, because the !! operator throws on a null list.
        for (item in content.barChartModel.descriptions!!) {

            val simpleChartItem = ChartListItemBinding.inflate(LayoutInflater.from(binding.root.context))
            // check if the item is already added
            if (barChartItemList.contains(item.key)) {
                // With keys A, B, A, the third entry is skipped, so only two rows appear; keys are
                // compared by string equality.
                continue
            }

            simpleChartItem.chartInfoText.text = item.key
            simpleChartItem.chartPriceText.text = item.valX
            simpleChartItem.keyIcon.background.setTint(item.color.preventColorNull())
            if (item.isShowIcon == true) {
                simpleChartItem.overflowIcon.visibility = View.VISIBLE
            } else {
                simpleChartItem.overflowIcon.visibility = View.INVISIBLE
            }
            binding.itemLayout.addView(simpleChartItem.root)
            // A description with a null key is shown but not tracked.
            item.key?.let { barChartItemList.add(it) }
        }

        // This only makes the button row visible. A false or null flag leaves whatever visibility
        // the layout or an earlier bind set.
        if (content.barChartModel.showDetailsButton == true) {
            binding.buttonLayout.visibility = View.VISIBLE
            binding.asgardDetailButton.setTemplate(template.detailsButton)
        }
        val url = content.barChartModel.detailsUrl
        // An empty URL is treated like null and is not passed to the button.
        if (url != null && url.isNotEmpty()) {
            asgardDetailButton.detailTextUrl(url)
        }
        // set onClick Listener to detailText
        asgardDetailButton.addOnClickListener {
            // The redirect target is detailLink, not detailsUrl. Nothing is redirected for a null
            // link or a null listener, but binding.view is hidden in every case.
            content.barChartModel.detailLink?.let { url ->
                redirectionListener?.onRedirect(url, 500)
            }
            binding.view.visibility = View.INVISIBLE
        }

    }
}
