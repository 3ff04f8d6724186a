/*
 * Turns a per-item content-type function into an index-based one by reading items[index], so an
 * out-of-range index throws.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

class OpportunityContentTypeFunction(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
