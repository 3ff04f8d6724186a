/*
 * Reports a product item view to the tracker, with list id, list name and component name from the
 * item's viewProductItemListEvent and the product from analyticProductEvent. It suspends, so it
 * must be called from a coroutine.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal suspend fun componentRenderer13ViewProductItem(
    it: ProductItem,
    tracker: PromotionEventTracker?,
    key: String
) {
    val viewProductItemListEvent = it.viewProductItemListEvent
    // The safe call skips reporting when tracker is null. key is handed through unchanged.
    tracker?.trackViewProductItemEvent(
        key = key,
        eventName = viewProductItemListEvent.event,
        itemListId = viewProductItemListEvent.ecommerce.itemListId,
        itemListName = viewProductItemListEvent.ecommerce.itemListName,
        componentName = viewProductItemListEvent.ecommerce.componentName,
        item = it.analyticProductEvent
    )
}
