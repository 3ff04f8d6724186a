/*
 * One product's stock count; unlike the request item, every field here is required and non-null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.stock.response

import com.fasterxml.jackson.annotation.JsonProperty

data class StockListDto(
    @JsonProperty("productModelId")
    val productModelId: Long,
    @JsonProperty("psiId")
    val psiId: Long,
    @JsonProperty("stock")
    val stock: Int
)
