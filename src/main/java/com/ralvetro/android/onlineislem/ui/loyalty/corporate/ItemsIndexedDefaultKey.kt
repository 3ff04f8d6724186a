package com.ralvetro.android.onlineislem.ui.loyalty.corporate

public class ItemsIndexedDefaultKey(
    private val items: List<*>,
) : Function1<Int, Any?> {
    /**
     * Indexing throws for an out-of-range index; the result is always null.
     */
    override fun invoke(index: Int): Any? {
        // Looks the item up (bounds check); items have no content type.
        items[index]
        return null
    }
}
