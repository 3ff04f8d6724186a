/*
 * Behaves the same as DropdownStateChangeFirst: it replaces the first argument with the row's
 * dropdown type before forwarding the expanded flag.
 */
package com.sysabex.transferapplication.presentation.address

private class DropdownStateChangeSecond(
    private val setDropdownState: (Any, Boolean) -> Unit,
    private val row: AddressRowItem,
) : (Any, Boolean) -> Unit {
    override fun invoke(ignored: Any, isExpanded: Boolean) {
        setDropdownState((row as AddressRowItem.DropdownItem).type, isExpanded)
    }
}
