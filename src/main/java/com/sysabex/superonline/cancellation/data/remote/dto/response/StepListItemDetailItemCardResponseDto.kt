/*
 * Models a card within a step detail entry: seven nullable String fields, dates and prices among
 * them, are kept verbatim without any parsing, and deliveryDetail nests the delivery block. Any
 * key missing from the JSON leaves its field null.
 */
package com.sysabex.superonline.cancellation.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty

data class StepListItemDetailItemCardResponseDto(

	@JsonProperty("model")
	val model: String? = null,

	@JsonProperty("price")
	val price: String? = null,

	@JsonProperty("status")
	val status: String? = null,

	@JsonProperty("missingItemPrice")
	val missingItemPrice: String? = null,

	@JsonProperty("missingItem")
	val missingItem: String? = null,

	@JsonProperty("lastReceiveDate")
	val lastReceiveDate: String? = null,

	@JsonProperty("receivedDate")
	val receivedDate: String? = null,

	@JsonProperty("deliveryDetail")
	val deliveryDetail: StepListItemDetailItemCardDeliveryDetailResponseDto? = null,
)
