/*
 * Request payload whose product identifier Jackson writes under the key productId.
 */
package com.sysabex.transferapplication.data.model.request.createticket

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateTicketRequestDto(
    @field:JsonProperty("productId")
    val productId: String
)
