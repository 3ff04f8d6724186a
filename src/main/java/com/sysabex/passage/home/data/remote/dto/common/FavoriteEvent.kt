/*
 * Maps a JSON event: an event name plus a nested EcommerceEvent payload, both nullable and null by
 * default.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class FavoriteEvent (
    @JsonProperty("event")
    val event: String? = null,
    @JsonProperty("ecommerce")
    val ecommerce: EcommerceEvent? = null
)
