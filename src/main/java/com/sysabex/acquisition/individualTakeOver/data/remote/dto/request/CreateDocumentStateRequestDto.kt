/*
 * Holds a product id plus current and previous customer data as one request body.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every field defaults to null, so callers can fill in any subset.
 */
data class CreateDocumentStateRequestDto(
    @JsonProperty("productId")
    val productId: String? = null,
    @JsonProperty("customerDto")
    val customerDto: CustomerDto? = null,
    @JsonProperty("oldCustomerDto")
    val oldCustomerDto: OldCustomerDto? = null
) : BaseRequestDto()
