/*
 * When invoked, sends the analytics event for a favorite toggle. Its name, currency and value come
 * from item.getFavoriteEvent(isSelected), and its list name comes from the item's select-item
 * event.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ComponentRenderer11FavoriteState(
    private val item: ProductItem,
    private val isSelected: Boolean,
    private val tracker: PromotionEventTracker?
) : () -> Unit {
    override fun invoke() {
        val favoriteEvent = item.getFavoriteEvent(isSelected)

        // With a null tracker nothing is sent, but getFavoriteEvent above has already been
        // evaluated.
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
