/*
 * Describes one subscriber as Jackson reads it: its ID, type, current debt amount and invoice
 * list. Every property is read-only, nullable and null by default.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.payment.data.remote.dto.response.InvoiceData

data class SubscriberResponseDto(
    @JsonProperty("currentDebtAmount")
    val currentDebtAmount: Double? = null,
    @JsonProperty("invoiceList")
    val invoiceList: List<InvoiceData>? = null,
    @JsonProperty("subscriberId")
    val subscriberId: String? = null,
    @JsonProperty("subscriberType")
    val subscriberType: String? = null
)
