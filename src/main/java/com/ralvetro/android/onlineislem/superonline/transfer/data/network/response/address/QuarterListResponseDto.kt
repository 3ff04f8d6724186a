/*
 * Carries the quarter list from an address response, adding the quarterList JSON key to whatever
 * fields BaseResponseDto supplies.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.address

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

@StabilityInferred(parameters = 0)
data class QuarterListResponseDto (
    @JsonProperty("quarterList") var quarterList: List<QuarterDto>? = null
) : BaseResponseDto()
