/*
 * Forwards each building number text it receives to the view model, which validates it and updates
 * its state.
 */
package com.sysabex.tourist.main.presentation.addressInfo

class BuildingNoValidationCallback(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel
) : (String) -> Unit {

    override fun invoke(buildingNoInput: String) {
        addressInfoViewModel.validateAndUpdateBuildingInput(buildingNoInput)
    }

}
