/*
 * Describes one promotional card from layout JSON through Jackson: text, colors, image placement,
 * mobile and thumbnail images, and the promotion events for viewing and selecting the card.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ImageModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

/**
 * All fields are nullable with null defaults. backgroundColor, textColor and imagePosition are
 * kept as raw strings with no parsing here, so their format is whatever the payload sends.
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
    @JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null,
)
