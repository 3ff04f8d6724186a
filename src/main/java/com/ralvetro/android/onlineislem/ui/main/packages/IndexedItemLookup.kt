package com.ralvetro.android.onlineislem.ui.main.packages

class IndexedItemLookup(
    private val items: List<Any>
) {
    // The item is read only for its index check; no content type is given.
    operator fun invoke(index: Int): Any? {
        // Throws for an index outside the list, even though null is always returned.
        items[index]
        return null
    }
}
