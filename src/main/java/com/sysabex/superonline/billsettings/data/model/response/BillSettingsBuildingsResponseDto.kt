/*
 * Carries the building items of a bill-settings response, bound from the JSON key
 * buildingResponseList, and defaults to an empty list.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class BillSettingsBuildingsResponseDto(
    @param:JsonProperty("buildingResponseList")
    val buildingResponseList: List<BillSettingsBuildingItemResponseDto> = emptyList(),
) : BaseResponseDto()
