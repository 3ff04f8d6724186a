/*
 * Describes one large banner: its image, its button target, a seamless-login flag with its service
 * name, and separate promotion events for selection and view.
 */
package com.sysabex.passage.uicomponents.model.banner

import com.sysabex.passage.events.model.PromotionEventUiModel

data class BannerBigItem(
    val imageUrl: String,
    val buttonUrl: String,
    val isSeamlessLoginRequired: Boolean,
    val seamlessLoginServiceName: String,
    val selectPromotionEvent : PromotionEventUiModel,
    val viewPromotionEvent : PromotionEventUiModel
)
