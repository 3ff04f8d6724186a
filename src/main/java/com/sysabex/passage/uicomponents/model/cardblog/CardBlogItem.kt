/*
 * Holds the content of one blog card. Its text, color and URL fields are optional, but both
 * promotion events are required. Colors stay as hex strings.
 */
package com.sysabex.passage.uicomponents.model.cardblog

import com.sysabex.passage.events.model.PromotionEventUiModel

/**
 * showBannerMessage defaults to false apart from bannerMessage, so a message can be present but
 * not flagged.
 */
data class CardBlogItem(
    val imageUrl: String? = null,
    val showBannerMessage: Boolean = false,
    val bannerMessage: String? = null,
    val headerMessage: String? = null,
    val textColorHex: String? = null,
    val headerBackgroundColorHex: String? = null,
    val detailedMessage: String? = null,
    val continueButtonText: String? = null,
    val navigateWebUrl: String? = null,
    val selectPromotionEvent: PromotionEventUiModel,
    val viewPromotionEvent: PromotionEventUiModel
)
