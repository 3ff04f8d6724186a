/*
 * Shows a list of progress steps as rows inflated from a data-binding layout, with the list, edit
 * label and listener fixed at construction. Binding each row sets the step itself plus flags for
 * its place in the list and for the state of the step before it, so the layout can style a row by
 * its neighbour. Taps on a row's edit text are passed to the listener with that row's position.
 */
package com.sysabex.acquisition.digital_subscription.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.data.model.digitalsubscription.ProgressStepDto
import com.sysabex.acquisition.core.databinding.ItemBottomsheetProcessBinding
import com.sysabex.acquisition.digital_subscription.helper.listener.OnEditItemClickListener

@StabilityInferred(parameters = 0)
class DigitalSubscriptionProcessRecyclerAdapter(
    private val itemList: List<ProgressStepDto>,
    private val editLabel: String,
    private val editItemClickListener: OnEditItemClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolderProcessItem(
            ItemBottomsheetProcessBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderProcessItem -> onBindViewHolderProcessItem(holder, position)
        }
    }

    private fun onBindViewHolderProcessItem(holder: ViewHolderProcessItem, position: Int){
        val item = itemList[position]
        holder.binding.progressStepDto = item
        holder.binding.editLabel = editLabel
        // The first and last flags come from the index alone; with three steps, position 0 is
        // first and position 2 is last, because 2 equals size minus one.
        holder.binding.isFirstItem = position == 0
        holder.binding.isLastItem = position == (itemList.size -1)
        // Position 0 has no previous step, so both previous-step flags are false there instead of
        // reading index -1.
        holder.binding.isPreviousCurrent = if (position > 0) itemList[position-1].isCurrent else false
        holder.binding.isPreviousCompleted = if (position > 0) itemList[position-1].isCompleted else false
        // The main description is hidden when it is null or empty, so an empty text view takes no
        // space.
        holder.binding.textViewDescriptionMain.visibility = if (item.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only the first sub-step is checked: the sub title shows when the sub-step list is
        // non-empty and its first entry has a title.
        holder.binding.textViewTitleSub.visibility = if (item.progressSubStepList.isNullOrEmpty().not() && item.progressSubStepList[0].title.isNullOrEmpty().not()) View.VISIBLE else View.GONE
        holder.binding.textViewDescriptionSub.visibility = if (item.progressSubStepList.isNullOrEmpty().not() && item.progressSubStepList[0].description.isNullOrEmpty().not()) View.VISIBLE else View.GONE
    }

    /**
     * Registers the click handler once per holder, not on every bind.
     */
    inner class ViewHolderProcessItem(val binding: ItemBottomsheetProcessBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.textViewEdit.setOnClickListener {
                // The position is read when the click happens, so a recycled holder reports the
                // row it shows now.
                editItemClickListener.onEditItemClicked(bindingAdapterPosition)
            }
        }
    }

}
