/*
 * Maps customer fields from JSON keys that match the property names; unlike the other response
 * classes, it does not extend BaseResponseDto.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and defaults to null, so any absent key leaves that property null.
 */
data class CustomerDto(
    @JsonProperty("customerType")
    val customerType: Int? = null,

    @JsonProperty("firstName")
    val firstName: String? = null,

    @JsonProperty("lastName")
    val lastName: String? = null,

    @JsonProperty("birthDate")
    val birthDate: String? = null,

    @JsonProperty("citizenNo")
    val citizenNo: String? = null,

    @JsonProperty("msisdn")
    val msisdn: String? = null,

    @JsonProperty("taxNo")
    val taxNo: String? = null,

    @JsonProperty("taxOffice")
    val taxOffice: String? = null,

    @JsonProperty("companyName")
    val companyName: String? = null
)
