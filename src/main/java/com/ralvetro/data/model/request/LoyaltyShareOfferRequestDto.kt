/*
 * Holds an offer id and msisdn, and as a plain class it compares by reference.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

class LoyaltyShareOfferRequestDto(
    var offerId: String? = null,
    var msisdn: String? = null
) : BaseRequestDto()
