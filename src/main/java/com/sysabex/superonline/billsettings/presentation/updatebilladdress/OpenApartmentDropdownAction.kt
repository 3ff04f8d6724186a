/*
 * Opens the apartment dropdown by calling the shared dropdown setter with the APARTMENT input type
 * and true.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

internal class OpenApartmentDropdownAction(
    private val setDropdownState: (AddressEditingInputType, Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setDropdownState(AddressEditingInputType.APARTMENT, true)
    }
}
