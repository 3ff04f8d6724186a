/*
 * Adds nothing to LoyaltyGiftBaseRequestDto, unlike the other loyalty requests here, which extend
 * BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.loyalty.LoyaltyGiftBaseRequestDto

class LoyaltyCorpBenefitQueryRequestDto : LoyaltyGiftBaseRequestDto()
