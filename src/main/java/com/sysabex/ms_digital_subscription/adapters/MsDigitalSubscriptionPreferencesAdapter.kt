/*
 * Lists subscription preferences as checkboxes and writes each user tap back into the shared list
 * of SubscriptionPreferenceDto. Keys in singleSelectionGroup behave like one radio group: touching
 * one of them clears the checked flag on every other member and redraws those rows. Callers read
 * the resulting choices through getPreferenceList, which returns the same list the adapter edits.
 */
package com.sysabex.ms_digital_subscription.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import com.ralvetro.data.model.digitalsubscription.SubscriptionPreferenceDto
import com.sysabex.acquisition.core.databinding.ItemDigitalSubscriptionOptionBinding

class MsDigitalSubscriptionPreferencesAdapter(
    private val subscriptionPreferencesList: MutableList<SubscriptionPreferenceDto>,
    private val singleSelectionGroup: MutableList<String>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the live list, not a copy, so it reflects every checkbox change made so far.
     */
    fun getPreferenceList(): MutableList<SubscriptionPreferenceDto> {
        return subscriptionPreferencesList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemDigitalSubscriptionOptionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolderOptionItem(binding)
    }

    override fun getItemCount(): Int {
        return subscriptionPreferencesList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderOptionItem -> onBindViewHolderOption(holder, position)
            else -> return
        }
    }

    private fun onBindViewHolderOption(viewHolder: ViewHolderOptionItem, position: Int) {
        viewHolder.binding.subscriptionPreferenceDto = subscriptionPreferencesList[position]
        // Applies the binding at once, so the checkbox shows the right state before the row is
        // drawn or reused.
        viewHolder.binding.executePendingBindings()
    }

    inner class ViewHolderOptionItem(val binding: ItemDigitalSubscriptionOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val checkBoxOption: CheckBox = binding.checkBoxOption

        /**
         * The listener is attached once per holder and finds its row through
         * bindingAdapterPosition at tap time, so it follows whichever item the holder is currently
         * bound to.
         */
        init {
            // isPressed limits this to real taps, so checkbox updates made while binding a row do
            // not change the list.
            checkBoxOption.setOnCheckedChangeListener { buttonView, isChecked ->
                if (buttonView.isPressed) {
                    subscriptionPreferencesList[bindingAdapterPosition].checked = isChecked

                    // Example: with group ["A", "B"] and rows A, B, C, tapping A clears B and
                    // redraws row 1, while C is left alone.
                    if (singleSelectionGroup.contains(subscriptionPreferencesList[bindingAdapterPosition].key)) {
                        val filteredIndexes: List<Int> =
                            subscriptionPreferencesList
                                .mapIndexed { index, elem ->
                                    if (index != bindingAdapterPosition
                                        && singleSelectionGroup.contains(elem.key)
                                    ) index else return@mapIndexed null
                                }
                                .filterNotNull()

                        // The tapped row itself is not redrawn because its checkbox already shows
                        // the new state.
                        filteredIndexes.forEach {
                            subscriptionPreferencesList[it].checked = false
                            notifyItemChanged(it)
                        }

                    }
                }
            }
        }
    }

}
