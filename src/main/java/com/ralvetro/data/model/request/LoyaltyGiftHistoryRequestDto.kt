/*
 * Adds two optional fields to LoyaltyGiftBaseRequestDto, a month count and a LoyaltyBenefitType;
 * both stay null unless set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.enums.LoyaltyBenefitType
import com.ralvetro.data.model.loyalty.LoyaltyGiftBaseRequestDto

class LoyaltyGiftHistoryRequestDto(
    var lastMonthCount: Int? = null,
    var loyaltyBenefitType: LoyaltyBenefitType? = null
) : LoyaltyGiftBaseRequestDto()
