/*
 * Forwards a spinner selection to onItemSelected together with the row's dropdown type and
 * discards the second argument. The row must be a DropdownItem, or the cast throws.
 */
package com.sysabex.transferapplication.presentation.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

private class DropdownItemSelected(
    private val onItemSelected: (DropdownAddressRowType, TSpinnerItem) -> Unit,
    private val row: AddressRowItem,
) : (TSpinnerItem, Any) -> Unit {
    override fun invoke(item: TSpinnerItem, ignored: Any) {
        onItemSelected((row as AddressRowItem.DropdownItem).type, item)
    }
}
