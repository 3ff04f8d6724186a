/*
 * Holds four optional product identifiers under JSON keys matching their property names; any value
 * not supplied stays null.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class NewProductDto(
    @param:JsonProperty("productId")
    val productId: String? = null,

    @param:JsonProperty("productCode")
    val productCode: String? = null,

    @param:JsonProperty("subProduct")
    val subProduct: String? = null,

    @param:JsonProperty("bundleProduct")
    val bundleProduct: String? = null
)
