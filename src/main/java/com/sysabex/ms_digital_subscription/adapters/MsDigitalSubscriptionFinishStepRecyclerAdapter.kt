/*
 * Shows a fixed list of finish steps in a RecyclerView, handing each FinishStepDto to a data-bound
 * row. Every row uses the same holder type. The bind step also sets a visibility flag on each row,
 * which is false for the last step only.
 */
package com.sysabex.ms_digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.data.model.digitalsubscription.FinishStepDto
import com.sysabex.acquisition.core.databinding.ItemDsFinishStepBinding

class MsDigitalSubscriptionFinishStepRecyclerAdapter(private val stepList: List<FinishStepDto>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDsFinishStepBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolderStepItem(binding)
    }

    override fun getItemCount() = stepList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound; onCreateViewHolder only ever makes
        // ViewHolderStepItem.
        when(holder) {
            is ViewHolderStepItem -> onBindViewHolderTransaction(holder, position)
            else -> return
        }

    }

    private fun onBindViewHolderTransaction(viewHolder: ViewHolderStepItem, position: Int) {
        viewHolder.binding.stepItem = stepList[position]
        // With three steps, positions 0 and 1 get true and position 2 gets false; a single step
        // gets false.
        viewHolder.binding.isViewVisible = position < stepList.size - 1 // visible for every item except the last

    }

    inner class ViewHolderStepItem(val binding: ItemDsFinishStepBinding) :
        RecyclerView.ViewHolder(binding.root)
}
