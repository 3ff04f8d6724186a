/*
 * Holds the reply to an address availability check: whether the address is available, the product
 * and transaction it concerns, and the address's location codes.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property is nullable and defaults to null, so callers must null-check each one, available
 * included.
 */
data class Superbox5GTransformationAddressAvailabilityResponseDto(
    @JsonProperty("available") val available: Boolean? = null,
    @JsonProperty("bundleProduct") val bundleProduct: String? = null,
    @JsonProperty("productCode") val productCode: String? = null,
    @JsonProperty("productId") val productId: String? = null,
    @JsonProperty("transactionType") val transactionType: String? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("bbkCode") val bbkCode: String? = null,
    @JsonProperty("cityId") val cityId: String? = null,
    @JsonProperty("districtId") val districtId: String? = null,
    @JsonProperty("uavtCode") val uavtCode: String? = null,
)
