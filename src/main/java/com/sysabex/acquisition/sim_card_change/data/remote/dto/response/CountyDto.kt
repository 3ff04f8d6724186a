/*
 * Holds a county's id and name, read from the district object of AddressDetailDto.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CountyDto(
    @param:JsonProperty("id")
    val id: Int? = null,

    @param:JsonProperty("name")
    val name: String? = null
)
