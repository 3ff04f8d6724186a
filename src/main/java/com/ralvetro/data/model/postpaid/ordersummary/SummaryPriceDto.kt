/*
 * Carries one price line of an order summary, filled by Jackson from the JSON key that matches
 * each property name.
 */
package com.ralvetro.data.model.postpaid.ordersummary

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so absent keys stay null; amounts remain unparsed
 * strings, and Parcelize lets the object pass through a Bundle.
 */
@Parcelize
data class SummaryPriceDto(
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("amount")
    val amount: String? = null,
    @JsonProperty("priceUnit")
    val priceUnit: String? = null,
    @JsonProperty("priceTimeUnit")
    val priceTimeUnit: String? = null,
    @JsonProperty("discountDescription")
    val discountDescription: String? = null,
    @JsonProperty("priceTime")
    val priceTime: String? = null,
    @JsonProperty("discountPrice")
    val discountPrice: String? = null,
    @JsonProperty("remainingDescription")
    val remainingDescription: String? = null,
    @JsonProperty("gradualPriceApplied")
    val gradualPriceApplied: Boolean? = null
) : Parcelable
