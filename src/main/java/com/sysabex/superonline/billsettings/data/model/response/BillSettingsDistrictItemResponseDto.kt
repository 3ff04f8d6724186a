/*
 * Describes one district entry; all four fields, including refAdminId and autoId, are nullable
 * strings bound by their JSON names, and each defaults to null.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillSettingsDistrictItemResponseDto(
    @param:JsonProperty("districtId")
    val districtId: String? = null,
    @param:JsonProperty("districtName")
    val districtName: String? = null,
    @param:JsonProperty("refAdminId")
    val refAdminId: String? = null,
    @param:JsonProperty("autoId")
    val autoId: String? = null,
)
