/*
 * One-field JSON body with simCardType for the documents ticket POST.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateDocumentTicketRequestDto(
    @JsonProperty("simCardType")
    val simCardType: String,
)
