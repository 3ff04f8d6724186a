/*
 * Holds one street entry that Jackson reads from JSON. uavtCode is numeric while the coordinates
 * stay strings, and every field defaults to null.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillSettingsStreetItemResponseDto(
    @JsonProperty("adminId")
    val adminId: String? = null,
    @JsonProperty("uavtCode")
    val uavtCode: Int? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("lat")
    val lat: String? = null,
    @JsonProperty("lon")
    val lon: String? = null
)
