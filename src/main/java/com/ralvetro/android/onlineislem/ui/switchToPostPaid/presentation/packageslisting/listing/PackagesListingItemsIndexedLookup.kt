package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.packageslisting.listing

/**
 * Content type lookup for the grid items: touches the item at the index and yields no content type.
 */
class PackagesListingItemsIndexedLookup(
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * Indexing the list first makes an out-of-range index throw here instead of quietly returning
     * no content type.
     */
    override fun invoke(index: Int): Any? {
        items.get(index)
        return null
    }
}
