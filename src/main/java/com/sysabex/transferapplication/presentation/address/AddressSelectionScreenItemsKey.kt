/*
 * Supplies a lazy-list key for each index by passing the index and its row to key.
 */
package com.sysabex.transferapplication.presentation.address

class AddressSelectionScreenItemsKey(
    private val key: (Int, AddressRowItem) -> Any,
    private val items: List<AddressRowItem>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
