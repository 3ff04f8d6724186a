/*
 * Groups a hero banner's title, campaign end title, alternate text, mobile image and promotion
 * event into one immutable model.
 */
package com.sysabex.passage.uicomponents.model.herobanner

import com.sysabex.passage.events.model.PromotionEventUiModel

data class HeroBannerUiModel(
  val title: String,
  val campaignEndTitle: String,
  val alternateText: String,
  val mobileImage: MobileImageUiItem,
  val viewPromotionEvent: PromotionEventUiModel
)
