/*
 * Holds an optional list of offer ids, null when none are given.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.loyalty.LoyaltyGiftBaseRequestDto

data class LoyaltyGiftBoxRequestDto(
    var offerIdList: List<String>? = null
) : LoyaltyGiftBaseRequestDto()
