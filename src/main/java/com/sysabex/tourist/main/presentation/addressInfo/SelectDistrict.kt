/*
 * Forwards a spinner item chosen in the district list to the same city-or-county selection
 * handler, tagged with the DISTRICT input type.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.AddressEditingInputType

class SelectDistrict(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : (TSpinnerItem) -> Unit {
    override fun invoke(p1: TSpinnerItem) {
        addressInfoViewModel.onCityOrCountySelected(p1, AddressEditingInputType.DISTRICT)
    }
}
