/*
 * Modem change result read by Jackson; every field is nullable with a null default, so any key
 * missing from the JSON stays null.
 */
package com.ralvetro.data.model.postpaid.ordersummary

import com.fasterxml.jackson.annotation.JsonProperty

data class SuperBoxModemChangeResponseDto(
    @JsonProperty("availableModemChangeTask")
    val availableModemChangeTask: Boolean? = null,
    @JsonProperty("oldCoa")
    val oldCoa: String? = null,
    @JsonProperty("newCoa")
    val newCoa: String? = null,
    @JsonProperty("workflowInstanceId")
    val workflowInstanceId: String? = null
)
