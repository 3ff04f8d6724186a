/*
 * Holds the body of a Masterpass invoice payment request, with each property written to and read
 * from the JSON key named in its Jackson annotation.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Every property defaults to null, so callers set only the fields they need; invoiceList is val
 * and is fixed at construction, while the other five can be reassigned later.
 */
data class PayInvoiceWithMasterpassRequestDto(
    @JsonProperty("invoiceIdList") var invoiceIdList: List<String>? = null,
    @JsonProperty("invoiceList") val invoiceList: List<Invoice>? = null,
    @JsonProperty("cardInfoDTO") var cardInfoDTO: MasterpassCardInfoDto? = null,
    @JsonProperty("masterpassPaymentInfoDTO")
    var masterpassPaymentInfoDTO: MasterpassPaymentInfoDto? = null,
    @JsonProperty("targetMsisdn") var targetMsisdn: String? = null,
    @JsonProperty("linkAccount") var linkAccount: Boolean? = null
) : BaseRequestDto()
