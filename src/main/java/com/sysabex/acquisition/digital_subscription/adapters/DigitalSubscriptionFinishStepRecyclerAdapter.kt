/*
 * Lists the steps of the finish screen in a RecyclerView, one data-bound row per FinishStepDto, in
 * list order. Each row gets its step and a flag that is true for every row except the last.
 */
package com.sysabex.acquisition.digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.data.model.digitalsubscription.FinishStepDto
import com.sysabex.acquisition.core.databinding.ItemDsFinishStepBinding

class DigitalSubscriptionFinishStepRecyclerAdapter(private val stepList: List<FinishStepDto>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemDsFinishStepBinding = ItemDsFinishStepBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderStepItem(binding)
    }

    /**
     * The count follows the list given at construction, and the adapter has no method to replace
     * it.
     */
    override fun getItemCount(): Int = stepList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderStepItem -> {
                onBindViewHolderTransaction(holder, position)
            }

            else               -> {

            }
        }
    }

    private fun onBindViewHolderTransaction(holder: ViewHolderStepItem, position: Int) {
        holder.binding.stepItem = stepList[position]
        // With three steps, positions 0 and 1 get true and position 2 gets false. A single step
        // gets false.
        holder.binding.isViewVisible = (position < stepList.size-1)
    }

    /**
     * Her bir adım satırının binding`ini tutan view holder sınıfıdır.
     */
    inner class ViewHolderStepItem(val binding: ItemDsFinishStepBinding) : RecyclerView.ViewHolder(binding.root)
}
