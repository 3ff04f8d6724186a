/*
 * Wraps a list of benefit history cards, defaulting to an empty list when none is given.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitHistoryCardDto

data class LoyaltyCorpBenefitHistoryResponseDto (
    var historyList: List<LoyaltyCorpBenefitHistoryCardDto> = arrayListOf()
) : BaseResponseDto() {

}
