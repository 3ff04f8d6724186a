/*
 * Nested verification object for re-approval; hashKey defaults to null when omitted.
 */
package com.ralvetro.account.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty

data class VerificationDataRequestDto(
				@JsonProperty("hashKey")
				val hashKey: String? = null
)
