/*
 * Renders an alternative line chart card. bind clears itemLayout and the key list, passes the
 * model and the template's tooltip background colour to the chart view, and sets the title and
 * warning text. It then adds one legend row per description. Unlike the bar chart holder, rows are
 * not filtered by key, so repeated keys each get a row, and bind takes content before template.
 * Details button setup runs inside the description loop.
 */
package com.sysabex.cpandroidsdk.contents.charts.alternativelinechart

import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChartListItemBinding
import com.sysabex.cpandroidsdk.databinding.ChatAlternativeLineChartLayoutBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

@StabilityInferred(parameters = 0)
class AlternativeLineChartViewHolder(
    private val binding: ChatAlternativeLineChartLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
     /**
      * Assigned by the owner; while it is null, a details click only hides the view.
      */
     internal var redirectionListener: IRedirectionUtil? = null

    private val barChartItemList = mutableListOf<String>()

    fun bind(content: AlternativeLineChartContent, template: Template) {

        barChartItemList.clear()
        binding.itemLayout.removeAllViews()
        // chartsTooltip may be null, in which case null is passed as the colour.
        binding.barChart.setModel(content.alternativeLineChartModel, template.chartsTooltip?.backgroundColor)
        binding.txtPieChart.text = content.alternativeLineChartModel.title

        // Hidden when empty, and shown again when the model has a message.
        if (content.alternativeLineChartModel.warningMessage.isNullOrEmpty()) {
            binding.barChartWarningText.visibility = View.GONE
        } else {
            binding.barChartWarningText.visibility = View.VISIBLE
            binding.barChartWarningText.text = content.alternativeLineChartModel.warningMessage
        }

        // Throws if descriptions is null. An empty list draws no rows and also skips the details
        // button setup below.
        content.alternativeLineChartModel.descriptions!!.forEach {

            val listItem = ChartListItemBinding.inflate(
                LayoutInflater.from(binding.root.context))

                listItem.chartInfoText.text = it.key
                listItem.chartPriceText.text = it.valX
                listItem.keyIcon.background.setTint(preventColorNull(it.color))
                if (it.isShowIcon == true) {
                    listItem.overflowIcon.visibility = View.VISIBLE
                } else {
                    listItem.overflowIcon.visibility = View.INVISIBLE
                }
             binding.itemLayout.addView(listItem.root )
            it.key?.let { key ->
                barChartItemList.add(key)
            }

            // Runs once per description, so the button is set up again for each row with the same
            // values.
            if (content.alternativeLineChartModel.showDetailsButton == true) {
                binding.buttonLayout.visibility = View.VISIBLE
                binding.asgardDetailButton.setTemplate(template.detailsButton)
            }
            if (content.alternativeLineChartModel.detailsUrl?.isNotEmpty() == true) {
                binding.asgardDetailButton.detailTextUrl(content.alternativeLineChartModel.detailsUrl)
            }
            // On click, the bound model's detailLink, when not null, goes to redirectionListener
            // with 500, then binding.view is made invisible.
            binding.asgardDetailButton.addOnClickListener { isClicked ->
                content.alternativeLineChartModel.detailLink?.let { cta ->
                    redirectionListener?.onRedirect(cta, 500)
                }
                binding.view.visibility = View.INVISIBLE
            }

        }

    }
}
