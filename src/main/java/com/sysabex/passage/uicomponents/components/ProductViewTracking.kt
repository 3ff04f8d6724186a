/*
 * Reports that a product was viewed in a list, keyed by the given key. It reads list id, list name
 * and component name from the item's view event.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ProductViewTracking(
    private val item: ProductItem,
    private val tracker: PromotionEventTracker?,
    private val key: String,
) {
    suspend operator fun invoke() {
        // Both the event and ecommerce fields come from this one list event, so they describe the
        // same list.
        val itemListEvent = item.viewProductItemListEvent
        tracker?.trackViewProductItemEvent(
            key = key,
            eventName = itemListEvent.event,
            itemListId = itemListEvent.ecommerce.itemListId,
            itemListName = itemListEvent.ecommerce.itemListName,
            componentName = itemListEvent.ecommerce.componentName,
            item = item.analyticProductEvent
        )
    }
}
