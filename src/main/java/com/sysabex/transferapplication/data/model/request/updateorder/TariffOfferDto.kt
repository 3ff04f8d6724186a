/*
 * Pairs two optional integer ids, offerId and optionOfferId, for Jackson; both default to null.
 */
package com.sysabex.transferapplication.data.model.request.updateorder

import com.fasterxml.jackson.annotation.JsonProperty

data class TariffOfferDto(
    @JsonProperty("offerId")       val offerId: Int?       = null,
    @JsonProperty("optionOfferId") val optionOfferId: Int? = null
)
