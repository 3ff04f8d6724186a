/*
 * Holds the result of creating an automatic payment, with each annotated JSON key bound to a
 * nullable, mutable property.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every property defaults to null, so a key missing from the reply stays null; createDate is read
 * as a number while endDate is read as text.
 */
data class CreateAutoPaymentResponse (

    @JsonProperty("recurringType") var recurringType : String? = null,
    @JsonProperty("msisdn") var msisdn : String? = null,
    @JsonProperty("companyId") var companyId : Int? = null,
    @JsonProperty("productId") var productId : String? = null,
    @JsonProperty("endDate") var endDate : String? = null,
    @JsonProperty("createDate") var createDate : Int? = null,
    @JsonProperty("maskedAccountNo") var maskedAccountNo : String? = null,
    @JsonProperty("cardName") var cardName : String? = null
) : BaseResponseDto()
