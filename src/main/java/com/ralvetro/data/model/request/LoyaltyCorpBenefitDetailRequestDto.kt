/*
 * Adds one optional benefitName, null until set, which gives it the same shape as the password
 * request.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class LoyaltyCorpBenefitDetailRequestDto(
    var benefitName: String? = null
) : BaseRequestDto()
