/*
 * Carries a response's quarters on top of BaseResponseDto. quarterList keeps its empty-list
 * default when the JSON lacks that key.
 */
package com.sysabex.superonline.billsettings.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class BillSettingsQuartersResponseDto(
    @JsonProperty("quarterList")
    val quarterList: List<BillSettingsQuarterItemResponseDto> = emptyList()
) : BaseResponseDto()
