/*
 * Carries a company title and a tax office from a JSON response.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * The JSON key companyTitle is stored in companyName, and absent keys leave null.
 */
data class GibResponseDto(
    @JsonProperty("companyTitle")
    val companyName: String? = null,
    @JsonProperty("taxOffice")
    val taxOffice: String? = null
) : BaseResponseDto()
