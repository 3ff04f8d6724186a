/*
 * Address body shared by create (POST) and update (PUT); usageType defaults to 1 and every other
 * field to null, so callers set only the parts they have.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateAddressRequestDto(
    @JsonProperty("usageType")
    val usageType: Int = 1,
    @JsonProperty("cityCode")
    val cityCode: Int? = null,
    @JsonProperty("districtCode")
    val districtCode: Int? = null,
    @JsonProperty("quarterCode")
    val quarterCode: Int? = null,
    @JsonProperty("streetName")
    val streetName: String? = null,
    @JsonProperty("buildingNumber")
    val buildingNumber: String? = null,
    @JsonProperty("apartmentNumber")
    val apartmentNumber: String? = null,
)
