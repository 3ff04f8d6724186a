/*
 * Holds one tile of a card grid read from a layout response, with its icon, link, title and
 * tracking events.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ImageModel
import com.sysabex.passage.home.data.remote.dto.common.ImpressionEvent

/**
 * Every property is nullable and defaults to null, so a tile missing any key still parses, and
 * loginRequired stays null rather than false when absent.
 */
data class CardGridItem(
    @JsonProperty("iconImage") val iconImage: ImageModel? = null,
    @JsonProperty("link") val link: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("clickEvent") val clickEvent: ImpressionEvent? = null,
    @JsonProperty("impressionEvent") val impressionEvent: ImpressionEvent? = null,
    @JsonProperty("loginRequired") val loginRequired: Boolean? = null
)
