/*
 * Describes an order from a lookup response: its status, transaction date, order and product ids,
 * company name, and both a current and an old CustomerDto.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every field defaults to null, so keys missing from the JSON leave nulls, and transactionDate
 * stays an unparsed String.
 */
data class GetOrderByIdResponseDto(
    @JsonProperty("status")
    val status: String? = null,
    @JsonProperty("transactionDate")
    val transactionDate: String? = null,
    @JsonProperty("orderId")
    val orderId: Long? = null,
    @JsonProperty("productId")
    val productId: String? = null,
    @JsonProperty("customerDto")
    val customerDto: CustomerDto? = null,
    @JsonProperty("oldCustomerDto")
    val oldCustomerDto: CustomerDto? = null,
    @JsonProperty("companyName")
    val companyName: String? = null
) : BaseResponseDto()
