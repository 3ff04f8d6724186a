/*
 * Carries one hero banner entry as Jackson reads it: titles, a mobile ImageModel and a view
 * PromotionEvent, each null when its key is absent.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ImageModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

/**
 * The JSON key alternateText is read into the buttonText property.
 */
data class HeroBannerItem(
    @param:JsonProperty("title") val title: String? = null,
    @param:JsonProperty("campaignEndTitle") val campaignEndTitle: String? = null,
    @param:JsonProperty("alternateText") val buttonText: String? = null,
    @param:JsonProperty("mobileImage") val mobileImage: ImageModel? = null,
    @param:JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null
)
