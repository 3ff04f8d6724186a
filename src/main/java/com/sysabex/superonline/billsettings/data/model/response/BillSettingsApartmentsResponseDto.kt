/*
 * Wraps the apartment items found under buildingResponseList, alongside whatever BaseResponseDto
 * supplies; the list defaults to empty rather than null.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class BillSettingsApartmentsResponseDto(
    @JsonProperty("buildingResponseList")
    val buildingResponseList: List<BillSettingsApartmentItemResponseDto> = listOf()
) : BaseResponseDto()
