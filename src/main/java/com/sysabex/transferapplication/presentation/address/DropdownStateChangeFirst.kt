/*
 * Reports a dropdown's expanded flag under the row's dropdown type and ignores the incoming key;
 * non-dropdown rows make the cast throw.
 */
package com.sysabex.transferapplication.presentation.address

private class DropdownStateChangeFirst(
    private val setDropdownState: (Any, Boolean) -> Unit,
    private val row: AddressRowItem,
) : (Any, Boolean) -> Unit {
    override fun invoke(ignored: Any, isExpanded: Boolean) {
        setDropdownState((row as AddressRowItem.DropdownItem).type, isExpanded)
    }
}
