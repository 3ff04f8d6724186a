/*
 * Turns a list index into an item key for a lazy list.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.superboxpackagelist

internal class IndexedItemKey(private val items: List<Any>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside the list throws here, and null is returned for every index inside it.
        items[index]
        return null
    }
}
