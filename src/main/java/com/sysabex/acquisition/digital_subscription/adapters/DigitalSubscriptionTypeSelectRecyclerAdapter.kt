/*
 * Shows subscription types as tappable cards from a list fixed at construction. Each click reports
 * the card's position to onItemClick. Binding gives the card its type object and picks an icon
 * from the subscription type.
 */
package com.sysabex.acquisition.digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.digitalsubscription.SubscriptionTypeDto
import com.sysabex.acquisition.digital_subscription.R
import com.ralvetro.android.onlineislem.databinding.LayoutCardItemDigitalSubscriptionTypeSelectBinding

@StabilityInferred(parameters = 0)
class DigitalSubscriptionTypeSelectRecyclerAdapter(private val selectTypeList: List<SubscriptionTypeDto>, private val onItemClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolderTypeSelectItem(val binding: LayoutCardItemDigitalSubscriptionTypeSelectBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Keeps the icon view so each bind sets the image without going back through the binding.
         */
        val imageViewSubscriptionTypeIcon: AppCompatImageView = binding.subscriptionTypeIcon

        init {
            binding.root.setOnClickListener {
                // The position is read at click time, so it matches the card currently shown by
                // this holder.
                onItemClick(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderTypeSelectItem {
        val binding = LayoutCardItemDigitalSubscriptionTypeSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderTypeSelectItem(binding)
    }

    override fun getItemCount(): Int {
        return selectTypeList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only one holder type is created, so this branch handles every row.
        when (holder) {
            is ViewHolderTypeSelectItem -> onBindViewHolderTransaction(holder, position)
        }
    }

    private fun onBindViewHolderTransaction(holder: ViewHolderTypeSelectItem, position: Int) {
        holder.binding.setSubscriptionType(selectTypeList[position])
        // MNT gets its own icon, and any other value, including a missing type, gets the new-line
        // icon.
        val icon = if (selectTypeList[position].subscriptionType == SubscriptionType.MNT) R.drawable.ic_mnt else R.drawable.ic_new_line
        holder.imageViewSubscriptionTypeIcon.setImageResource(icon)
    }

}
