/*
 * Builds a request object that extends BaseRequestDto, so any properties it inherits are
 * serialized alongside these seven.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * The getter annotation keeps the JSON key isNewSDKEnabled as written, since Jackson might
 * otherwise rename an is-prefixed Boolean property. That flag defaults to false and the other
 * fields default to null. encryptedMsisdn is a val, so it is fixed after construction.
 */
data class MasterpassPaymentTokenRequestDto(
    @JsonProperty("isNewSDKEnabled")
    @get:JsonProperty("isNewSDKEnabled")
    var isNewSDKEnabled: Boolean? = false,

    @JsonProperty("operationType")
    var operationType: String? = null,

    @JsonProperty("cardUniqueId")
    var cardUniqueId: String? = null,

    @JsonProperty("amounts")
    var amounts: List<String>? = null,

    @JsonProperty("creditCardNumber")
    var creditCardNumber: String? = null,

    @JsonProperty("targetMsisdn")
    var targetMsisdn: String? = null,

    @JsonProperty("encryptedMsisdn")
    val encryptedMsisdn: String? = null,
) : BaseRequestDto()
