/*
 * Builds the mini banner UI model from the first response item alone. A missing list, an empty
 * list or a null item gives a model of empty strings and default promotion events. The banner type
 * depends on whether a mobile image URL is present.
 */
package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.layoutresponse.BannerMiniResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.components.bannermini.BannerType
import com.sysabex.passage.uicomponents.model.smallbanner.BannerMiniUiModel

fun BannerMiniResponseDto.toBannerMiniUiModel(): BannerMiniUiModel {
    val item = items?.firstOrNull()

    return BannerMiniUiModel(
        title = item?.title.orEmpty(),
        buttonTitle = item?.buttonTitle.orEmpty(),
        imageUrl = item?.mobileImage?.url.orEmpty(),
        backgroundColorCode = item?.backgroundColorCode.orEmpty(),
        bannerType = getBannerType(item?.mobileImage?.url.orEmpty()),
        buttonLink = item?.buttonLink.orEmpty(),
        selectPromotionEvent = item?.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
        fontColorCode = item?.fontColor.orEmpty(),
        viewPromotionEvent = item?.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel()
    )
}

/**
 * A null or empty URL picks DESCRIPTION and any other URL picks IMAGE, so a banner with no mobile
 * image falls back to the description style.
 */
private fun getBannerType(imageUrl: String?): BannerType {
    return if (!imageUrl.isNullOrEmpty()) {
        BannerType.IMAGE
    } else {
        BannerType.DESCRIPTION
    }
}
