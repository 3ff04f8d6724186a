/*
 * Describes one city entry whose four JSON fields are all nullable strings; because sortOrder is
 * text, ordering by it directly puts "10" before "2".
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

data class BillSettingsCityItemResponseDto(
    @param:JsonProperty("cityId")
    val cityId: String? = null,
    @param:JsonProperty("autoId")
    val autoId: String? = null,
    @param:JsonProperty("cityName")
    val cityName: String? = null,
    @param:JsonProperty("sortOrder")
    val sortOrder: String? = null,
)
