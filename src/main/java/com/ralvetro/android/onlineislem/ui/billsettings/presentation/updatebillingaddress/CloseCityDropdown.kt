/*
 * Closes the city dropdown by passing the CITY input type and false to the view model's dropdown
 * setter.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class CloseCityDropdown(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.CITY, false)
    }
}
