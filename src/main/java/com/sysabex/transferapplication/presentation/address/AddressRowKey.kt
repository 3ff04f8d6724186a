/*
 * Maps an indexed address row to its own key, ignoring the index.
 */
package com.sysabex.transferapplication.presentation.address

private object AddressRowKey : (Int, AddressRowItem) -> Any {
    override fun invoke(index: Int, item: AddressRowItem): Any = item.key
}
