/*
 * Carries a countdown's hour, minute and second labels and its expiration date, all kept as
 * nullable strings; nothing here parses the date.
 */
package com.sysabex.passage.home.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty

data class Duration(

    @JsonProperty("hourLabel")
    val hourLabel: String? = null,

    @JsonProperty("minuteLabel")
    val minuteLabel: String? = null,

    @JsonProperty("secondLabel")
    val secondLabel: String? = null,

    @JsonProperty("expirationDate")
    val expirationDate: String? = null

)
