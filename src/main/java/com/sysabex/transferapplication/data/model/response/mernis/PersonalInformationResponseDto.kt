/*
 * Jackson fills these nullable fields from JSON; an absent key leaves null.
 */
package com.sysabex.transferapplication.data.model.response.mernis

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * birthDate arrives as an integer list, and gender and maritalStatus stay raw Int codes; nothing
 * here interprets them.
 */
data class PersonalInformationResponseDto(
    @JsonProperty("firstName")
    val firstName: String? = null,
    @JsonProperty("lastName")
    val lastName: String? = null,
    @JsonProperty("fatherName")
    val fatherName: String? = null,
    @JsonProperty("motherName")
    val motherName: String? = null,
    @JsonProperty("birthDate")
    val birthDate: List<Int>? = null,
    @JsonProperty("birthPlace")
    val birthPlace: String? = null,
    @JsonProperty("gender")
    val gender: Int? = null,
    @JsonProperty("maritalStatus")
    val maritalStatus: Int? = null
)
