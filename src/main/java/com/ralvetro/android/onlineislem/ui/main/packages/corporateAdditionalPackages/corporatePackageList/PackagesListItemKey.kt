package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

// Content type for list items: every item has the same (null) type.
@Suppress("KotlinConstantConditions")
class PackagesListItemKey(private val items: List<CorporatePopularAdditionalPackageCardItem?>) : (Int) -> Any? {
    /**
     * Indexing still throws for an index outside the list, although the item itself is ignored.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
