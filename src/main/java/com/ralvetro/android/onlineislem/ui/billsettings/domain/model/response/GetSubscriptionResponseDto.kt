/*
 * Holds a subscription response that Jackson fills from the JSON keys named on each property;
 * every field is nullable and defaults to null, so missing keys stay null.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

/**
 * childLines may itself be null or hold null entries, so callers must check both levels.
 */
data class GetSubscriptionResponseDto(
	@JsonProperty("masterLine")
	var masterLine: String? = null,

	@JsonProperty("masterCycle")
	var masterCycle: String? = null,

	@JsonProperty("masterProductType")
	var masterProductType: String? = null,

	@JsonProperty("masterAssetCustomerId")
	var masterAssetCustomerId: String? = null,

	@JsonProperty("subscriptionDate")
	var subscriptionDate: Long? = null,

	@JsonProperty("childLines")
	var childLines: ArrayList<ChildLines?>? = null
)
