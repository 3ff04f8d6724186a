/*
 * Carries the city items of a bill-settings response under the JSON key cityList, and defaults to
 * an empty list.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class BillSettingsCitiesResponseDto(
    @param:JsonProperty("cityList")
    val cityList: List<BillSettingsCityItemResponseDto> = emptyList(),
) : BaseResponseDto()
