package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ImageModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

// Banner item
data class BannerItem(
    @JsonProperty("image") val image: ImageModel? = null,
    @JsonProperty("buttonUrl") val buttonUrl: String? = null,
    @JsonProperty("isSeamlessLoginRequired") val isSeamlessLoginRequired: Boolean? = null,
    @JsonProperty("seamlessLoginServiceName") val seamlessLoginServiceName: String? = null,
    @JsonProperty("selectPromotionEvent") val selectPromotionEvent: PromotionEvent? = null,
    @JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null
)
