/*
 * Turns a product list into item content for a lazy list. The LazyItemScope it receives goes
 * unused.
 */
package com.sysabex.passage.uicomponents.components.productcard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

class ProductCardRootItemContent(
    private val items: List<ProductItem>,
    private val productCardContent: @Composable (ProductItem, Int, String) -> Unit,
    private val viewIdPrefix: String,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or List.get throws.
        productCardContent(items[index], index, viewIdPrefix)
    }
}
