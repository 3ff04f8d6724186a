/*
 * Reports a blog card's view to an optional promotion tracker under the given key; with a null
 * tracker the suspend call does nothing.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogItem

internal class CardBlogViewTracking(
    private val tracker: PromotionEventTracker?,
    private val key: String,
    private val card: CardBlogItem,
) {
    suspend operator fun invoke() {
        // A card without an image URL is reported with an empty string.
        tracker?.trackViewEventOnce(
            key = key,
            imageUrl = card.imageUrl.orEmpty(),
            eventName = card.viewPromotionEvent.event,
            eCommerce = card.viewPromotionEvent.ecommerce,
        )
    }
}
