package com.ralvetro.android.onlineislem.ui.digitalSubscription

import android.widget.AutoCompleteTextView
import com.ralvetro.data.model.response.DigitalSubscriptionAddressSuggestionResponseDto
import com.sysabex.acquisition.digital_subscription.adapters.AutoTextCompleteAdapter

/**
 * Puts the suggested addresses into the street field's adapter and opens the drop-down while the
 * field has focus.
 */
internal class AddressSuggestionObserver(
    private val autocompleteTextView: AutoCompleteTextView,
    private val fragment: DigitalSubscriptionContactInformationFragment,
    private val adapter: AutoTextCompleteAdapter
) : (DigitalSubscriptionAddressSuggestionResponseDto) -> Unit {
    override fun invoke(response: DigitalSubscriptionAddressSuggestionResponseDto) {
        adapter.updateList(response.addresses)
        if (fragment.isAdded && autocompleteTextView.hasFocus() && response.addresses.isNotEmpty()) {
            autocompleteTextView.showDropDown()
        }
    }
}
