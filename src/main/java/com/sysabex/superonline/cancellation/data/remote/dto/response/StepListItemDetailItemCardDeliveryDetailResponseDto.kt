/*
 * Holds a card's delivery block as Jackson parses it: title, subtitle, address, phone and reminder
 * SMS text, each a nullable String left null when its key is missing.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class StepListItemDetailItemCardDeliveryDetailResponseDto(

	@JsonProperty("title")
	val title: String? = null,

	@JsonProperty("subTitle")
	val subTitle: String? = null,

	@JsonProperty("address")
	val address: String? = null,

	@JsonProperty("phone")
	val phone: String? = null,

	@JsonProperty("reminderSmsText")
	val reminderSmsText: String? = null,
)
