/*
 * A step detail entry whose content stays an untyped HashMap, so its shape goes unchecked during
 * parsing.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class StepListItemDetailItemResponseDto(

	@JsonProperty("type")
	val type: String? = null,

	@JsonProperty("content")
	val content: HashMap<String,Any>? = null,
)
