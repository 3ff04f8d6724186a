/*
 * Holds a header title with banner and card lists, and converts banners to BannerCardDTO by
 * copying title, image and button URLs.
 */
package com.ralvetro.data.model.response.dynamicPage

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.v4.BannerCardDTO

data class DynamicPageResponseDto(
    val headerTitle: String? = null,
    var dynamicBannerList: List<DynamicBannerInfo>? = null,
    var dynamicCardList: List<DynamicCardItem>? = emptyList()
) : BaseResponseDto()

/**
 * Keeps order and size, mapping each banner through toBannerCardDto.
 */
fun List<DynamicBannerInfo>.toBannerCardDtoList() = this.map { it.toBannerCardDto() }
fun DynamicBannerInfo.toBannerCardDto(): BannerCardDTO {
    return BannerCardDTO(title = title, imageUrl = imageUrl, buttonUrl = buttonUrl)
}
