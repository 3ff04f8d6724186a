package com.sysabex.passage.uicomponents.components.productcard

import com.sysabex.passage.uicomponents.model.productcard.ProductItem

/**
 * Liste index → `null` değer; öğeye erişir ve her zaman `null` döner.
 */
class ProductCardRootNoKey(
    private val items: List<ProductItem>,
) : (Int) -> Any? {
    /**
     * Indexing the list first means an out-of-range index throws here instead of silently yielding
     * null.
     */
    override fun invoke(index: Int): Any? = items[index].let { null }
}
