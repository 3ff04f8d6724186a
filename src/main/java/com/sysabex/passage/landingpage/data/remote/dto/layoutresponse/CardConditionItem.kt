/*
 * One condition card entry: title, description and the event payload sent on click; every field
 * defaults to null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ImpressionEvent

data class CardConditionItem(
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("clickEvent") val clickEvent: ImpressionEvent? = null
)
