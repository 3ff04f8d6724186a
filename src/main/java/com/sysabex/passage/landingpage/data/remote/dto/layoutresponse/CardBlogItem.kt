/*
 * Holds one blog card entry that Jackson reads from layout JSON, with its label, link, text,
 * images, read-more text, badge, and the promotion events for select and view.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.Badge
import com.sysabex.passage.landingpage.data.remote.dto.common.ImageModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

/**
 * All fields are nullable and default to null, so a missing JSON key yields null. images holds a
 * single ImageModel, not a list.
 */
data class CardBlogItem(
    @JsonProperty("label")
    val label: String? = null,

    @JsonProperty("link")
    val link: String? = null,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("images")
    val images: ImageModel? = null,

    @JsonProperty("readMore")
    val readMore: String? = null,

    @JsonProperty("badge")
    val badge: Badge? = null,

    @JsonProperty("selectPromotionEvent")
    val selectPromotionEvent: PromotionEvent? = null,

    @JsonProperty("viewPromotionEvent")
    val viewPromotionEvent: PromotionEvent? = null
)
