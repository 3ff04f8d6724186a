/*
 * Models one cancellation step: title, status and date as raw strings, plus its detail entries;
 * the list and each of its elements may be null.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class StepListItemResponseDto(

	@JsonProperty("title")
	val title: String? = null,

	@JsonProperty("status")
	val status: String? = null,

	@JsonProperty("date")
	val date: String? = null,

	@JsonProperty("detailList")
	val detailList: List<StepListItemDetailItemResponseDto?>? = null,
)
