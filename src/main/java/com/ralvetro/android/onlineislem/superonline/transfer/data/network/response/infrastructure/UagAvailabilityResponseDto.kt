/*
 * Wraps one queryId. As a plain class, not a data class, it compares by reference.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

class UagAvailabilityResponseDto(
    @JsonProperty("queryId")
    val queryId: String? = null
) : BaseResponseDto()
