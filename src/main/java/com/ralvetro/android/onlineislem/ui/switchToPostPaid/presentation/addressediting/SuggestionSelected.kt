/*
 * Passes a spinner item picked from the street address suggestion dropdown to the view model,
 * tagged with the suggestion input type.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.AddressEditingInputType

internal class SuggestionSelected(private val viewModel: AddressEditingViewModel) : (TSpinnerItem) -> Unit {
    override fun invoke(it: TSpinnerItem) {
        viewModel.selectItem(it, AddressEditingInputType.STREET_ADDRESS_SUGGESTION)
    }
}
