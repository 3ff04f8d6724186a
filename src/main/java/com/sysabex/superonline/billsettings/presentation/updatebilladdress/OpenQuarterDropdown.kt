/*
 * No-argument callback that hands QUARTER and true to the stored dropdown-state setter.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

private class OpenQuarterDropdown(
    private val setDropdownState: (AddressEditingInputType, Boolean) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        setDropdownState(AddressEditingInputType.QUARTER, true)
    }
}
