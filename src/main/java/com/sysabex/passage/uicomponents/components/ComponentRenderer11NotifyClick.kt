/*
 * Handles a notify click on a product card. It reports the item's clickEvent name, product id and
 * product name to the tracker, if there is one, and then opens url through navigateWeb.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

internal class ComponentRenderer11NotifyClick(
    private val tracker: PromotionEventTracker?,
    private val item: ProductItem,
    private val navigateWeb: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(url: String) {
        tracker?.apply {
            trackNotifyEvent(
                eventName = item.clickEvent.event,
                productId = item.clickEvent.productId,
                productName = item.clickEvent.productName
            )
        }
        // Navigation runs after tracking, and it still runs when tracker is null.
        navigateWeb.invoke(url)
    }
}
