/*
 * Maps one apartment entry of a building listing; each key is bound explicitly through
 * @JsonProperty, and bbkUAVT is read as a Long while buildingUavt stays a String.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillSettingsApartmentItemResponseDto(
    @JsonProperty("adminId")
    val adminId: String? = null,
    @JsonProperty("no")
    val no: String? = null,
    @JsonProperty("bbkUAVT")
    val bbkUAVT: Long? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("buildingNo")
    val buildingNo: String? = null,
    @JsonProperty("buildingUavt")
    val buildingUavt: String? = null
)
