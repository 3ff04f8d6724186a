/*
 * Draws an alternative bar chart card. bind passes the model to the chart view, fills the title
 * and warning text, then builds one legend row in itemLayout for each distinct description key.
 * The key list is reset together with itemLayout on each bind, so a recycled holder starts empty.
 * The details button is shown from the model's flags. Its click sends detailLink to
 * redirectionListener, which the owner must set before a click for any redirection to happen.
 */
package com.sysabex.cpandroidsdk.contents.charts.alternativebarchart

import android.view.LayoutInflater
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.AlternativeBarChartLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChartListItemBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

@StabilityInferred(parameters = 0)
class AlternativeBarChartViewHolder(private val binding: AlternativeBarChartLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Set from outside the holder; while it is null, a details click only hides the view.
     */
    internal var redirectionListener: IRedirectionUtil? = null

    /**
     * Keys already drawn into itemLayout by the current bind; each bind clears it.
     */
    private val barChartItemList = mutableListOf<String>()

    init {
        barChartItemList.clear()
    }

    fun bind(template: Template, content: AlternativeBarChartContent) {

        with(binding) {
            barChart.setBarChartModel(template, content.barChartModel)
            txtPieChart.text = content.barChartModel.title
            barChartWarningText.text = content.barChartModel.warningMessage

            // Throws if descriptions is null. itemLayout and the key list are cleared first, so a
            // reused holder shows only this model's rows; a repeated key is drawn once.
            barChartItemList.clear()
            itemLayout.removeAllViews()
            content.barChartModel.descriptions!!.forEach {
                // Keys already shown are skipped
                if (!barChartItemList.contains(it.key)) {
                    val listItem = ChartListItemBinding.inflate(
                        LayoutInflater.from(root.context)
                    )
                    listItem.chartInfoText.text = it.key
                    listItem.chartPriceText.text = it.valX
                    listItem.keyIcon.background.setTint(preventColorNull(it.color))
                    if (it.isShowIcon == true) {
                        listItem.overflowIcon.visibility = View.VISIBLE
                    } else {
                        // INVISIBLE rather than GONE keeps the icon's space, so rows with and
                        // without the icon stay aligned.
                        listItem.overflowIcon.visibility = View.INVISIBLE
                    }
                    // Null keys are never recorded, so every description with a null key gets its
                    // own row and is never treated as a repeat.
                    it.key?.let { key ->
                        barChartItemList.add(key)
                    }
                    itemLayout.addView(listItem.root)

                }
            }
            if (content.barChartModel.showDetailsButton == true) {
                buttonLayout.visibility = View.VISIBLE
                asgardDetailButton.setTemplate(template.detailsButton)
            }
            if (content.barChartModel.detailsUrl?.isNotEmpty() == true) {
                asgardDetailButton.detailTextUrl(content.barChartModel.detailsUrl)
            }
            // The listener reads content when the click happens, so it uses the detailLink of the
            // model bound here. A null detailLink skips redirection, but the view is still hidden.
            asgardDetailButton.addOnClickListener { isClicked ->
                content.barChartModel.detailLink?.let { cta ->
                    redirectionListener?.onRedirect(cta, 500)
                }
                view.visibility = View.INVISIBLE
            }
        }
    }
}
