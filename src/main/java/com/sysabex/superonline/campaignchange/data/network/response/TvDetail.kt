/*
 * A JSON TV entry made of a category, a type and a features list of key-value pairs, any of which
 * may be null.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.common.KeyValueResponseDto

data class TvDetail(
	@JsonProperty("category") val category: String? = null,
	@JsonProperty("type") val type: String? = null,
	@JsonProperty("features") val features: List<KeyValueResponseDto>? = null
)
