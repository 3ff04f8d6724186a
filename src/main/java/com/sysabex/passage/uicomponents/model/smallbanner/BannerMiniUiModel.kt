/*
 * Carries the title, image, color codes, link and two promotion events for a small banner of a
 * given BannerType.
 */
package com.sysabex.passage.uicomponents.model.smallbanner

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.uicomponents.components.bannermini.BannerType

data class BannerMiniUiModel(
    val title: String,
    val buttonTitle: String,
    val imageUrl: String,
    val backgroundColorCode: String,
    val buttonColorCode: String? = null,
    val buttonTextColorCode: String? = null,
    val fontColorCode: String,
    val bannerType: BannerType,
    val buttonLink: String,
    val selectPromotionEvent: PromotionEventUiModel,
    val viewPromotionEvent: PromotionEventUiModel,
)
