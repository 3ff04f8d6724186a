/*
 * Wraps one required SIM card serial number string for its update request.
 */
package com.sysabex.acquisition.sim_card_change.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateSimCardSerialNoRequestDto(
    @JsonProperty("simCardSerialNo")
    val simCardSerialNo: String
)
