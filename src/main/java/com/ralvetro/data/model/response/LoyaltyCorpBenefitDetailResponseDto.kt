/*
 * Pairs an optional benefit card with an optional action button; both default to null, so callers
 * must handle either being absent.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardButtonActionDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto

data class LoyaltyCorpBenefitDetailResponseDto (
    var benefit: LoyaltyCorpBenefitCardDto? = null,
    var actionButton: LoyaltyCorpBenefitCardButtonActionDto? = null
) : BaseResponseDto()
