/*
 * Feeds the pages of a horizontally paged pie widget: each page binds one item's package texts,
 * its pie chart and up to three description lines. getItemCount caps the pages at five, and
 * onBindViewHolder indexes the response items by position. Each description line is inflated as
 * its own view and, once laid out, shrunk from the maximum to the minimum SP size until its text
 * fits the line's width. The textLines list is a field shared by every holder of this adapter, and
 * it is refilled on each bind.
 */
package com.sysabex.cpandroidsdk.contents.widget.pie

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.ItemChatWidgetPieBinding
import com.sysabex.cpandroidsdk.databinding.ItemPieChartDescriptionTextBinding
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

internal class WidgetPieRecyclerViewAdapter(private val response: WidgetResponseModel?, private val subTitleColor: String?): RecyclerView.Adapter<WidgetPieRecyclerViewAdapter.PieViewHolder>() {

    private lateinit var binding: ItemChatWidgetPieBinding
    private val textLines = ArrayList<String>()
    private val minTextSize = 9f // Minimum font size in SP
    private val maxTextSize = 18f // Maximum font size in SP

    inner class PieViewHolder(private val binding: ItemChatWidgetPieBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * Converts both SP bounds to pixels with the current display metrics, then steps down from
         * the maximum.
         */
        private fun adjustTextSize(textView: TextView, minTextSizeSp: Float, maxTextSizeSp: Float) {
            val paint = textView.paint
            // Only the width inside the horizontal padding counts as room for the text.
            val width = textView.width - textView.paddingLeft - textView.paddingRight

            val minTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, minTextSizeSp, binding.root.resources.displayMetrics)
            var textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, maxTextSizeSp, binding.root.resources.displayMetrics)

            // Shrink by one pixel at a time until the text fits the available width
            while (textSizePx >= minTextSizePx) {
                paint.textSize = textSizePx
                if (paint.measureText(textView.text.toString()) <= width) {
                    break
                }
                // At density 3 the loop runs from 54px down to 27px, so it makes at most 28
                // measurements; if none fits, it exits at 26px and that size is applied.
                textSizePx -= 1
            }

            // The size is already in pixels, so it is set with COMPLEX_UNIT_PX to avoid scaling it
            // a second time.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx)
        }

        fun bindWidget(pieData: WidgetResponseModel.WidgetResponseItemModel?) {
            this.binding.apply {
                pieData?.let {
                    txtPackageName.text = it.packageName
                    txtPackageName.setTextColor(subTitleColor.preventColorNull())
                    txtPackageText.text = it.packageText
                    txtPackageAmount.text = it.packageAmount
                    txtRenevalDate.text = it.packageRenewalDate
                    txtRenevalRemainingDate.text = it.packageRenewalRemainingDays
                    pieChart.setPieChart(it)
                    // Both the line list and the container are emptied first, because a recycled
                    // holder still has the lines from its previous item.
                    textLines.clear()
                    lytDescriptionText.removeAllViews()
                    // Only non-null lines are kept, in first, second, third order, so an item can
                    // show zero to three lines.
                    it.graphTextFirstLine?.let { it1 -> textLines.add(it1) }
                    it.graphTextSecondLine?.let { it1 -> textLines.add(it1) }
                    it.graphTextThirdLine?.let { it1 -> textLines.add(it1) }

                    textLines.forEach { line ->
                        val textView = ItemPieChartDescriptionTextBinding.inflate(LayoutInflater.from(this.root.context))
                        textView.txvDescription.text = line
                        // Deferred with post because the TextView has no width until it is laid
                        // out; measured earlier, the width would be zero and no size would fit.
                        textView.txvDescription.post {
                            adjustTextSize(textView.txvDescription, minTextSize, maxTextSize)
                        }
                        lytDescriptionText.addView(textView.root)
                    }


                }
            }
        }
    }

    override fun getItemCount(): Int {
        return response?.items?.let {
            // More than five items are cut to five pages; for example, seven items give five pages
            // and items six and seven are never shown.
            if (it.size> 5){
                5
            } else {
                it.size
            }
        } ?: 0
    }

    override fun onBindViewHolder(holder: PieViewHolder, position: Int) {
        response?.let { widgetInfo ->
            widgetInfo.items?.let {
                // The position is used directly as the index into items; any position below the
                // capped count is in range.
                holder.bindWidget(it[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PieViewHolder {
        // The new binding is stored in the field and also handed to the holder.
        binding = ItemChatWidgetPieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PieViewHolder(binding)
    }
}
