/*
 * Extends BaseResponseDto with a nullable coupon payload read from the JSON key data.
 */
package com.ralvetro.data.model.response.opportunities.detail

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class OpportunityCouponResponseDto(
    @JsonProperty("data") val data: OpportunityCouponDetailResponseDto? = null
) : BaseResponseDto()
