/*
 * No-argument callback that hands COUNTY and false to the stored dropdown-state setter.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

private class CloseCountyDropdown(
    private val setDropdownState: (AddressEditingInputType, Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        setDropdownState(AddressEditingInputType.COUNTY, false)
    }
}
