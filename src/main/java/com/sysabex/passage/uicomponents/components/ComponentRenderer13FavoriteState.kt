/*
 * Once invoked, sends the favorite-toggle analytics event. Event name, currency and value come
 * from item.getFavoriteEvent(isSelected), and the item list name comes from the item's select-item
 * event.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ComponentRenderer13FavoriteState(
    private val item: ProductItem,
    private val isSelected: Boolean,
    private val tracker: PromotionEventTracker?
) : () -> Unit {
    override fun invoke() {
        val favoriteEvent = item.getFavoriteEvent(isSelected)

        // A null tracker turns this into a no-op after the favorite event has been computed.
        tracker?.apply {
            trackFavoriteClickEvent(
                eventName = favoriteEvent.event,
                currency = favoriteEvent.ecommerce.currency,
                itemListName = item.selectItemEvent.ecommerce.itemListName,
                value = favoriteEvent.ecommerce.value,
                item = item.analyticProductEvent
            )
        }
    }
}
