/*
 * Holds one mini banner entry that Jackson reads from a layout JSON response: its title and
 * description, button text, link and colours, font and background colours, web and mobile images,
 * and the promotion events for select and view.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ImageModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * field null. imageWeb is a plain string, while mobileImage is an ImageModel.
 */
data class BannerMiniItem(
    @JsonProperty("title")
    val title: String? = null,

    @JsonProperty("description")
    val description: String? = null,

    @JsonProperty("buttonTitle")
    val buttonTitle: String? = null,

    @JsonProperty("buttonLink")
    val buttonLink: String? = null,

    @JsonProperty("buttonColor")
    val buttonColor: String? = null,

    @JsonProperty("buttonTextColor")
    val buttonTextColor: String? = null,

    @JsonProperty("fontColor")
    val fontColor: String? = null,

    @JsonProperty("imageWeb")
    val imageWeb: String? = null,

    @JsonProperty("mobileImage")
    val mobileImage: ImageModel? = null,

    @JsonProperty("backgroundColorCode")
    val backgroundColorCode: String? = null,


    @JsonProperty("selectPromotionEvent")
    val selectPromotionEvent: PromotionEvent? = null,

    @JsonProperty("viewPromotionEvent")
    val viewPromotionEvent: PromotionEvent? = null
)
