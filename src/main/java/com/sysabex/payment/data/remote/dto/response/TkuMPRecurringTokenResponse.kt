/*
 * Carries a recurring-token response that Jackson fills from JSON keys matching each field name,
 * on top of the shared response base.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Every field is a nullable String defaulting to null, so a missing JSON key leaves null.
 */
data class TkuMPRecurringTokenResponse(
    @JsonProperty("productId")
    var productId: String? = null,
    @JsonProperty("endDate")
    var endDate: String? = null,
    @JsonProperty("maxAmount")
    var maxAmount: String? = null,
    @JsonProperty("clientId")
    var clientId: String? = null,
    @JsonProperty("token")
    var token: String? = null,
    @JsonProperty("macroMerchantId")
    var macroMerchantId: String? = null
) : BaseResponseDto()
