/*
 * One JSON step entry; step is a nullable Int, so an absent or null number stays null rather than
 * becoming zero.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class StepList(
	@JsonProperty("step") val step: Int? = null,
	@JsonProperty("status") val status: String? = null,
	@JsonProperty("title") val title: String? = null,
	@JsonProperty("description") val description: String? = null
)
