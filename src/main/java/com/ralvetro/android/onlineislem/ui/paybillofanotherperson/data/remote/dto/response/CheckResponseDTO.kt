/*
 * Maps the JSON "identifier" field onto a nullable property, null by default, extending
 * BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class CheckResponseDTO(
    @JsonProperty("identifier")
    var identifier: String? = null
) : BaseResponseDto()
