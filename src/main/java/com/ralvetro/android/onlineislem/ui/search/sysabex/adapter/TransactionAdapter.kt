/*
 * Lists transaction cards from search results. Each row is filled by data binding from its DTO
 * and, when tapped, hands the DTO's buttonUrl to the deeplink callback.
 */
package com.ralvetro.android.onlineislem.ui.search.sysabex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.android.onlineislem.databinding.ItemSearchTransactionBinding
import com.ralvetro.data.model.search.SysabexSearchCardItemDTO

class TransactionAdapter(
    private val transactionList: List<SysabexSearchCardItemDTO>,
    private var deeplink: ((event: String) -> Unit)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class TransactionViewHolder(val binding: ItemSearchTransactionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TransactionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates TransactionViewHolder.
        val binding = (holder as TransactionViewHolder).binding
        val dto = transactionList[position]
        binding.apply {
            setTransactionCardDTO(dto)
        }
        // The listener is set again on each bind so that a recycled row reports the DTO it now
        // shows; a null buttonUrl is passed as an empty string.
        holder.itemView.setOnClickListener {
            deeplink(dto.buttonUrl.orEmpty())
        }
    }

    override fun getItemCount(): Int = transactionList.size
}
