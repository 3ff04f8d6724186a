/*
 * Maps one building entry; uavtCode is an Int here, unlike the String buildingUavt of the
 * apartment DTO, and lat and lon are held as text, not numbers.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillSettingsBuildingItemResponseDto(
    @JsonProperty("adminId")
    val adminId: String? = null,
    @JsonProperty("number")
    val number: String? = null,
    @JsonProperty("uavtCode")
    val uavtCode: Int? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("lat")
    val lat: String? = null,
    @JsonProperty("lon")
    val lon: String? = null
)
