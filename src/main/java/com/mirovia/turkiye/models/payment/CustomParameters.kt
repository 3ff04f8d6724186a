/*
 * Groups optional extra payment settings, read and written by Gson under the listed keys.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every value is a nullable String, even flag-like ones such as eMoneyTopUp, so callers compare
 * them as text.
 */
data class CustomParameters(
    @SerializedName("eMoneyTopUp")
    val eMoneyTopUp: String? = null,
    @SerializedName("topUpMenu")
    val topUpMenu: String? = null,
    @SerializedName("encodedValue")
    val encodedValue: String? = null,
    @SerializedName("paymentGatewayIcaNumber")
    val paymentGatewayIcaNumber: String? = null,
    @SerializedName("generateOrderId")
    val generateOrderId: String? = null
)
