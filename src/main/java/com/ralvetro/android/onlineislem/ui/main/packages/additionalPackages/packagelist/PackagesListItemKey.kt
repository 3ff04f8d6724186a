package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

/**
 * Content type provider for the indexed package list items; every item has no content type.
 */
class PackagesListItemKey(
    private val items: List<*>,
) : (Int) -> Any? {

    /**
     * Always returns null, so all items share one content type.
     */
    override fun invoke(index: Int): Any? {
        // Indexing the list throws for an index outside its bounds, before null is returned.
        items[index]
        return null
    }
}
