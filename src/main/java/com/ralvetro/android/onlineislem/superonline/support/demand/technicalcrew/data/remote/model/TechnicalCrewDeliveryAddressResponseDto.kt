/*
 * Jackson model for a delivery city and district, where either field defaults to null when
 * missing.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model

import com.fasterxml.jackson.annotation.JsonProperty

data class TechnicalCrewDeliveryAddressResponseDto(
    @JsonProperty("city")
    val city: String? = null,
    @JsonProperty("district")
    val district: String? = null,
)
