/*
 * Carries five nullable strings, each serialized by Jackson under a JSON key of the same name, on
 * top of BaseRequestDto; any of them may be absent.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class HashValidateRequestDto(
    @JsonProperty("transactionId")
    val transactionId: String?,
    @JsonProperty("responseDateTime")
    val responseDateTime: String?,
    @JsonProperty("responseCode")
    val responseCode: String?,
    @JsonProperty("cardToken")
    val cardToken: String?,
    @JsonProperty("hashData")
    val hashData: String?
):BaseRequestDto()
