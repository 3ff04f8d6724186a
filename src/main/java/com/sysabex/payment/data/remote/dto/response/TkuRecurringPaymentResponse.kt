/*
 * Receives details of an existing recurring payment from JSON via Jackson, with read-only fields
 * that change only through copy().
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * companyId and createDate bind to Int? while the other fields bind to String?, so createDate and
 * endDate arrive in different JSON forms.
 */
data class TkuRecurringPaymentResponse(
    @JsonProperty("recurringType")
    val recurringType: String? = null,
    @JsonProperty("msisdn")
    val msisdn: String? = null,
    @JsonProperty("companyId")
    val companyId: Int? = null,
    @JsonProperty("productId")
    val productId: String? = null,
    @JsonProperty("endDate")
    val endDate: String? = null,
    @JsonProperty("createDate")
    val createDate: Int? = null,
    @JsonProperty("maskedAccountNo")
    val maskedAccountNo: String? = null,
    @JsonProperty("cardName")
    val cardName: String? = null
)  : BaseResponseDto()
