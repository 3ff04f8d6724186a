/*
 * Holds the token and limits returned when setting up a Masterpass automatic payment.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * maxAmount and endDate are read as strings, not numbers, and every property defaults to null when
 * its key is absent.
 */
data class MasterpassAutoPaymentTokenResponse (

    @JsonProperty("productId") var productId : String? = null,
    @JsonProperty("endDate") var endDate : String? = null,
    @JsonProperty("maxAmount") var maxAmount : String? = null,
    @JsonProperty("clientId") var clientId : String? = null,
    @JsonProperty("token") var token : String? = null,
    @JsonProperty("macroMerchantId") var macroMerchantId : String? = null

) : BaseResponseDto()
