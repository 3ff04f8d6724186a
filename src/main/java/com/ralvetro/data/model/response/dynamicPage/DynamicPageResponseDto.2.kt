package com.ralvetro.data.model.response.dynamicPage

import com.ralvetro.data.model.v4.BannerCardDTO

/**
 * Order and size follow the input list; an empty list maps to an empty list.
 */
fun List<DynamicBannerInfo>.toBannerCardDtoList() = this.map { it.toBannerCardDto() }
fun DynamicBannerInfo.toBannerCardDto(): BannerCardDTO {
    return BannerCardDTO(title = title, imageUrl = imageUrl, buttonUrl = buttonUrl)
}
