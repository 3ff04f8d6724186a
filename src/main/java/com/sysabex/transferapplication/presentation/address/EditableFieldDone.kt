/*
 * Signals that editing has finished for the row's input-text type; the row must be an
 * InputTextItem, or the cast throws.
 */
package com.sysabex.transferapplication.presentation.address

private class EditableFieldDone(
    private val onEditableFieldDone: (InputTextAddressRowType) -> Unit,
    private val row: AddressRowItem,
) : () -> Unit {
    override fun invoke() {
        onEditableFieldDone((row as AddressRowItem.InputTextItem).type)
    }
}
