/*
 * Passes each new text value to onEditableValueChange, tagged with the row's input-text type; the
 * cast fails for rows that are not input rows.
 */
package com.sysabex.transferapplication.presentation.address

private class EditableValueChange(
    private val onEditableValueChange: (InputTextAddressRowType, String) -> Unit,
    private val row: AddressRowItem,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onEditableValueChange((row as AddressRowItem.InputTextItem).type, value)
    }
}
