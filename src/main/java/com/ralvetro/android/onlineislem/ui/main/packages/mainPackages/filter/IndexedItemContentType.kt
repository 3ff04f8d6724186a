/*
 * Turns a per-item content-type function into an index lookup; an index outside items throws.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

class IndexedItemContentType(private val contentType: (Any?) -> Any?,
                             private val items: List<Any?>):((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
