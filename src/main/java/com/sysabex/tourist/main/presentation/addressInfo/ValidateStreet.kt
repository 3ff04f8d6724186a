/*
 * Hands each street text change to the view model's validate-and-update street method.
 */
package com.sysabex.tourist.main.presentation.addressInfo

class ValidateStreet(
    private val addressInfoViewModel: DSTouristAddressInfoViewModel,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        addressInfoViewModel.validateAndUpdateStreetInput(p1)
    }
}
