/*
 * Maps three phone numbers from JSON; mobilePhone is private, so only tvMobilePhone and
 * gameMobilePhone can be read outside the class.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty

data class ValidPhoneNumberResponseDTO (
	@JsonProperty("mobilePhone") private val mobilePhone: String? = null,
	@JsonProperty("tvMobilePhone") val tvMobilePhone: String? = null,
	@JsonProperty("gameMobilePhone") val gameMobilePhone: String? = null
)
