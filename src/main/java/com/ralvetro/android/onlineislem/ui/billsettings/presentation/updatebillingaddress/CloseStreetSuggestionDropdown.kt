/*
 * Closes the street suggestion dropdown by passing STREET_ADDRESS_SUGGESTION and false to the view
 * model's dropdown setter.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class CloseStreetSuggestionDropdown(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.STREET_ADDRESS_SUGGESTION, false)
    }
}
