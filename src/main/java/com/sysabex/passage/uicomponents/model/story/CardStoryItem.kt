/*
 * Holds one story card: its image, link, text, whether login is required, and its select and view
 * promotion events.
 */
package com.sysabex.passage.uicomponents.model.story

import com.sysabex.passage.events.model.PromotionEventUiModel

data class CardStoryItem(
    val imageUrl: String,
    val navigateWebUrl: String,
    val storyText: String,
    val selectPromotionEvent: PromotionEventUiModel,
    val viewPromotionEvent: PromotionEventUiModel,
    val loginRequired: Boolean
)
