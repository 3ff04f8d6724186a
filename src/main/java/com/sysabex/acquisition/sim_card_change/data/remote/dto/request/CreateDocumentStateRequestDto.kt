/*
 * One-field JSON body with simCardType for the documents state POST.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateDocumentStateRequestDto(
    @JsonProperty("simCardType")
    val simCardType: String,
)
