/*
 * Jackson reads one country entry into these nullable fields, each null when absent.
 */
package com.sysabex.tourist.main.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class InternationalCountryDto(
    @JsonProperty val countryCode: String? = null,
    @JsonProperty val countryEnName: String? = null,
    @JsonProperty val countryEnShortName: String? = null
)
