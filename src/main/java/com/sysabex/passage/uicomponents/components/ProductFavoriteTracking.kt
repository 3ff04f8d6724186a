/*
 * Sends a product's favorite-click analytics once invoked. It reads an event from the item for the
 * captured selection state and takes its list name from the select-item event.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ProductFavoriteTracking(
    private val item: ProductItem,
    private val isSelected: Boolean,
    private val tracker: PromotionEventTracker?,
) : () -> Unit {
    override fun invoke() {
        // The event depends on isSelected, so adding and removing a favorite can report different
        // event data.
        val event = item.getFavoriteEvent(isSelected)
        tracker?.trackFavoriteClickEvent(
            eventName = event.event,
            currency = event.ecommerce.currency,
            itemListName = item.selectItemEvent.ecommerce.itemListName,
            value = event.ecommerce.value,
            item = item.analyticProductEvent,
        )
    }
}
