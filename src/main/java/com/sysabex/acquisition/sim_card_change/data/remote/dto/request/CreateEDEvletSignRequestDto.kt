/*
 * JSON body with only simCardType for the e-devlet-sign POST.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateEDEvletSignRequestDto(
    @JsonProperty("simCardType")
    val simCardType: String,
)
