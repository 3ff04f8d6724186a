/*
 * Builds a save-address request from the form state given at construction: the typed apartment,
 * building and street inputs plus the selected city, district and county codes, paired with a
 * process key the view model derives from the raw key, then passed to saveAddress.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import com.sysabex.tourist.main.data.remote.dto.request.AddressInfo
import com.sysabex.tourist.main.data.remote.dto.request.SaveAddressRequestDto

class SaveAddressAction(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
    private val uiState: DSTouristAddressInfoUiState,
    private val rawProcessKey: String,
) : () -> Unit {

    override fun invoke() {
        val apartmentNo = uiState.apartmentNoInput
        val buildingNo = uiState.buildingNoInput
        // Each selection's type is turned into text and parsed as an integer, so it must hold a
        // numeric value.
        val city = uiState.selectedCity?.type.toString().toInt()
        val district = uiState.selectedDistrict?.type.toString().toInt()
        val neighborhood = uiState.selectedCounty?.type.toString().toInt()
        val street = uiState.streetInput
        val addressInfo = AddressInfo(apartmentNo, buildingNo, city, neighborhood, district, street)
        val processKey = addressInfoViewModel.getProcessKey(rawProcessKey)
        val requestDto = SaveAddressRequestDto(addressInfo, processKey)
        addressInfoViewModel.saveAddress(requestDto)
    }

}
