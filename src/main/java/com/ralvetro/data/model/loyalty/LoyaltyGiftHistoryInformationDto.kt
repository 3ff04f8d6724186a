/*
 * A history loyalty entry with an unused-password flag, defaulting to false, and a date.
 */
package com.ralvetro.data.model.loyalty

import java.util.Date

data class LoyaltyGiftHistoryInformationDto(
    var unusedPassword: Boolean? = false,
    var date: Date? = null,
) : LoyaltyInformationDto()
