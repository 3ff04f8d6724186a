/*
 * Holds a secure card-token response mapped by Jackson property names: the token, its hash data,
 * and a nested header with transaction id, response time, code and description. Every field is
 * nullable and defaults to null, so missing JSON keys leave it null.
 */
package com.ralvetro.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class GetCardTokenSecureResponse(
    @JsonProperty("cardToken")
    val cardToken: String? = null,
    @JsonProperty("hashData")
    val hashData: String? = null,
    @JsonProperty("header")
    val header: Header? = null
): Serializable{
    data class Header(
        @JsonProperty("transactionId")
        val transactionId: String? = null,
        @JsonProperty("responseDateTime")
        val responseDateTime: String? = null,
        @JsonProperty("responseCode")
        val responseCode: String? = null,
        @JsonProperty("responseDescription")
        val responseDescription: String? = null
    ): Serializable
}
