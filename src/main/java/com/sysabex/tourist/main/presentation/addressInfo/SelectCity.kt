/*
 * Forwards a spinner item chosen in the city list to the view model's selection handler, tagged
 * with the CITY input type.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.AddressEditingInputType

class SelectCity(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : (TSpinnerItem) -> Unit {
    override fun invoke(p1: TSpinnerItem) {
        addressInfoViewModel.onCityOrCountySelected(p1, AddressEditingInputType.CITY)
    }
}
