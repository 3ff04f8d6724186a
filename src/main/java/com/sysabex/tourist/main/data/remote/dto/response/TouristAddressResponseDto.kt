/*
 * Carries an address id and name, each null when the JSON omits it.
 */
package com.sysabex.tourist.main.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class TouristAddressResponseDto(
    @JsonProperty val id: Int? = null,
    @JsonProperty val name: String? = null,
)
