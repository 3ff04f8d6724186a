/*
 * Adds productId as text and orderId as a Long to BaseResponseDto; each is null when absent.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class CreateOrderResponseDto(
    @JsonProperty("productId")
    val productId: String? = null,

    @JsonProperty("orderId")
    val orderId: Long? = null
) : BaseResponseDto()
