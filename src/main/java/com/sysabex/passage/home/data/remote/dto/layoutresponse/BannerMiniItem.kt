/*
 * Carries one mini banner entry read from JSON by Jackson: text, a button link, colors, images and
 * two promotion events.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ImageModel
import com.sysabex.passage.home.data.remote.dto.common.PromotionEvent

/**
 * Each property defaults to null, so omitted keys deserialize as null; the web image is a plain
 * string, the mobile image a nested ImageModel.
 */
data class BannerMiniItem(
	@JsonProperty("title") val title: String? = null,
	@JsonProperty("description") val description: String? = null,
	@JsonProperty("buttonTitle") val buttonTitle: String? = null,
	@JsonProperty("buttonLink") val buttonLink: String? = null,
	@JsonProperty("imageWeb") val imageWeb: String? = null,
	@JsonProperty("mobileImage") val mobileImage: ImageModel? = null,
	@JsonProperty("fontColor") val fontColor: String? = null,
	@JsonProperty("backgroundColorCode") val backgroundColorCode: String? = null,
	@JsonProperty("selectPromotionEvent") val selectPromotionEvent: PromotionEvent? = null,
	@JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null
)
