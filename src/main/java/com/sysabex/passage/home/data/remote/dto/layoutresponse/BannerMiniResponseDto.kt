/*
 * Groups a section id, its ComponentInfo and a list of BannerMiniItem entries; any key missing
 * from the JSON leaves that field null.
 */
package com.sysabex.passage.home.data.remote.dto.layoutresponse

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.home.data.remote.dto.common.ComponentInfo

data class BannerMiniResponseDto(
	@JsonProperty("sectionId") val sectionId: String? = null,
	@JsonProperty("componentInfo") val componentInfo: ComponentInfo? = null,
	@JsonProperty("items") val items: List<BannerMiniItem>? = null
)
