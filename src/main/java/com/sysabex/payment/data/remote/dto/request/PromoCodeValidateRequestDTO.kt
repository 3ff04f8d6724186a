/*
 * Request body pairing a target msisdn with a promo code, under Jackson-mapped JSON keys.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class PromoCodeValidateRequestDTO(
    @JsonProperty("targetMsisdn")
    val targetMsisdn: String,
    @JsonProperty("promoCode")
    val promoCode: String
)
