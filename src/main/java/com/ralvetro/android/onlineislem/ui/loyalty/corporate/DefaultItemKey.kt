package com.ralvetro.android.onlineislem.ui.loyalty.corporate

internal class DefaultItemKey(private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Items carry no specific content type.
        items[index]
        return null
    }
}
