/*
 * Carries the ticket id and numeric document type from a JSON response; absent keys leave null.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateDocumentsTicketResponseDto(
    @JsonProperty("ticketId") val ticketId: String? = null,
    @JsonProperty("documentType") val documentType: Int? = null
)
