/*
 * Holds line status details as strings, so remainingDaysToLimitation arrives as text rather than a
 * number. Any field missing from the JSON stays null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class LineStatusDetailDto(
    @JsonProperty("remainingDaysToLimitation")
    val remainingDaysToLimitation: String? = null,

    @JsonProperty("callEligibility")
    val callEligibility: String? = null,

    @JsonProperty("smsEligibility")
    val smsEligibility: String? = null,
)
