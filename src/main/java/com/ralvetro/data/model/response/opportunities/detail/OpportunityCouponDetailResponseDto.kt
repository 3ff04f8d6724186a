/*
 * Wraps the reward coupon text, read from the JSON key rewardCoupon.
 */
package com.ralvetro.data.model.response.opportunities.detail

import com.fasterxml.jackson.annotation.JsonProperty

data class OpportunityCouponDetailResponseDto(
    @JsonProperty("rewardCoupon") val rewardCoupon: String? = null
)
