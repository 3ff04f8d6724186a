/*
 * Reports a promotion card view through trackViewEventOnce, with key, the card's image URL and the
 * name and ecommerce data of its viewPromotionEvent. It suspends, so callers need a coroutine.
 */
package com.sysabex.passage.uicomponents.components

import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiItem

internal suspend fun componentRenderer33ViewCard(
    tracker: PromotionEventTracker?,
    key: String,
    card: CardUiItem
) {
    tracker?.apply {
        trackViewEventOnce(
            key = key,
            imageUrl = card.fullImageUrl.orEmpty(),
            eventName = card.viewPromotionEvent.event,
            eCommerce = card.viewPromotionEvent.ecommerce,
        )
    }
}
