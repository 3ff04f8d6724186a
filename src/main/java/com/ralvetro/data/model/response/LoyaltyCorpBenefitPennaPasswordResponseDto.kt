/*
 * Carries a single nullable code string on top of BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class LoyaltyCorpBenefitPennaPasswordResponseDto(
    var code: String? = null
) : BaseResponseDto()
