/*
 * Describes one step of a relocation history with four optional strings read from their JSON keys;
 * stepDate stays raw text and is not parsed here.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationhistory

import com.fasterxml.jackson.annotation.JsonProperty

data class TransferRelocationHistoryStepDetailDTO(
    @JsonProperty("stepCode")
    val stepCode: String? = null,
    @JsonProperty("stepName")
    val stepName: String? = null,
    @JsonProperty("stepDate")
    val stepDate: String? = null,
    @JsonProperty("description")
    val description: String? = null,
)
