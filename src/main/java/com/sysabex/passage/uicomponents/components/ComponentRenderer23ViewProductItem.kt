/*
 * Reports that a product was viewed, passing key plus the name, list id, list name and component
 * name of product.viewProductItemListEvent, with product.analyticProductEvent as the item. Being a
 * suspend function, it needs a coroutine caller.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal suspend fun componentRenderer23ViewProductItem(
    product: ProductItem,
    tracker: PromotionEventTracker?,
    key: String
) {
    val viewProductItemListEvent = product.viewProductItemListEvent

    // When tracker is null the block is skipped and nothing is reported.
    tracker?.apply {
        trackViewProductItemEvent(
            key = key,
            eventName = viewProductItemListEvent.event,
            itemListId = viewProductItemListEvent.ecommerce.itemListId,
            itemListName = viewProductItemListEvent.ecommerce.itemListName,
            componentName = viewProductItemListEvent.ecommerce.componentName,
            item = product.analyticProductEvent
        )
    }
}
