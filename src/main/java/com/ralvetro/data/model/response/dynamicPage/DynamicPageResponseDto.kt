package com.ralvetro.data.model.response.dynamicPage

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * An absent card list defaults to empty, while an absent banner list stays null.
 */
data class DynamicPageResponseDto(
    val headerTitle: String? = null,
    var dynamicBannerList: List<DynamicBannerInfo>? = null,
    var dynamicCardList: List<DynamicCardItem>? = emptyList()
) : BaseResponseDto()
