/*
 * Handles a product's notify action by reporting a notify event, then opening the given URL.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ProductNotifyHandler(
    private val tracker: PromotionEventTracker?,
    private val item: ProductItem,
    private val navigateWeb: (String) -> Unit,
) : (ProductItem, String) -> Unit {

    override fun invoke(item: ProductItem, url: String) {
        // Product data comes from this.item, the constructor's item.
        tracker?.trackNotifyEvent(
            eventName = this.item.clickEvent.event,
            productId = this.item.clickEvent.productId,
            productName = this.item.clickEvent.productName,
        )
        // Navigation happens even when the tracker is null.
        navigateWeb(url)
    }
}
