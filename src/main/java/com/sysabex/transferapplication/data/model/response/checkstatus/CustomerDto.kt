/*
 * Jackson-mapped customer record holding both personal fields (names, birth date, citizen number)
 * and company fields (tax number, tax office, company name).
 */
package com.sysabex.transferapplication.data.model.response.checkstatus

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property defaults to null, so callers must handle absent keys; birthDate stays an unparsed
 * String.
 */
data class CustomerDto constructor(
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
