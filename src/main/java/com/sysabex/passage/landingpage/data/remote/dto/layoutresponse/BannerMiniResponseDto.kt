/*
 * Wraps one mini banner section from the layout JSON: its section id, component info and a list of
 * BannerMiniItem entries.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ComponentInfo

/**
 * items can be null as well as empty.
 */
data class BannerMiniResponseDto(
    @JsonProperty("sectionId")
    val sectionId: String? = null,

    @JsonProperty("componentInfo")
    val componentInfo: ComponentInfo? = null,

    @JsonProperty("items")
    val items: List<BannerMiniItem>? = null
)
