/*
 * Single-argument callback that passes each new input string unchanged to the stored handler.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

private class CustomBuildingNoInputChange(
    private val onValueChange: (String) -> Unit
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        onValueChange(it)
    }
}
