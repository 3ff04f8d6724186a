package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

class BizPlusScreenItemsIndexedLambda(private val items: List<*>) :
    (Int) -> Any? {
    /**
     * Always returns null, and an out-of-range index throws from the list read.
     */
    override fun invoke(index: Int): Any? {
        // Items carry no content type; the element is still read at the given index
        items[index]
        return null
    }
}
