/*
 * Request body sending an entry date together with a process key.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Both fields are nullable and default to null.
 */
data class TouristEgmRequest(
    @JsonProperty("entryDate")
    var entryDate: String? = null,
    @JsonProperty("processKey")
    var processKey: String? = null
)
