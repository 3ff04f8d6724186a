/*
 * Names one product whose stock is requested; both ids are optional and default to null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.stock.request

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductStockItemDto(
    @JsonProperty("productModelId")
    val productModelId: Long? = null,
    @JsonProperty("psiId")
    val psiId: Long? = null
)
