/*
 * Jackson maps one recurring prepaid payment instruction into this type, reading each field from
 * the JSON key of the same name. Every field is nullable and defaults to null, so a key missing
 * from the payload leaves null.
 */
package com.ralvetro.data.model.payment.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Dates stay raw strings here; toFormattedDate turns them into display text.
 */
data class QueryRecurringPrepaidPaymentResponseDTO(
    @JsonProperty("cardStatus")
    var cardStatus: Boolean? = null,

    @JsonProperty("creditCardName")
    var creditCardName: String? = null,

    @JsonProperty("creditCardNumber")
    var creditCardNumber: String? = null,

    @JsonProperty("endDate")
    var endDate: String? = null,

    @JsonProperty("msisdn")
    var msisdn: String? = null,

    @JsonProperty("nextChargingDate")
    var nextChargingDate: String? = null,

    @JsonProperty("offerDescription")
    var offerDescription: String? = null,

    @JsonProperty("offerId")
    var offerId: String? = null
) : BaseResponseDto()
