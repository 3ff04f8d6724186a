/*
 * Jackson reads a JSON ticketId into this; absent means null.
 */
package com.sysabex.transferapplication.data.model.response.createticket

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateTicketResponseDto(
    @JsonProperty("ticketId")
    val ticketId: String? = null
)
