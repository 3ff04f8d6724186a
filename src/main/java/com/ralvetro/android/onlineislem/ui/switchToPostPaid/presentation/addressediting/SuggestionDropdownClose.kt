/*
 * Closes the street address suggestion dropdown by setting its open state to false in the view
 * model.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import com.ralvetro.core.AddressEditingInputType

internal class SuggestionDropdownClose(private val viewModel: AddressEditingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.STREET_ADDRESS_SUGGESTION, false)
    }
}
