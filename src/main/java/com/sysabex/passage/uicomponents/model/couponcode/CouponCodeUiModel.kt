/*
 * Holds the title, code, button text, colors and promotion events for a coupon code display with
 * one button.
 */
package com.sysabex.passage.uicomponents.model.couponcode

import com.sysabex.passage.events.model.PromotionEventUiModel

data class CouponCodeUiModel(
    val title: String,
    val backgroundColor: String,
    val textColor: String?,
    val code: String,
    val buttonText: String,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val selectPromotionEvent: PromotionEventUiModel,
    val viewPromotionEvent: PromotionEventUiModel,
)
