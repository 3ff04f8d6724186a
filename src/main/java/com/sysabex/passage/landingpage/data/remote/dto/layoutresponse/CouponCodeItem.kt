/*
 * Carries one coupon entry that Jackson reads from a layout response: display text, colour
 * strings, the code, button styling and two PromotionEvent objects. Each key binds through its
 * constructor parameter, and any key absent from the JSON leaves its property null.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

data class CouponCodeItem(
    @param:JsonProperty("title") val title: String? = null,
    @param:JsonProperty("backgroundColor") val backgroundColor: String? = null,
    @param:JsonProperty("textColor") val textColor: String? = null,
    @param:JsonProperty("code") val code: String? = null,
    @param:JsonProperty("buttonText") val buttonText: String? = null,
    @param:JsonProperty("buttonColor") val buttonColor: String? = null,
    @param:JsonProperty("buttonTextColor") val buttonTextColor: String? = null,
    @param:JsonProperty("selectPromotionEvent") val selectPromotionEvent: PromotionEvent? = null,
    @param:JsonProperty("viewPromotionEvent") val viewPromotionEvent: PromotionEvent? = null
)
