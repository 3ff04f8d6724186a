/*
 * Jackson-mapped layout section for a big banner, holding a section id, shared component info and
 * the banner entries.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo

data class BannerBigResponseDto(
    @param:JsonProperty("sectionId")
    val sectionId: String? = null,
    @param:JsonProperty("componentInfo")
    val componentInfo: ComponentInfo? = null,
    @param:JsonProperty("items")
    val items: List<BannerItem>? = null
)
