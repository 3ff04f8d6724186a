/*
 * Maps one card grid tile from layout JSON through Jackson: a link and title, an icon, and its
 * click and impression tracking events.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ImageModel
import com.sysabex.passage.landingpage.data.remote.dto.common.ImpressionEvent

/**
 * Every field is nullable and defaults to null, so a key missing from the payload stays null; a
 * null loginRequired means no value was given, which is distinct from false.
 */
data class CardGridItem(
    @JsonProperty("iconImage") val iconImage: ImageModel? = null,
    @JsonProperty("link") val link: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("clickEvent") val clickEvent: ImpressionEvent? = null,
    @JsonProperty("impressionEvent") val impressionEvent: ImpressionEvent? = null,
    @JsonProperty("loginRequired") val loginRequired: Boolean? = null,
)
