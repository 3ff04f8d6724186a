/*
 * Carries a person's birth date, citizen number, first name and last name as a request body, and
 * all four are required non-null strings.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CitizenInformationRequestDto(
    @JsonProperty("birthDate")
    val birthDate: String,
    @JsonProperty("citizenNumber")
    val citizenNumber: String,
    @JsonProperty("firstName")
    val firstName: String,
    @JsonProperty("lastName")
    val lastName:String

) : BaseRequestDto()
