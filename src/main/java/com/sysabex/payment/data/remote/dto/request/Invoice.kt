/*
 * Describes one invoice as a Jackson-mapped, Parcelable value, so it can be read from JSON and
 * passed between Android components.
 */
package com.sysabex.payment.data.remote.dto.request

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty

import kotlinx.parcelize.Parcelize

/**
 * Only invoiceId is non-null, defaulting to 0L. The amount is nullable yet defaults to 0.0, so an
 * instance built without it holds 0.0 while an explicit null stays null. Every other field
 * defaults to null.
 */
@Parcelize
data class Invoice(
    @param:JsonProperty("amount") val amount: Double? = 0.0,
    @param:JsonProperty("dueDate") val dueDate: String? = null,
    @param:JsonProperty("invoiceDate") val invoiceDate: String? = null,
    @param:JsonProperty("invoiceId") val invoiceId: Long = 0L,
    @param:JsonProperty("msisdn") val msisdn: String? = null,
    @param:JsonProperty("orderNo") val orderNo: String? = null,
    @param:JsonProperty("customerName") val customerName: String? = null,
    @param:JsonProperty("yearPeriod") val yearPeriod: String? = null,
    @param:JsonProperty("accountingPeriod") val accountingPeriod: String? = null,
    @param:JsonProperty("remark") val remark: String? = null,
    @param:JsonProperty("controlId") val controlId: String? = null,
) : Parcelable
