/*
 * Response body holding one stock entry per product under the stockInfo key.
 */
package com.sysabex.passage.landingpage.data.remote.dto.stock.response

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductStockResponseDto(
    @JsonProperty("stockInfo")
    val stockInfo: List<StockListDto>
)
