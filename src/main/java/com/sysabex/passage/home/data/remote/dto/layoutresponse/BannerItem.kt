/*
 * Jackson-mapped banner entry: an image, a button URL with seamless-login settings, and promotion
 * events for selecting and viewing it.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ImageModel
import com.sysabex.passage.home.data.remote.dto.common.PromotionEvent

data class BannerItem(
    @param:JsonProperty("image")
    val image: ImageModel? = null,
    @param:JsonProperty("buttonUrl")
    val buttonUrl: String? = null,
    @param:JsonProperty("isSeamlessLoginRequired")
    val isSeamlessLoginRequired: Boolean? = null,
    @param:JsonProperty("seamlessLoginServiceName")
    val seamlessLoginServiceName: String? = null,
    @param:JsonProperty("selectPromotionEvent")
    val selectPromotionEvent: PromotionEvent? = null,
    @param:JsonProperty("viewPromotionEvent")
    val viewPromotionEvent: PromotionEvent? = null
)
