/*
 * Three mutable JSON fields that all default to null, so an empty instance can be created and
 * filled in later.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty

data class Header(
    @JsonProperty("transactionId")
    var transactionId: String? = null,
    @JsonProperty("transactionDateTime")
    var transactionDateTime: String? = null,
    @JsonProperty("applicationName")
    var applicationName: String? = null
)
