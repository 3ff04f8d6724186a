/*
 * Carries flat JSON fields read by Jackson, such as citizenNumber, card details and registry
 * numbers; each is nullable and defaults to null when its key is absent.
 */
package com.sysabex.transferapplication.data.model.response.mernis

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Numeric keys such as registeredCityId and binderNumber bind to Int, so a JSON number beyond Int
 * range makes Jackson fail rather than yield null.
 */
data class GeneralInformationResponseDto(
    @JsonProperty("citizenNumber")
    val citizenNumber: String? = null,
    @JsonProperty("foreign")
    val foreign: Boolean? = null,
    @JsonProperty("country")
    val country: String? = null,
    @JsonProperty("cardSerialNumber")
    val cardSerialNumber: String? = null,
    @JsonProperty("cardTypeDescription")
    val cardTypeDescription: String? = null,
    @JsonProperty("registeredCityId")
    val registeredCityId: Int? = null,
    @JsonProperty("registeredDistrict")
    val registeredDistrict: String? = null,
    @JsonProperty("binderNumber")
    val binderNumber: Int? = null,
    @JsonProperty("fileNumber")
    val fileNumber: Int? = null,
    @JsonProperty("pageNumber")
    val pageNumber: Int? = null
)
