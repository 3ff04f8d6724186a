/*
 * Maps an icon, title and description from JSON; every value is nullable and defaults to null.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class Benefit(
    @JsonProperty("icon")
    val icon: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("description")
    val description: String? = null
)
