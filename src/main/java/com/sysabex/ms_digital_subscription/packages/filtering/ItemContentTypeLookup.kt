/*
 * Turns a per-item contentType function into the index-based lookup that lazy lists expect. An
 * index outside items throws.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

private class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
