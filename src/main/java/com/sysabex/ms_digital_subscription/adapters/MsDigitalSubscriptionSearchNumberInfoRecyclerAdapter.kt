/*
 * Lists candidate numbers and keeps at most one selected row, reporting each selection change
 * through the onSelectedNumberChanged callback. setNumberList replaces the contents and may clear
 * the selection first. Row taps move the selection and refresh only the old and new rows. bind
 * formats each number and checks the row whose position equals selectedNumberPosition.
 */
package com.sysabex.ms_digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.core.util.PhoneNoUtil
import com.ralvetro.data.model.digitalsubscription.DSMsisdnListItem
import com.sysabex.ms_digital_subscription.databinding.LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding

@StabilityInferred(parameters = 0)
class MsDigitalSubscriptionSearchNumberInfoRecyclerAdapter(
    val onSelectedNumberChanged: (Int) -> Unit
) :
    RecyclerView.Adapter<MsDigitalSubscriptionSearchNumberInfoRecyclerAdapter.ViewHolderNumber>() {

    /**
     * The adapter's own copy of the data. setNumberList clears and refills it instead of keeping
     * the caller's list.
     */
    private val searchNumberResultList: ArrayList<DSMsisdnListItem> = arrayListOf()
    /**
     * Minus one means nothing is selected; it is reset when setNumberList brings a different list.
     */
    var selectedNumberPosition = -1

    fun setNumberList(numberList: List<DSMsisdnListItem>) {
        // The comparison is by content, so passing an equal list keeps the current selection. The
        // callback fires with -1 only when something was selected and the contents differ.
        if (numberList != searchNumberResultList && selectedNumberPosition != -1) {
            selectedNumberPosition = -1
            onSelectedNumberChanged(selectedNumberPosition)
        }
        searchNumberResultList.clear()
        searchNumberResultList.addAll(numberList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderNumber {
        val binding = LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderNumber(binding)
    }

    override fun getItemCount(): Int = searchNumberResultList.size

    override fun onBindViewHolder(holder: ViewHolderNumber, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolderNumber(private val numberBinding: LayoutCardItemMsDigitalSubcriptionSearchNumberInfoBinding) :
        RecyclerView.ViewHolder(numberBinding.root) {

        init {
            numberBinding.root.setOnClickListener {
                // Tapping the already selected row returns early, so the callback does not fire
                // again for the same position.
                if (selectedNumberPosition == absoluteAdapterPosition) return@setOnClickListener
                val oldPosition = selectedNumberPosition
                selectedNumberPosition = absoluteAdapterPosition
                // The old row is rebound so it unchecks and the new row so it checks. Moving from
                // 1 to 3, for example, refreshes rows 1 and 3 only.
                notifyItemChanged(oldPosition)
                notifyItemChanged(absoluteAdapterPosition)
                onSelectedNumberChanged(selectedNumberPosition)
            }
        }

        fun bind(position: Int) {
            numberBinding.apply {
                // A null value leaves number null; otherwise PhoneNoUtil formats it for display.
                number = searchNumberResultList[position].value?.let { PhoneNoUtil.formatPickedPhoneNo(it) }
                checked = selectedNumberPosition == position
            }
        }
    }
}
