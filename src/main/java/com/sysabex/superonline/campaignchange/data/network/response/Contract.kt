/*
 * Maps a contract's id, title and content from JSON, each nullable with a null default.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class Contract(
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("content")
    val content: String? = null
)
