/*
 * Reads a currency code and a numeric value from JSON, both nullable.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class EcommerceEvent(

    @JsonProperty("currency")
    val currency: String? = null,

    @JsonProperty("value")
    val value: Float? = null

)
