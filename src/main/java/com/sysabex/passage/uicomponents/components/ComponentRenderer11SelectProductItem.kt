/*
 * Handles a tap on a product card. It reports a select-item event, with list id, list name and
 * component name taken from item.selectItemEvent and the product from item.analyticProductEvent.
 * It then hands url to navigateWeb.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ComponentRenderer11SelectProductItem(
    private val tracker: PromotionEventTracker?,
    private val item: ProductItem,
    private val navigateWeb: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        // A null tracker skips tracking, but the navigation below still happens, and it only
        // starts after any tracking call has returned.
        tracker?.apply {
            trackSelectProductItemEvent(
                eventName = item.selectItemEvent.event,
                itemListId = item.selectItemEvent.ecommerce.itemListId,
                itemListName = item.selectItemEvent.ecommerce.itemListName,
                componentName = item.selectItemEvent.ecommerce.componentName,
                item = item.analyticProductEvent,
            )
        }
        navigateWeb.invoke(url)
    }
}
