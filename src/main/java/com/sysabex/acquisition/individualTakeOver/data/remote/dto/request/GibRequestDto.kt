package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Request body carrying a tax number.
 */
data class GibRequestDto(
    @JsonProperty("taxNo")
    val taxNo: String
) : BaseRequestDto()
