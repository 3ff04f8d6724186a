/*
 * Fills a reused curved-line chart card. The chart view gets the model and the template's tooltip
 * background color, the title and warning text are set, and one legend row is added per
 * description. bind clears the legend container and key list at the start, so reusing the holder
 * does not stack rows. A tap on the details button redirects to detailLink through
 * redirectionListener, if one is set, and then hides binding.view.
 */
package com.sysabex.cpandroidsdk.contents.charts.curvedlinechart

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChartListItemBinding
import com.sysabex.cpandroidsdk.databinding.ChatCurvedLineChartLayoutBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

internal class CurvedLineChartContentViewHolder(private val binding: ChatCurvedLineChartLayoutBinding) : RecyclerView.ViewHolder(binding.root){
    private val curvedLineChartItemList = mutableListOf<String>()
    var redirectionListener: IRedirectionUtil? = null
    fun bind(modelInfo: CurvedLineChartContent, template: Template) = with(binding) {

        // These are reset first so that rows and keys from an earlier bind of this holder are
        // dropped.
        curvedLineChartItemList.clear()
        binding.itemLayout.removeAllViews()


        // A template without chartsTooltip passes null as the tooltip color.
        curvedLineChart.setModel(modelInfo.curvedLineChart, template.chartsTooltip?.backgroundColor)
        txtPieChart.text = modelInfo.curvedLineChart.title

        // check warning message if it is null or empty
        if (modelInfo.curvedLineChart.warningMessage == null || modelInfo.curvedLineChart.warningMessage!!.isEmpty()) {
            // Hidden when there is no message; shown again when a later bind has one.
            barChartWarningText.visibility = View.GONE
        } else {
            barChartWarningText.visibility = View.VISIBLE
            barChartWarningText.text = modelInfo.curvedLineChart.warningMessage
        }



        // A null descriptions list leaves the legend empty instead of throwing. Duplicate keys are
        // not filtered here, so keys A, B, A give three rows.
        modelInfo.curvedLineChart.descriptions?.let { itums ->
            for (item in itums) {
                val simpleChartItem = ChartListItemBinding.inflate(LayoutInflater.from(binding.root.context))
                simpleChartItem.chartInfoText.text = item.key
                simpleChartItem.chartPriceText.text = item.valX
                simpleChartItem.keyIcon.background.setTint(item.color.preventColorNull())
                if (item.isShowIcon == true) {
                    simpleChartItem.overflowIcon.visibility = View.VISIBLE
                } else {
                    simpleChartItem.overflowIcon.visibility = View.INVISIBLE
                }
                binding.itemLayout.addView(simpleChartItem.root)
                // A description with a null key is shown but is not tracked.
                item.key?.let { curvedLineChartItemList.add(it) }
            }
        }

        // A false or null flag leaves the button row's visibility as the layout or an earlier bind
        // left it.
        if (modelInfo.curvedLineChart.showDetailsButton == true) {
            binding.buttonLayout.visibility = View.VISIBLE
            binding.asgardDetailButton.setTemplate(template.detailsButton)
        }
        // Null and empty URLs both skip detailTextUrl.
        if (modelInfo.curvedLineChart.detailsUrl != null && modelInfo.curvedLineChart.detailsUrl!!.isNotEmpty()) {
            asgardDetailButton.detailTextUrl(modelInfo.curvedLineChart.detailsUrl)
        }
        // set onClick Listener to detailText
        asgardDetailButton.addOnClickListener {

            // The target is detailLink, not detailsUrl. A null link or a null listener means no
            // redirect, but binding.view is still hidden.
            modelInfo.curvedLineChart.detailLink?.let { url ->
                redirectionListener?.onRedirect(url, 500)
            }
            binding.view.visibility = View.INVISIBLE
        }
    }
}
