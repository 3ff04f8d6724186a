/*
 * Carries the district items of a bill-settings response under the JSON key districtList, and
 * defaults to an empty list.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class BillSettingsDistrictsResponseDto(
    @param:JsonProperty("districtList")
    val districtList: List<BillSettingsDistrictItemResponseDto> = emptyList(),
) : BaseResponseDto()
