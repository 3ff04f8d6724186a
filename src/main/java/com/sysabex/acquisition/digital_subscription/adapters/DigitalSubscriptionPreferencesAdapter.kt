/*
 * Shows subscription preferences as checkbox rows and writes each tap straight into the matching
 * SubscriptionPreferenceDto. getPreferenceList therefore returns the same list holding the user's
 * choices. Keys listed in singleSelectionGroup act like radio buttons: checking one unchecks the
 * other group members and redraws their rows.
 */
package com.sysabex.acquisition.digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto
import com.sysabex.acquisition.core.databinding.ItemDigitalSubscriptionOptionBinding

class DigitalSubscriptionPreferencesAdapter(
    subscriptionPreferencesList: List<SubscriptionPreferenceDto>,
    singleSelectionGroup: List<String>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    private val subscriptionPreferencesList: List<SubscriptionPreferenceDto> = subscriptionPreferencesList
    private val singleSelectionGroup: List<String> = singleSelectionGroup

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val bindingOption: ItemDigitalSubscriptionOptionBinding = ItemDigitalSubscriptionOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolderOptionItem(bindingOption)
    }

    /**
     * Her bir tercih satırının binding'ini tutan view holder sınıfıdır.
     * Tek seçim grubundaki bir tercih işaretlendiğinde grubun diğer tercihlerinin işareti kaldırılır.
     */
    inner class ViewHolderOptionItem(val binding: ItemDigitalSubscriptionOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        private val checkBoxOption: CheckBox = binding.checkBoxOption

        init {
            // Only user presses count. Checked changes that data binding sets while a row is bound
            // do not write back to the list.
            checkBoxOption.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    subscriptionPreferencesList[bindingAdapterPosition].checked = isChecked
                    // Example: group ["A","B"] and rows A, B, C with A checked. Tapping B sets B
                    // true, sets A false and redraws row 0, while C stays as it was. Unchecking a
                    // group member also clears the rest of the group.
                    if (singleSelectionGroup.contains(subscriptionPreferencesList[bindingAdapterPosition].key)) {
                        subscriptionPreferencesList.forEachIndexed { index, _ ->
                            if (index != bindingAdapterPosition && singleSelectionGroup.contains(subscriptionPreferencesList[index].key)) {
                                subscriptionPreferencesList[index].checked = false
                                notifyItemChanged(index)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderOptionItem -> {
                onBindViewHolderOption(holder, position)
            }

            else -> {}

        }
    }
    private fun onBindViewHolderOption(holder: ViewHolderOptionItem, position: Int) {
        holder.binding.subscriptionPreferenceDto = subscriptionPreferencesList[position]
        // The binding is applied at once so the checkbox shows the DTO's state before the row is
        // displayed. This includes rows redrawn by notifyItemChanged.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = subscriptionPreferencesList.size

    /**
     * Returns the list passed in, carrying the checked flags changed by taps.
     */
    fun getPreferenceList(): List<SubscriptionPreferenceDto> = subscriptionPreferencesList
}
