/*
 * No-argument callback that only forwards the call to the stored container-click handler.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

private class CustomBuildingNoContainerClick(
    private val onContainerClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onContainerClick()
    }
}
