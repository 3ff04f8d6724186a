/*
 * Holds a city's numeric id and name, nested as the city object of AddressDetailDto.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CityDto(
    @param:JsonProperty("id")
    val id: Int? = null,

    @param:JsonProperty("name")
    val name: String? = null
)
