package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

// Content type of a grid item: every item shares the same (null) type.
class ItemKeyLambda(private val items: List<Any?>) : (Int) -> Any? {
    /**
     * Every index yields null, so all grid items share one content type; indexing still throws
     * when out of range.
     */
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return null
    }
}
