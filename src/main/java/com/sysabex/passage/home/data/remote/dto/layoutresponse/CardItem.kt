/*
 * Describes one promotional card read from a layout response: its link, texts, colours, image
 * position, two images, and the promotion events for selecting and viewing it.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ImageModel
import com.sysabex.passage.home.data.remote.dto.common.PromotionEvent

/**
 * Colours and imagePosition are kept as raw strings and are not parsed or checked here, and every
 * property defaults to null, so callers must handle any missing field.
 */
data class CardItem(
    @JsonProperty("link") val link: String? = null,
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("backgroundColor") val backgroundColor: String? = null,
    @JsonProperty("textColor") val textColor: String? = null,
    @JsonProperty("imagePosition") val imagePosition: String? = null,
    @JsonProperty("mobileImage") val mobileImage: ImageModel? = null,
    @JsonProperty("thumbnailImage") val thumbnailImage: ImageModel? = null,
    @JsonProperty("selectPromotionEvent") val selectPromotionEvent: PromotionEvent? = null,
    @JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null
)
