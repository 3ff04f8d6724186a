/*
 * Reports that a product item was viewed, copying list id, list name and component name from its
 * viewProductItemListEvent. It is a suspend function, so callers need a coroutine.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal suspend fun componentRenderer11ViewProductItem(
    it: ProductItem,
    tracker: PromotionEventTracker?,
    key: String
) {
    val viewProductItem = it.viewProductItemListEvent

    tracker?.apply {
        // key is forwarded unchanged beside the event fields. If tracker is null, nothing is sent.
        trackViewProductItemEvent(
            key = key,
            eventName = viewProductItem.event,
            itemListId = viewProductItem.ecommerce.itemListId,
            itemListName = viewProductItem.ecommerce.itemListName,
            componentName = viewProductItem.ecommerce.componentName,
            item = it.analyticProductEvent
        )
    }
}
