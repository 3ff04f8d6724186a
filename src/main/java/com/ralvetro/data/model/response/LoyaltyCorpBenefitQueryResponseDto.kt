/*
 * Bundles benefit categories, toggles, segment info and two display texts, and extends
 * LoyaltyGiftBaseResponseDto rather than BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitToggleInfoDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpSegmentInfoDto
import com.ralvetro.data.model.loyalty.LoyaltyGiftBaseResponseDto

/**
 * Lists default to empty and texts to empty strings, so every field is non-null even when built
 * without arguments.
 */
data class LoyaltyCorpBenefitQueryResponseDto(
    var categoryList: List<LoyaltyCorpBenefitCategoryDto> = arrayListOf(),
    var toggleList: List<LoyaltyCorpBenefitToggleInfoDto> = arrayListOf(),
    var allCategoriesButtonText: String = "",
    var searchBenefitAreaText: String = "",
    var segmentInfoList: List<LoyaltyCorpSegmentInfoDto> = arrayListOf()
) : LoyaltyGiftBaseResponseDto(){
}
