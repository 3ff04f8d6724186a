/*
 * Function object that shows the district dropdown by passing DISTRICT and true to the view
 * model's visibility setter.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.core.AddressEditingInputType

class OpenDistrictDropdown(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        addressInfoViewModel.changeDropdownVisibility(AddressEditingInputType.DISTRICT, true)
    }
}
