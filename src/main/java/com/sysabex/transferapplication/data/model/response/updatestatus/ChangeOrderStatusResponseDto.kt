/*
 * Jackson-mapped result of changing an order's status, with a nullable status and id that both
 * default to null.
 */
package com.sysabex.transferapplication.data.model.response.updatestatus

import com.fasterxml.jackson.annotation.JsonProperty

data class ChangeOrderStatusResponseDto(
    @JsonProperty("status")
    val status: String? = null,
    
    @JsonProperty("id")
    val id: Long? = null
)
