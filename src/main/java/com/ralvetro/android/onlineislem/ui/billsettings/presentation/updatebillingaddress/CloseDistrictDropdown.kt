/*
 * Closes the district dropdown by passing the DISTRICT input type and false to the view model's
 * dropdown setter.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class CloseDistrictDropdown(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.DISTRICT, false)
    }
}
