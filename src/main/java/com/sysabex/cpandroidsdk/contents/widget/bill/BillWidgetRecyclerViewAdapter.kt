/*
 * Shows bill cards from a widget response in a list, each with title, price, description, a nested
 * table of parameters and an optional detail button that redirects. Every card's table is padded
 * to the length of the longest parameter list in the response, so all cards show the same number
 * of rows. That length is computed once at construction, which therefore requires the response,
 * its items and each item's parameters to be non-null.
 */
package com.sysabex.cpandroidsdk.contents.widget.bill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.widget.ParametersItem
import com.sysabex.cpandroidsdk.data.model.widget.WidgetResponseModel
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetTableItemBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil

internal class BillWidgetRecyclerViewAdapter(
    private val response: WidgetResponseModel?,
    private var detailsButton: Template.Button?,
    private val redirectionListener: IRedirectionUtil?
) : RecyclerView.Adapter<BillWidgetRecyclerViewAdapter.BillWidgetViewHolder>(){

    /**
     * Computed from all items before any binding, so adjustItemSize can pad every card to the same
     * row count.
     */
    private val maxListSize = calculateMaxListSize(response!!.items!!)
    private lateinit var binding: LayoutWidgetTableItemBinding

    inner class BillWidgetViewHolder(private val binding: LayoutWidgetTableItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindWidget(cardData: WidgetResponseModel.WidgetResponseItemModel) {
            // Each card is five sixths of the screen width, e.g. 1080 px wide gives 1080 * 5 / 6 =
            // 900 px.
            val billListItemWidth = (binding.root.context.resources.displayMetrics.widthPixels * 5 / 6)
            val billListItemLayoutParams = binding.widgetBillCard.layoutParams
            billListItemLayoutParams.width = billListItemWidth
            binding.widgetBillCard.layoutParams = billListItemLayoutParams
            binding.tvWidgetBillTitle.text = cardData.title
            binding.tvWidgetBillPrice.text = cardData.price
            binding.tvWidgetBillDescription.text = cardData.description
            // Padding keeps row counts equal across cards, so a card with fewer parameters gets
            // blank trailing rows.
            val adjustedItems = adjustItemSize(cardData.parameters!!)
            binding.rwBillWidgetDetailList.adapter = BillWidgetItemRecyclerAdapter(adjustedItems)

            // Colour is picked in order: the card's extendButtonColor, then the template's details
            // button text colour, then the fixed hex value.
            binding.btnDetail.setTextAndArrowColor(
                cardData.extendButtonColor ?: detailsButton?.text?.color ?: "#0C509F"
            )
            binding.btnDetail.makeTextUnderlined()
            // The button is shown only for cards with button text and hidden for the rest.
            if (!cardData.extendButtonText.isNullOrEmpty()) {
                binding.btnDetail.setVisibility(View.VISIBLE)
                binding.btnDetail.text(cardData.extendButtonText)
            } else {
                binding.btnDetail.setVisibility(View.GONE)
            }

            // A click does nothing when the card has no actionButtonURL; otherwise the URL is
            // passed to the redirection listener with 500L.
            binding.btnDetail.setOnClickListener {
                if (cardData.actionButtonURL != null) {
                    redirectionListener?.onRedirect(cardData.actionButtonURL, 500L)
                }
            }
        }
    }

    // Pads the parameter list with empty entries up to the longest list among all cards
    private fun adjustItemSize(item: List<ParametersItem>): List<ParametersItem> {
        val parametersItemList = mutableListOf<ParametersItem>()
        // For example, maxListSize 3 and one parameter gives that parameter followed by two
        // entries with empty key and value.
        for (i in 0 until maxListSize) {
            val key = if (i < item.size) item[i].key else ""
            val value = if (i < item.size) item[i].value else ""
            parametersItemList.add(ParametersItem(key, value))
        }
        return parametersItemList
    }

    /**
     * Returns the largest parameters size among the items, or 0 for an empty list.
     */
    private fun calculateMaxListSize(list: List<WidgetResponseModel.WidgetResponseItemModel>): Int {
        var maxSize = 0
        for (item in list) {
            if (item.parameters!!.size > maxSize) {
                maxSize = item.parameters.size
            }
        }
        return maxSize
    }

    override fun getItemCount(): Int {
        return response?.items?.size ?: 0
    }

    override fun onBindViewHolder(holder: BillWidgetViewHolder, position: Int) {
        // A null items list or a null entry at this position leaves the holder unbound.
        response?.items?.get(position)?.let {
            holder.bindWidget(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillWidgetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = LayoutWidgetTableItemBinding.inflate(layoutInflater, parent, false)
        return BillWidgetViewHolder(binding)
    }
}
