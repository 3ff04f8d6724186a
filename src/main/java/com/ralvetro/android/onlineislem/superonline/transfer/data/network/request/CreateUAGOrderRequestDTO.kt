/*
 * Collects optional product type, internet profile, address, query and product code values for an
 * order, each bound to a same-named JSON key.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * All six values default to null, and nothing here checks that the profile code and name are given
 * together.
 */
data class CreateUAGOrderRequestDTO(
    @JsonProperty("productType") private val productType: String? = null,
    @JsonProperty("internetProfileCode") private val internetProfileCode: String? = null,
    @JsonProperty("internetProfileName") private val internetProfileName: String? = null,
    @JsonProperty("addressId") private val addressId: String? = null,
    @JsonProperty("queryId") private val queryId: String? = null,
    @JsonProperty("productCode") private val productCode: String? = null
): BaseRequestDto()
