/*
 * Two activation choices with no fields, identified only by constant name.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class AddressInfo(
    @param:JsonProperty("apartmentNumber") val apartmentNumber: String? = null,
    @param:JsonProperty("buildingNumber") val buildingNumber: String? = null,
    @param:JsonProperty("cityCode") val cityCode: Int? = null,
    @param:JsonProperty("districtCode") val districtCode: Int? = null,
    @param:JsonProperty("quarterCode") val quarterCode: Int? = null,
    @param:JsonProperty("streetName") val streetName: String? = null,
)
