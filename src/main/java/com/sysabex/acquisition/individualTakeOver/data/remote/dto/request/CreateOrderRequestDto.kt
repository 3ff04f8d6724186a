/*
 * Bundles the transferee and transferor data into one order request body.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * The transferee is sent under the key customerDto and the transferor under oldCustomerDto.
 */
@Suppress("PropertyName")
data class CreateOrderRequestDto(

    @JsonProperty("customerDto")
    val transfereeRequestDto: TransfereeRequestDto,
    @JsonProperty("oldCustomerDto")
    val transferorRequestDto: TransferorRequestDto,

    ):BaseRequestDto()
