/*
 * Root of the detail response: stepList holds the steps, and both the list and each entry are
 * nullable.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class SubscriptionCancellationDetailResponseDto(

	@JsonProperty("stepList")
	val stepList: List<StepListItemResponseDto?>? = null,

) : BaseResponseDto()
