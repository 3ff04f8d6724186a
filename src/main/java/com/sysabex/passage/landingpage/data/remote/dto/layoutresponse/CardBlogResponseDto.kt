/*
 * Holds a blog card section parsed by Jackson from layout JSON, with section id, component info
 * and items, each null when absent.
 */
package com.sysabex.passage.landingpage.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.ComponentInfo

data class CardBlogResponseDto(
    @JsonProperty("sectionId") val sectionId: String? = null,
    @JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
    @JsonProperty("items") val items: List<CardBlogItem>? = null
)
