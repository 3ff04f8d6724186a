/*
 * Shows phone numbers as a single-choice list, keeping the chosen row as an index into its own
 * copy of the numbers. A row click moves that index, redraws the old and new rows, and reports the
 * new index through the callback. Calling setNumberList replaces the copy and clears the choice
 * when the new contents differ, reporting -1 in that case.
 */
package com.sysabex.acquisition.digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.data.model.digitalsubscription.DSMsisdnListItem
import com.ralvetro.android.onlineislem.databinding.LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding

@StabilityInferred(parameters = 0)
class DigitalSubscriptionSearchNumberInfoRecyclerAdapter(val onSelectedNumberChanged: (Int) -> Unit) : RecyclerView.Adapter<DigitalSubscriptionSearchNumberInfoRecyclerAdapter.ViewHolderNumber>() {

    /**
     * -1 means no number is selected; it is reset when a different list is set.
     */
    var selectedNumberPosition: Int = -1
    private val searchNumberResultList = ArrayList<DSMsisdnListItem>()

    fun setNumberList(numberList: List<DSMsisdnListItem>) {
        // The check compares contents, not identity, so passing an equal list keeps the choice.
        // The callback fires with -1 only when something was selected.
        if (numberList != searchNumberResultList && selectedNumberPosition != -1) {
            selectedNumberPosition = -1
            onSelectedNumberChanged(selectedNumberPosition)
        }
        // The list is copied, so later changes to the caller's list do not reach the adapter until
        // setNumberList is called again.
        searchNumberResultList.clear()
        searchNumberResultList.addAll(numberList)
        notifyDataSetChanged()
    }

    inner class ViewHolderNumber(private val numberBinding: LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding) : RecyclerView.ViewHolder(numberBinding.root) {

        init {
            numberBinding.root.setOnClickListener {
                // A tap on the row that is already chosen does nothing, so the callback never
                // reports the same index twice in a row.
                if (selectedNumberPosition == absoluteAdapterPosition)
                    return@setOnClickListener
                val lastPosition = selectedNumberPosition
                selectedNumberPosition = absoluteAdapterPosition
                // Both rows are redrawn so the old check clears and the new one shows; moving from
                // row 1 to row 3 refreshes rows 1 and 3.
                notifyItemChanged(lastPosition)
                notifyItemChanged(absoluteAdapterPosition)
                onSelectedNumberChanged(selectedNumberPosition)
            }
        }

        fun bind(position: Int) {
            // A null value is passed through as null; otherwise the number is formatted before
            // display.
            numberBinding.setStr(searchNumberResultList[position].value?.let { PhoneNoUtil.formatPickedPhoneNo(it) })
            // The checked state is worked out from the stored index on each bind, so a recycled
            // holder never keeps a stale check.
            numberBinding.setChecked(selectedNumberPosition == position)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderNumber {
        val binding = LayoutCardItemDigitalSubcriptionSearchNumberInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderNumber(binding)
    }

    override fun getItemCount(): Int {
        return searchNumberResultList.size
    }

    override fun onBindViewHolder(holder: ViewHolderNumber, position: Int) {
        holder.bind(position)
    }

}
