/*
 * Carries only a campaign name, nullable and null by default.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Campaign(
    @JsonProperty("name") val name: String? = null
)
