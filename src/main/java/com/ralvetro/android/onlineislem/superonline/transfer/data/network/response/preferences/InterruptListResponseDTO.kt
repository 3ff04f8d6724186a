/*
 * Wraps the interrupt list payload on top of BaseResponseDto; the list is nullable and defaults to
 * null, so callers must handle it being absent.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class InterruptListResponseDTO(
    @JsonProperty("interruptList")
    val interruptList: List<InterruptItem>? = null
) : BaseResponseDto()
