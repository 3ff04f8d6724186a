/*
 * Request body pairing an order id with a status passed as a plain string, so no set of allowed
 * values is checked here.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class OrderStatusRequestDto(
    @JsonProperty("orderId")
    val orderId: Long? = null,
    @JsonProperty("takeOverOrderStatus")
    val takeOverOrderStatus: String? = null
) : BaseRequestDto()
