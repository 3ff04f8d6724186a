/*
 * Jackson deserializes a queryId plus nested personal and general information objects here; any
 * field missing from the JSON stays null.
 */
package com.sysabex.transferapplication.data.model.response.mernis

import com.fasterxml.jackson.annotation.JsonProperty

data class CitizenInformationResponseDto(
    @JsonProperty("queryId")
    val queryId: Long? = null,
    @JsonProperty("personalInformation")
    val personalInformation: PersonalInformationResponseDto? = null,
    @JsonProperty("generalInformation")
    val generalInformation: GeneralInformationResponseDto? = null
)
