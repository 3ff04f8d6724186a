/*
 * Describes one entry in a card row, with an id, a link, a label, a brand image, and separate
 * promotion events for selecting and viewing it.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ImageModel
import com.sysabex.passage.home.data.remote.dto.common.PromotionEvent

/**
 * All six fields default to null, so callers must handle any absent value.
 */
data class CardRowItem(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("link") val link: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("brandImage") val brandImage: ImageModel? = null,
    @JsonProperty("selectPromotionEvent") val selectPromotionEvent: PromotionEvent? = null,
    @JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null
)
