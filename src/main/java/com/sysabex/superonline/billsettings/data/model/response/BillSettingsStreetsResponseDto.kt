/*
 * Carries a response's streets on top of BaseResponseDto. They are read from the
 * streetResponseList key, which falls back to an empty list when absent.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class BillSettingsStreetsResponseDto(
    @JsonProperty("streetResponseList")
    val streetResponseList: List<BillSettingsStreetItemResponseDto> = emptyList()
) : BaseResponseDto()
