/*
 * Renders a pie chart card: bind sets the chart view and title, adds one legend row per distinct
 * slice key with a gradient key icon, and sets up the details button. Instead of clearing the
 * whole container, it removes only the rows it added on the previous bind, tracked in
 * pieChartItemViews, so other children of itemLayout survive a rebind. Clicks read detailsUrl and
 * redirectionListener at tap time.
 */
package com.sysabex.cpandroidsdk.contents.charts.piechart

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.allchartsmodel.ChartModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChartListItemBinding
import com.sysabex.cpandroidsdk.databinding.ChatPieChartLayoutBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

class PieChartContentViewHolder(private val binding: ChatPieChartLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    // Keys already added to itemLayout, so rebinding doesn't add duplicate rows
    private val pieChartItemList: MutableList<String> = mutableListOf()

    // Rows this holder added to itemLayout, removed again when the holder is bound anew
    private val pieChartItemViews: MutableList<View> = mutableListOf()

    fun bind(modelInfo: PieChartContent, template: Template) {
        binding.apply {
            pieChartItemViews.forEach { row -> itemLayout.removeView(row) }
            pieChartItemViews.clear()
            pieChartItemList.clear()
            // pie must be non-null or !! throws; with an empty list nothing inside runs, so
            // neither chart nor title is set and a recycled holder keeps its previous title.
            modelInfo.pieChart.pie!!.forEach {
                val pieList = arrayListOf<ChartModel.ChartData>()
                pieList.add(modelInfo.pieChart)
                binding.pieChart.setPieChart(pieList, template.chartsTooltip?.backgroundColor)

                txtPieChart.text = modelInfo.pieChart.title

                // Keys are remembered for the current bind, so a repeated key adds no new row.
                if (!pieChartItemList.contains(it?.key)) {
                    val chartItemBinding = ChartListItemBinding
                            .inflate(LayoutInflater.from(root.context))
                    chartItemBinding.chartInfoText.text = it?.key
                    chartItemBinding.chartPriceText.text = it?.text
                    // With no color the key icon keeps its layout background; otherwise each row
                    // gets a new rounded top-to-bottom gradient from start to end.
                    it?.color?.let { itData ->
                        val gradientColors = intArrayOf(itData.start.preventColorNull(),
                                itData.end.preventColorNull())
                        val icon = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                gradientColors).apply {
                            gradientType = GradientDrawable.LINEAR_GRADIENT
                            cornerRadius = 100f
                            colors = gradientColors
                        }
                        chartItemBinding.keyIcon.background = icon
                    }
                    // Only an explicit false fades the icon; true, a null isWarning or a null
                    // slice leave the freshly inflated alpha.
                    if (it?.isWarning == false) {
                        chartItemBinding.overflowIcon.alpha = 0f
                    }
                    itemLayout.addView(chartItemBinding.root)
                    // Recorded so the next bind can remove exactly this row.
                    pieChartItemViews.add(chartItemBinding.root)
                    // A null slice or key is not remembered.
                    it?.key?.let { key -> pieChartItemList.add(key) }
                }
            }
            if (modelInfo.pieChart.showDetailsButton == true) {
                buttonLayout.visibility = View.VISIBLE
                asgardDetailButton.setTemplate(template.detailsButton)
            }
            val detailUrl = modelInfo.pieChart.detailsUrl
            if (detailUrl != null && detailUrl.isNotEmpty()) {
                asgardDetailButton.detailTextUrl(detailUrl)
            }
            asgardDetailButton.addOnClickListener {
                modelInfo.pieChart.detailsUrl?.let { url ->
                    redirectionListener?.onRedirect(url, 500L)
                }
                view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Set from outside; while null, a click still hides view but redirects nowhere.
     */
    internal var redirectionListener: IRedirectionUtil? = null
}
