/*
 * Turns a bare click into onContainerClick for the row's input-text type; other row kinds throw
 * ClassCastException.
 */
package com.sysabex.transferapplication.presentation.address

private class ContainerClick(
    private val onContainerClick: (InputTextAddressRowType) -> Unit,
    private val row: AddressRowItem,
) : () -> Unit {
    override fun invoke() {
        onContainerClick((row as AddressRowItem.InputTextItem).type)
    }
}
