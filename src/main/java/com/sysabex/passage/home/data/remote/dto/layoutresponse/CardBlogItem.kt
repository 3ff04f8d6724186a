/*
 * Carries one blog card entry read from JSON by Jackson: label, title, description, a link,
 * read-more text, a Badge and promotion events for selection and view.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.Badge
import com.sysabex.passage.home.data.remote.dto.common.PromotionEvent

/**
 * Properties default to null, so omitted keys deserialize as null; unlike BannerMiniItem, both
 * images are plain strings.
 */
data class CardBlogItem(
	@JsonProperty("label") val label: String? = null,
	@JsonProperty("link") val link: String? = null,
	@JsonProperty("description") val description: String? = null,
	@JsonProperty("title") val title: String? = null,
	@JsonProperty("imageWeb") val imageWeb: String? = null,
	@JsonProperty("imageMobile") val imageMobile: String? = null,
	@JsonProperty("readMore") val readMore: String? = null,
	@JsonProperty("badge") val badge: Badge? = null,
	@JsonProperty("selectPromotionEvent") val selectPromotionEvent: PromotionEvent? = null,
	@JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null
)
