/*
 * Click handler for selecting a product card. It reports the selection with list id, list name and
 * component name from item.selectItemEvent and the product from item.analyticProductEvent, and
 * then passes url to navigateWeb.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ComponentRenderer13SelectProductItem(
    private val tracker: PromotionEventTracker?,
    private val item: ProductItem,
    private val navigateWeb: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        // Tracking is optional: with a null tracker only the navigation below runs, and with a
        // tracker the navigation waits until tracking returns.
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
