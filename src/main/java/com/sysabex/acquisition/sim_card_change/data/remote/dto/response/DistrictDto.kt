/*
 * Maps one district's integer id and name from JSON; missing keys stay null.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class DistrictDto(
    @JsonProperty("id") val id: Int? = null,
    @JsonProperty("name") val name: String? = null
)
