/*
 * Holds an identity number, first, last and father names and a birth date, all optional strings,
 * without extending BaseRequestDto; each @JsonProperty fixes the JSON key to the Kotlin name, and
 * the birth date stays unparsed text.
 */
package com.ralvetro.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class ChildIdentityInformationDto(
    @JsonProperty("identityNumber")
    val identityNumber: String? = null,
    @JsonProperty("firstName")
    val firstName: String? = null,
    @JsonProperty("lastName")
    val lastName: String? = null,
    @JsonProperty("fatherName")
    val fatherName: String? = null,
    @JsonProperty("birthDate")
    val birthDate: String? = null

)
