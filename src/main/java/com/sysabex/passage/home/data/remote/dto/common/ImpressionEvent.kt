/*
 * Maps an impression event; button_name lacks @JsonProperty, so Jackson's default property naming
 * sets its key.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ImpressionEvent(
    @JsonProperty("event")
    val event: String? = null,
    val button_name: String? = null
)
