/*
 * Holds one card of a card row: its image, the web address it opens, and two promotion events.
 */
package com.sysabex.passage.uicomponents.model.cardrow

import com.sysabex.passage.events.model.PromotionEventUiModel

data class CardRowItem(
    val imageUrl: String,
    val navigateWebUrl: String,
    val selectPromotionEvent: PromotionEventUiModel,
    val viewPromotionEvent: PromotionEventUiModel,
)
