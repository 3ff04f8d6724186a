/*
 * Holds one condition card entry: a title, a description and the ImpressionEvent read from the
 * clickEvent key.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ImpressionEvent

data class CardConditionItem(
    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("clickEvent")
    val clickEvent: ImpressionEvent? = null
)
