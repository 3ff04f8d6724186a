/*
 * Adds one pinNumber string to BaseResponseDto; it stays null when the JSON omits that key.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class ESimPinNumberResponseDto(
    @JsonProperty("pinNumber") val pinNumber: String? = null
) : BaseResponseDto()
