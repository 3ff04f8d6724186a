/*
 * Pairs an event name with an optional button name; either may be null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class ImpressionEvent(
    @JsonProperty("event") val event: String? = null,
    val button_name: String? = null
)
