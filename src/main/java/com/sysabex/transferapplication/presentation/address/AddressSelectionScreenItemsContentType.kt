package com.sysabex.transferapplication.presentation.address

class AddressSelectionScreenItemsContentType(
    private val items: List<AddressRowItem>,
) : (Int) -> Any? {
    // Address rows use no content type; the item is only looked up.
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, even though the result is discarded.
        items[index]
        return null
    }
}
