/*
 * Shows a fixed list of ProgressStepDto steps as bottom-sheet rows. For each step it sets
 * data-binding variables for the step, the edit label and its position and neighbour flags, so the
 * layout can decide how to draw it. A tap on a row's edit view is passed to the
 * OnEditItemClickListener with that row's position.
 */
package com.sysabex.ms_digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.data.model.digitalsubscription.ProgressStepDto
import com.sysabex.acquisition.core.databinding.ItemBottomsheetProcessBinding
import com.sysabex.ms_digital_subscription.helper.listener.OnEditItemClickListener

@StabilityInferred(parameters = 0)
class MsDigitalSubscriptionProcessRecyclerAdapter(
    private val itemList: List<ProgressStepDto>,
    private val editLabel: String,
    private val editItemClickListener: OnEditItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = itemList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemBottomsheetProcessBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderProcessItem(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderProcessItem -> onBindViewHolderProcessItem(holder, position)
        }
    }

    private fun onBindViewHolderProcessItem(holder: ViewHolderProcessItem, position: Int) {
        val item = itemList[position]
        holder.binding.apply {
            progressStepDto = item
            // Inside binding.apply a bare editLabel names the binding variable. The adapter's
            // constructor value therefore has to be reached through the qualified this to copy it
            // across.
            this@MsDigitalSubscriptionProcessRecyclerAdapter.editLabel.also {
                editLabel = it
            }
            // For a three-step list, position 0 gets isFirstItem true and position 2 gets
            // isLastItem true. A single-step list sets both flags on its one row.
            isFirstItem = position == 0
            isLastItem = position == itemList.size - 1
            // Row 0 has no predecessor, so both previous-step flags fall back to false instead of
            // reading index -1.
            isPreviousCurrent = if (position > 0) itemList[position - 1].isCurrent else false
            isPreviousCompleted = if (position > 0) itemList[position - 1].isCompleted else false
            textViewDescriptionMain.isVisible = !item.description.isNullOrEmpty()
            // Only the first sub-step is consulted. An empty sub-step list, or a null or empty
            // title, hides the view.
            textViewTitleSub.isVisible = !item.progressSubStepList.firstOrNull()?.title.isNullOrEmpty()
            textViewDescriptionSub.isVisible =
                !item.progressSubStepList.firstOrNull()?.description.isNullOrEmpty()
        }
    }

    inner class ViewHolderProcessItem(val binding: ItemBottomsheetProcessBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder. bindingAdapterPosition is read at tap
            // time, so a recycled holder reports the row it currently shows.
            binding.textViewEdit.setOnClickListener {
                editItemClickListener.onEditItemClicked(
                    bindingAdapterPosition
                )
            }
        }
    }
}
