/*
 * Closes the county dropdown by passing the COUNTY input type and false to the view model's
 * dropdown setter.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class CloseCountyDropdown(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.COUNTY, false)
    }
}
