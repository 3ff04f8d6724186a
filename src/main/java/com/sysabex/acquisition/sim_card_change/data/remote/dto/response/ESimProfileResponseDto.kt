/*
 * Adds one transactionId string to BaseResponseDto, left null when the JSON response lacks it.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class ESimProfileResponseDto(
    @JsonProperty("transactionId") val transactionId: String? = null
) : BaseResponseDto()
