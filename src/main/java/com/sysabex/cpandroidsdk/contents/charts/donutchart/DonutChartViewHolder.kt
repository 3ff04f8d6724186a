/*
 * Renders a donut chart card: bind fills the title and chart view, builds one legend row per
 * distinct slice key in itemLayout, and sets up the details button. Bind first clears both
 * itemLayout and the key list, so a recycled holder shows only the current content. The click
 * handler reads detailsUrl and redirectionListener when tapped, not at bind time.
 */
package com.sysabex.cpandroidsdk.contents.charts.donutchart

import android.view.LayoutInflater
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChartListItemBinding
import com.sysabex.cpandroidsdk.databinding.DonutPieChartLayoutBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

class DonutChartViewHolder(private val binding: DonutPieChartLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    // Keys already added to itemLayout, so rebinding doesn't add duplicate rows
    private val donutChartItemList: MutableList<String> = mutableListOf()
    /**
     * Assigned from outside after creation; while null, a click still hides binding.view but
     * redirects nowhere.
     */
    internal var redirectionListener: IRedirectionUtil? = null

    fun bind(content: DonutChartContent, template: Template) {
        binding.txtPieChart.text = content.donutModel.title
        binding.itemLayout.removeAllViews()
        donutChartItemList.clear()
        // pie must be non-null or !! throws; an empty list adds no rows and never calls
        // setPieChart.
        content.donutModel.pie!!.forEach {
            val pieList = arrayListOf<ChartModel.ChartData>()
            pieList.add(content.donutModel)
            // The chart gets a one-element list holding the whole chart model, not the slice, plus
            // the template's tooltip background, which may be null.
            binding.pieChart.setPieChart(pieList, template.chartsTooltip?.backgroundColor)

            // Rows are rebuilt on each bind; a key seen earlier in this content is skipped.
            if (!donutChartItemList.contains(it?.key)) {
                val chartItemBinding = ChartListItemBinding
                        .inflate(LayoutInflater.from(binding.root.context))
                chartItemBinding.chartInfoText.text = it?.key
                chartItemBinding.chartPriceText.text = it?.text
                // A null isWarning counts as false, hiding the icon while keeping its space in the
                // row.
                if (it?.isWarning == true) {
                    chartItemBinding.overflowIcon.visibility = VISIBLE
                } else {
                    chartItemBinding.overflowIcon.visibility = INVISIBLE
                }
                val background = chartItemBinding.keyIcon.background
                background.setTint(
                        it?.color?.start.preventColorNull()
                )
                binding.itemLayout.addView(chartItemBinding.root)
                // A slice with a null key is shown but not tracked.
                it?.key?.let { key -> donutChartItemList.add(key) }
            }
        }
        // Only true touches buttonLayout; false or null leaves its visibility as it already is.
        if (content.donutModel.showDetailsButton == true) {
            binding.buttonLayout.visibility = VISIBLE
            binding.asgardDetailButton.setTemplate(template.detailsButton)
        }

        val detailUrl = content.donutModel.detailsUrl
        if (detailUrl != null && detailUrl.isNotEmpty()) {
            binding.asgardDetailButton.detailTextUrl(detailUrl)
        }
        binding.asgardDetailButton.addOnClickListener {
            content.donutModel.detailsUrl?.let { url ->
                redirectionListener?.onRedirect(url, 500L)
            }
            binding.view.visibility = INVISIBLE
        }
    }
}
