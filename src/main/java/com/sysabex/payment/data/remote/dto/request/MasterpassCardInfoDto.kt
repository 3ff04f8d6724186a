/*
 * Holds six nullable string fields that describe a card. Jackson maps each field to a JSON key
 * that matches its property name. Every field defaults to null, so any of them may be left out.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Being a data class, its equality, hashCode and copy cover all six fields.
 */
data class MasterpassCardInfoDto(

    @JsonProperty("binNumber")
    var binNumber: String? = null,

    @JsonProperty("cardRefNumber")
    var cardRefNumber: String? = null,

    @JsonProperty("cardUniqueId")
    var cardUniqueId: String? = null,

    @JsonProperty("maskedAccountNo")
    var maskedAccountNo: String? = null,

    @JsonProperty("cardName")
    var cardName: String? = null,

    @JsonProperty("cardToken")
    var cardToken: String? = null
)
