/*
 * Shows a list of SolRtaAgreement items in a RecyclerView. setData replaces the adapter's own list
 * and redraws every row. onCreateViewHolder inflates item_sol_rta_contract through data binding.
 * onBindViewHolder passes the item at each position to the holder, which sets it as a binding
 * variable.
 */
package com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.response.SolRtaAgreement

class SolRtaContractAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setData copies the elements in, so later changes to the caller's list
     * are not seen until setData is called again.
     */
    private val list = ArrayList<SolRtaAgreement>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_sol_rta_contract,
            parent,
            false
        )

        return SolRtaContractViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder returns only SolRtaContractViewHolder,
        // whatever the viewType.
        val data = list[position]
        (holder as SolRtaContractViewHolder).bindData(data)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(data: List<SolRtaAgreement>) {
        list.clear()
        list.addAll(data)
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    inner class SolRtaContractViewHolder(private val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: SolRtaAgreement) {
            // 84 is the generated data binding variable id for the agreement item
            binding.setVariable(84, data)
            // Applies the binding at once rather than on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}
