/*
 * Request body listing the products whose stock is wanted, sent under the items key.
 */
package com.sysabex.passage.landingpage.data.remote.dto.stock.request

import com.fasterxml.jackson.annotation.JsonProperty

data class ProductStockRequestDto(
    @JsonProperty("items")
    val items: List<ProductStockItemDto>
)
