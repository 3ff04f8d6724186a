/*
 * Describes one customer's type, tax, name, birth, citizen and msisdn data, and
 * CreateDocumentStateRequestDto nests it as customerDto.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * It does not extend BaseRequestDto, and each field defaults to null, which allows partly filled
 * instances.
 */
data class CustomerDto(

    @JsonProperty("customerType")
    val customerType: Int? = null,

    @JsonProperty("taxNo")
    val taxNo: String? = null,

    @JsonProperty("taxOffice")
    val taxOffice: String? = null,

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


    )
