/*
 * Order status request body extending BaseRequestDto; the status defaults to null when omitted.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class OrderStatusRequestDto(
    @field:JsonProperty("orderStatus")
    val orderStatus: String? = null
) : BaseRequestDto()
