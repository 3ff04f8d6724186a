/*
 * Holds a customer's type, names, birth date and citizen number as Jackson-mapped fields, each
 * nullable and defaulting to null; unlike its neighbours it does not extend BaseRequestDto.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class OldCustomerDto(
    @JsonProperty("customerType")
    val customerType: Int? = null,
    @JsonProperty("firstName")
    val firstName: String? = null,
    @JsonProperty("lastName")
    val lastName: String? = null,
    @JsonProperty("birthDate")
    val birthDate: String? = null,
    @JsonProperty("citizenNo")
    val citizenNo: String? = null
)
