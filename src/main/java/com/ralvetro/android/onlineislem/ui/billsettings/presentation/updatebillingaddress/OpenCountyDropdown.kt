/*
 * Opens the county dropdown by passing the COUNTY input type and true to the view model's dropdown
 * setter.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class OpenCountyDropdown(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.COUNTY, true)
    }
}
