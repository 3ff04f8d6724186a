/*
 * Holds a title, description and code read from JSON keys of the same names, each nullable.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class RulexInfo(

    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("code")
    val code: String? = null
)
