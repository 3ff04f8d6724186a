/*
 * Applies a street-address suggestion response to the screen state: on success it hides the soft
 * keyboard, turns each returned address into a spinner item and opens the suggestion dropdown.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.model.response.DigitalSubscriptionAddressSuggestionResponseDto
import com.ralvetro.data.network.ResponseState

import kotlinx.coroutines.flow.update

private class StreetSuggestionUpdate(
    private val viewModel: UpdateBillingAddressViewModel
) {
    operator fun invoke(result: ResponseState<DigitalSubscriptionAddressSuggestionResponseDto>) {
        // Any other response state is ignored, so the earlier suggestions and dropdown flag stay
        // as they were.
        if (result is ResponseState.Success) {
            viewModel.closeSoftKeyboard()

            // The new state is built from the public uiState value, not from the update argument
            viewModel._uiState.update {
                viewModel.uiState.value.copy(
                    addressCompletionSuggestions = result.data.addresses.map {
                        // Items keep the response order; an empty address list still opens the
                        // dropdown, with no items.
                        TSpinnerItem(it)
                    },
                    streetAddressCompletionSuggestionsDropdownExpanded = true
                )
            }
        }
    }
}
