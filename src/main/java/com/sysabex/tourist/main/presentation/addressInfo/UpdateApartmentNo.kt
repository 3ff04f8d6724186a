/*
 * Passes each apartment number string to the view model's input update under APARTMENT_NO.
 */
package com.sysabex.tourist.main.presentation.addressInfo

class UpdateApartmentNo(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        addressInfoViewModel.updateInput(AddressInputType.APARTMENT_NO, p1)
    }
}
