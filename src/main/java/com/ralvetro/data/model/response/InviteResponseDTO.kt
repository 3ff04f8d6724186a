/*
 * Response whose optional list of strings Jackson maps under the key "data"; the list defaults to
 * null.
 */
package com.ralvetro.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class InviteResponseDTO(
    @JsonProperty("data")
    val data: List<String>? = null
) : BaseResponseDto()
