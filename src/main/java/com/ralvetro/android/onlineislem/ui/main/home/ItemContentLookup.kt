/*
 * Turns a list position into a content type by applying contentType to items[position]; an
 * out-of-range position throws.
 */
package com.ralvetro.android.onlineislem.ui.main.home

class ItemContentLookup(private val contentType: (Any?) -> Any?, private val items: List<*>): (Int) -> Any? {
    override fun invoke(position: Int): Any? {
        return contentType(items[position])
    }
}
