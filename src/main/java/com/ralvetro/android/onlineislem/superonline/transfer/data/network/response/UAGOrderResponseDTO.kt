/*
 * Reads a single optional billShippingMethod string from JSON on top of BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

class UAGOrderResponseDTO(
    @JsonProperty("billShippingMethod")
    val billShippingMethod: String? = null
) : BaseResponseDto()
