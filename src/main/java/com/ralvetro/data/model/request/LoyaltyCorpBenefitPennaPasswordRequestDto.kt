/*
 * Adds one optional benefitName, null until set, matching the benefit detail request.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class LoyaltyCorpBenefitPennaPasswordRequestDto(
    var benefitName: String? = null
) : BaseRequestDto()
