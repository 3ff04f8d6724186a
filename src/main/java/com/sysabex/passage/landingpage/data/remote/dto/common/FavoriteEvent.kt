/*
 * Jackson reads the "event" and "ecommerce" keys into these fields; each stays null when absent.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class FavoriteEvent(
    @JsonProperty("event") val event: String? = null,
    @JsonProperty("ecommerce") val ecommerce: EcommerceEvent? = null
)
