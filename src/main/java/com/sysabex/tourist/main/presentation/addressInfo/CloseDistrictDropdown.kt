/*
 * Function object that hides the district dropdown by passing DISTRICT and false to the view
 * model's visibility setter.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.core.AddressEditingInputType

class CloseDistrictDropdown(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        addressInfoViewModel.changeDropdownVisibility(AddressEditingInputType.DISTRICT, false)
    }
}
