/*
 * No-argument callback that hands CITY and true to the stored dropdown-state setter.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

private class OpenCityDropdown(
    private val setDropdownState: (AddressEditingInputType, Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        setDropdownState(AddressEditingInputType.CITY, true)
    }
}
