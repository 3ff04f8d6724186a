/*
 * Wraps the FutureDateItem choices. Callers must handle a null list apart from an empty one.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class FutureDateListResponseDTO(
    @JsonProperty("futureDateList")
    val futureDateList: List<FutureDateItem>? = null
) : BaseResponseDto()
