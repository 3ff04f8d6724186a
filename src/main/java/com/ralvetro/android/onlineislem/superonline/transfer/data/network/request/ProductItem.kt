/*
 * Describes one product by optional id, code, sub-product and bundle-product strings.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the other classes in this package, it does not extend BaseRequestDto.
 */
data class ProductItem(
  @JsonProperty("productId") private val productId: String? = null,
  @JsonProperty("productCode") private val productCode: String? = null,
  @JsonProperty("subProduct") private val subProduct: String? = null,
  @JsonProperty("bundleProduct") private val bundleProduct: String? = null
)
