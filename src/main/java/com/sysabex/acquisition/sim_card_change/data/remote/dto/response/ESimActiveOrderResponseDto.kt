/*
 * Reads a flowStatus string and a nested OrderDetail object from JSON on top of BaseResponseDto;
 * absent keys stay null.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class ESimActiveOrderResponseDto(
    @JsonProperty("flowStatus") val flowStatus: String? = null,
    @JsonProperty("orderDetails") val orderDetails: OrderDetail? = null
) : BaseResponseDto()
