/*
 * Acts as a (String) -> Unit callback for selecting a product. It reports a select-item event
 * built from the item's list id, list name, component name and analytic product, then opens the
 * URL.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ProductSelectTracking(
    private val tracker: PromotionEventTracker?,
    private val item: ProductItem,
    private val navigateWeb: (String) -> Unit,
) : (String) -> Unit {

    override fun invoke(url: String) {
        tracker?.trackSelectProductItemEvent(
            eventName = item.selectItemEvent.event,
            itemListId = item.selectItemEvent.ecommerce.itemListId,
            itemListName = item.selectItemEvent.ecommerce.itemListName,
            componentName = item.selectItemEvent.ecommerce.componentName,
            item = item.analyticProductEvent
        )
        // Navigation runs after the tracking call and does not depend on a tracker being present.
        navigateWeb(url)
    }
}
