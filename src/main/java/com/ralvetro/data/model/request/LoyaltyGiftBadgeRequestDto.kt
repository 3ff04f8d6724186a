/*
 * Holds an optional last-seen date for the loyalty badge, null unless set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.loyalty.LoyaltyGiftBaseRequestDto
import java.util.Date

data class LoyaltyGiftBadgeRequestDto(
    var loyaltyBadgeLastSeenDate: Date? = null

) : LoyaltyGiftBaseRequestDto()
