/*
 * Carries an id and a status from a validation response.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * The JSON key id is stored in orderById as an Int, and absent keys leave null.
 */
data class ValidationResponseDto(
    @JsonProperty("id")
    val orderById: Int? = null,
    @JsonProperty("status")
    val status: String? = null
) : BaseResponseDto()
