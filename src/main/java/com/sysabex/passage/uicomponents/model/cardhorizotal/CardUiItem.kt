/*
 * Immutable data for one card: its link, the promotion events for selecting and viewing it, and
 * its display options.
 */
package com.sysabex.passage.uicomponents.model.cardhorizotal

import com.sysabex.passage.events.model.PromotionEventUiModel

data class CardUiItem(
    val navigateWebUrl: String,
    val selectPromotionEvent: PromotionEventUiModel,
    val viewPromotionEvent: PromotionEventUiModel,
    val isFullImage: Boolean,
    val imagePosition: ImagePosition?,
    val fullImageUrl: String?,
    val thumbnailImageUrl: String?,
    val title: String? = null,
    val description: String? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null
)
