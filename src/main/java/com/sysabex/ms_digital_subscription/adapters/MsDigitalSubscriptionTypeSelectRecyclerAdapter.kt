/*
 * Shows the given SubscriptionTypeDto entries as tappable cards and reports the tapped position
 * through onItemClick. The list is fixed at construction. Each bind sets the dto on the binding
 * and picks the card icon, and the click listener is attached once per holder.
 */
package com.sysabex.ms_digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto
import com.sysabex.ms_digital_subscription.R
import com.sysabex.ms_digital_subscription.databinding.LayoutCardItemMsDigitalSubscriptionTypeSelectBinding

@StabilityInferred(parameters = 0)
class MsDigitalSubscriptionTypeSelectRecyclerAdapter(
    private val selectTypeList: List<SubscriptionTypeDto>,
    private val onItemClick: (position: Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTypeSelectItem {
        val binding = LayoutCardItemMsDigitalSubscriptionTypeSelectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderTypeSelectItem(binding)
    }

    override fun getItemCount(): Int = selectTypeList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ViewHolderTypeSelectItem is created, so this branch handles every row. Any other
        // holder type would be left unbound.
        when (holder) {
            is ViewHolderTypeSelectItem -> onBindViewHolderTransaction(holder, position)
        }
    }

    private fun onBindViewHolderTransaction(holder: ViewHolderTypeSelectItem, position: Int) {
        holder.binding.subscriptionTypeDto = selectTypeList[position]
        // The icon depends only on the type: MNT gets ic_mnt and every other SubscriptionType
        // value gets ic_new_line. It is set on every bind, so a recycled holder never keeps the
        // previous row's icon.
        if (selectTypeList[position].subscriptionType == SubscriptionType.MNT) {
            holder.imageViewSubscriptionTypeIcon.setImageResource(R.drawable.ic_mnt)
        } else {
            holder.imageViewSubscriptionTypeIcon.setImageResource(R.drawable.ic_new_line)
        }
    }

    inner class ViewHolderTypeSelectItem(val binding: LayoutCardItemMsDigitalSubscriptionTypeSelectBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder so the bind step can set the icon without reaching through the
         * binding.
         */
        val imageViewSubscriptionTypeIcon: AppCompatImageView = binding.imageViewSubscriptionTypeIcon

        init {
            // The position is read at tap time, so the caller receives the row's current index and
            // looks the item up in its own list.
            binding.root.setOnClickListener {
                onItemClick(
                    bindingAdapterPosition
                )
            }
        }

    }
}
