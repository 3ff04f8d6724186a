/*
 * Describes one story entry with a link, a label, a story image, select and view promotion events,
 * and a login flag, but no id.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ImageModel
import com.sysabex.passage.home.data.remote.dto.common.PromotionEvent

/**
 * loginRequired is a nullable Boolean, so it has three states: true, false, or null when the key
 * is absent.
 */
data class CardStoryItem(
    @JsonProperty("link") val link: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("storyImage") val storyImage: ImageModel? = null,
    @JsonProperty("selectPromotionEvent") val selectPromotionEvent: PromotionEvent? = null,
    @JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null,
    @JsonProperty("loginRequired") val loginRequired: Boolean? = null
)
