/*
 * Builds the hero banner UI model from only the first response item and ignores any others.
 * Missing items or fields fall back to empty strings and a default promotion event, so a blank
 * banner model is still returned.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.HeroBannerResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.herobanner.HeroBannerUiModel
import com.sysabex.passage.uicomponents.model.herobanner.MobileImageUiItem

fun HeroBannerResponseDto.toHeroBannerUiModel(): HeroBannerUiModel {

    // An empty or null items list leaves firstItem null, and each chain below then takes its
    // default.
    val firstItem = items?.firstOrNull()
    val title = firstItem?.title ?: ""
    val campaignEndTitle = firstItem?.campaignEndTitle ?: ""
    val buttonText = firstItem?.buttonText ?: ""
    val mobileImageUrl = firstItem?.mobileImage?.url ?: ""
    val mobileImageItem = MobileImageUiItem(mobileImageUrl)
    val viewPromotionEvent =
        firstItem?.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel()

    return HeroBannerUiModel(
        title = title,
        campaignEndTitle = campaignEndTitle,
        alternateText = buttonText,
        mobileImage = mobileImageItem,
        viewPromotionEvent = viewPromotionEvent
    )
}
