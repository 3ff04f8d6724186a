/*
 * Holds another account's record as read from JSON by Jackson property names; every field is
 * nullable and defaults to null.
 */
package com.ralvetro.data.model.account

import com.fasterxml.jackson.annotation.JsonProperty

data class OtherAccountDto(
    @JsonProperty("msisdn")
    val msisdn: String? = null,
    @JsonProperty("accountType")
    val accountType: String? = null,
    @JsonProperty("lastVerifyTime")
    val lastVerifyTime: Long? = null,
    @JsonProperty("verificationType")
    val verificationType: String? = null,
)
