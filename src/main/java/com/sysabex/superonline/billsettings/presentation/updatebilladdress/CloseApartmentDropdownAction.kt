/*
 * Closes the apartment dropdown by calling the shared dropdown setter with the APARTMENT input
 * type and false.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

internal class CloseApartmentDropdownAction(
    private val setDropdownState: (AddressEditingInputType, Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        setDropdownState(AddressEditingInputType.APARTMENT, false)
    }
}
