/*
 * Shows a list of SolRtaCampaignPriceDTO entries in a RecyclerView, one item_solrta_price
 * data-binding row per entry. setData replaces the adapter's own list, and onBindViewHolder hands
 * the entry at each position to its holder, which pushes it into the binding.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.response.SolRtaCampaignPriceDTO

class SolRtaPriceAdapter :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is filled only by setData, and getItemCount and onBindViewHolder both read it.
     */
    private val list: MutableList<SolRtaCampaignPriceDTO> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_solrta_price,
            parent,
            false
        )
        return SolRtaPriceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SolRtaPriceViewHolder.
        val data = list[position]
        (holder as SolRtaPriceViewHolder).bindData(data)
    }

    override fun getItemCount(): Int = list.size

    fun setData(data: List<SolRtaCampaignPriceDTO>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list don't reach the adapter; an empty list clears the rows.
        list.clear()
        list.addAll(data)
        notifyDataSetChanged()
    }

    inner class SolRtaPriceViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: SolRtaCampaignPriceDTO) {
            // Generated binding variable id of the item layout's data variable
            binding.setVariable(85, data)
            // Bindings run now rather than on the next frame, so a recycled row doesn't briefly
            // show the previous entry.
            binding.executePendingBindings()
        }
    }
}
