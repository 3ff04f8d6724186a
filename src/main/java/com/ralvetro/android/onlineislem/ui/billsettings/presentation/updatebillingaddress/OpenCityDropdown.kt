/*
 * Opens the city dropdown by passing the CITY input type and true to the view model's dropdown
 * setter.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class OpenCityDropdown(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.CITY, true)
    }
}
