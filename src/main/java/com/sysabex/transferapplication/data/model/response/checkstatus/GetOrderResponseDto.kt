/*
 * Jackson fills this order-status reply from the JSON keys named in each @JsonProperty, and every
 * field defaults to null, so an absent key leaves a null value.
 */
package com.sysabex.transferapplication.data.model.response.checkstatus

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Both customer fields share the CustomerDto type, keeping the current record beside the old one.
 */
data class GetOrderResponseDto(

    @JsonProperty("status")
    val status: String? = null,

    @JsonProperty("transactionDate")
    val transactionDate: Long? = null,

    @JsonProperty("orderId")
    val orderId: String? = null,

    @JsonProperty("productId")
    val productId: String? = null,

    @JsonProperty("customerDto")
    val customerDto: CustomerDto? = null,

    @JsonProperty("oldCustomerDto")
    val oldCustomerDto: CustomerDto? = null,

    @JsonProperty("companyName")
    val companyName: String? = null,

    @JsonProperty("remainingTime")
    val remainingTime: String? = null

) : BaseResponseDto()
