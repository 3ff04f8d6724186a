/*
 * Builds a mini-banner UI model from only the first response item and ignores any further items. A
 * null or empty items list gives a model made of empty strings and default events.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.BannerMiniResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.components.bannermini.BannerType
import com.sysabex.passage.uicomponents.model.smallbanner.BannerMiniUiModel

fun BannerMiniResponseDto.toBannerMiniUiModel(): BannerMiniUiModel {
    val firstItem = items?.firstOrNull()

    // The button and button-text colors stay nullable, while the other text fields fall back to
    // empty strings.
    return BannerMiniUiModel(
        title = firstItem?.title.orEmpty(),
        buttonTitle = firstItem?.buttonTitle.orEmpty(),
        imageUrl = firstItem?.mobileImage?.url.orEmpty(),
        backgroundColorCode = firstItem?.backgroundColorCode.orEmpty(),
        buttonColorCode = firstItem?.buttonColor,
        buttonTextColorCode = firstItem?.buttonTextColor,
        fontColorCode = firstItem?.fontColor.orEmpty(),
        bannerType = getBannerType(imageUrl = firstItem?.mobileImage?.url),
        buttonLink = firstItem?.buttonLink.orEmpty(),
        selectPromotionEvent = firstItem?.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
        viewPromotionEvent = firstItem?.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel()
    )
}

/**
 * A null or empty image url gives DESCRIPTION and any other url gives IMAGE; for example, a
 * missing first item yields DESCRIPTION.
 */
private fun getBannerType(imageUrl: String?): BannerType {
    return if (imageUrl.isNullOrEmpty()) BannerType.DESCRIPTION else BannerType.IMAGE
}
