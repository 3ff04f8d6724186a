/*
 * Pairs a section identifier with its hero banner entries; either stays null when its key is
 * missing.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty

data class HeroBannerResponseDto(
    @param:JsonProperty("sectionId") val sectionId: String? = null,
    @param:JsonProperty("items") val items: List<HeroBannerItem>? = null
)
