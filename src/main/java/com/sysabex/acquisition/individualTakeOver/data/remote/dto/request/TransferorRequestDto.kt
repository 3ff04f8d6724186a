/*
 * Carries the transferor's identity fields as a Jackson request body; the Kotlin property
 * nationalId is written under the JSON key citizenNo.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class TransferorRequestDto(
    @JsonProperty("customerType")
    val customerType: Int = 1,

    @JsonProperty("citizenNo")
    val nationalId: String = "",

    @JsonProperty("firstName")
    val firstName: String = "",

    @JsonProperty("lastName")
    val lastName: String = "",

    @JsonProperty("birthDate")
    val birthDate: String = "",

)
