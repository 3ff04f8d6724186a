/*
 * Body for the add-state PATCH; Jackson writes keys simCardType and simNo.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class AddDocumentsStateRequestDto(
    @JsonProperty("simCardType")
    val simCardType: String,
    @JsonProperty("simNo")
    val simNo: String,
)
