/*
 * Function object that hides the county dropdown by passing COUNTY and false to the view model's
 * visibility setter.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.core.AddressEditingInputType

class CloseCountyDropdown(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        addressInfoViewModel.changeDropdownVisibility(AddressEditingInputType.COUNTY, false)
    }
}
