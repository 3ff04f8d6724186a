/*
 * Holds a hash value together with the transaction id and date-time it belongs to.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * All three are non-null vals with no defaults, so each must be given when the object is built.
 */
data class HashResponseDto(

	@JsonProperty("hashValue")
	val hashValue: String,

	@JsonProperty("transactionDateTime")
	val transactionDateTime: String,

	@JsonProperty("transactionId")
	val transactionId: String
) : BaseResponseDto()
