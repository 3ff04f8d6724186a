/*
 * Pairs a section identifier with its coupon entries; both stay null when the JSON omits them.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty

data class CouponCodeResponseDto(
    @param:JsonProperty("sectionId") val sectionId: String? = null,
    @param:JsonProperty("items") val items: List<CouponCodeItem>? = null
)
