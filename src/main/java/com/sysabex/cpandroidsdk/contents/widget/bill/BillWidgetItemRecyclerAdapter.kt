/*
 * Adapter that lists a bill's parameters as key/value rows, capped at LIST_MAX_SIZE. Each
 * BillItemViewHolder shows the key shortened to 25 characters and shows the value unchanged.
 */
package com.sysabex.cpandroidsdk.contents.widget.bill

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.widget.ParametersItem
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetTableListItemBinding

internal class BillWidgetItemRecyclerAdapter(
    private val parametersList: List<ParametersItem>?
) :
    RecyclerView.Adapter<BillWidgetItemRecyclerAdapter.BillItemViewHolder>() {

    companion object{
        private const val LIST_MAX_SIZE = 5
    }

    private lateinit var binding: LayoutWidgetTableListItemBinding

    // Shows at most LIST_MAX_SIZE rows
    override fun getItemCount(): Int = if (parametersList!!.size <= LIST_MAX_SIZE) parametersList.size else LIST_MAX_SIZE

    override fun onBindViewHolder(holder: BillItemViewHolder, position: Int) {
        // position is always below getItemCount, so only the first LIST_MAX_SIZE entries are ever
        // read.
        holder.bindWidget(parametersList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillItemViewHolder {
        // This field holds only the most recently inflated row, while each holder keeps its own
        // binding.
        binding = LayoutWidgetTableListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BillItemViewHolder(binding)
    }

    class BillItemViewHolder(private val binding: LayoutWidgetTableListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindWidget(parametersItem: ParametersItem?) {
            // The divider is hidden when both key and value are null or empty, which also covers a
            // null item.
            if (parametersItem?.key.isNullOrEmpty() && parametersItem?.value.isNullOrEmpty()){
                binding.viewDiv.visibility = View.INVISIBLE
            }

            // A key longer than 25 characters is cut to its first 25 characters plus "...". For
            // example, a 30-character key is shown as 28 characters in total.
            binding.tvWidgetBillSubTitle.text =  parametersItem?.key?.let { if (it.length > 25) "${it.take(25)}..." else it }
            binding.tvWidgetBillSubPrice.text = parametersItem?.value
        }
    }
}
