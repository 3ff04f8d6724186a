/*
 * Adds one optional offerId to BaseRequestDto; it stays null until set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class LoyaltyActivateOfferRequestDto(
    var offerId: String? = null
) : BaseRequestDto()
