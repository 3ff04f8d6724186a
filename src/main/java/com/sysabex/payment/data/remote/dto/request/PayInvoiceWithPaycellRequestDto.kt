/*
 * Holds the Jackson-mapped body of a Paycell invoice payment request, pairing invoice ids or
 * InvoiceData entries with a PaycellCardInfoDto card, a PGWPaymentMethodType and a 3D session id.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto
import com.sysabex.payment.data.model.PGWPaymentMethodType
import com.sysabex.payment.data.remote.dto.response.InvoiceData

/**
 * All five properties are var and default to null, so an instance can be built empty and filled
 * step by step, and data-class equality and copy cover all five.
 */
data class PayInvoiceWithPaycellRequestDto(
    @JsonProperty("invoiceIdList") var invoiceIdList: List<String>? = null,
    @JsonProperty("invoiceDTOList") var invoiceDTOList: List<InvoiceData>? = null,
    @JsonProperty("cardInfoDTO") var cardInfoDTO: PaycellCardInfoDto? = null,
    @JsonProperty("paymentMethodType") var paymentMethodType: PGWPaymentMethodType? = null,
    @JsonProperty("threeDSessionId") var threeDSessionId: String? = null
) :BaseRequestDto()
