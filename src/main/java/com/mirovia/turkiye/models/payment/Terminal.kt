/*
 * Holds a payment terminal's acquirer identifiers, credentials and currency, filled by Gson from
 * JSON keys matching each property name. Every field is a nullable String that defaults to null,
 * so a key missing from the JSON leaves that field null and callers must check it first.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * With a default on every parameter, Kotlin also generates a no-argument constructor that Gson can
 * use.
 */
data class Terminal(
    @SerializedName(value = "acquirerMerchantEmail")
    val acquirerMerchantEmail: String? = null,
    @SerializedName(value = "acquirerMerchantId")
    val acquirerMerchantId: String? = null,
    @SerializedName(value = "acquirerTerminalId")
    val acquirerTerminalId: String? = null,
    @SerializedName(value = "currency")
    val currency: String? = null,
    @SerializedName(value = "icaNumber")
    val icaNumber: String? = null,
    @SerializedName(value = "integrationVersion")
    val integrationVersion: String? = null,
    @SerializedName(value = "posnetId")
    val posnetId: String? = null,
    @SerializedName(value = "provisionUserId")
    val provisionUserId: String? = null,
    @SerializedName(value = "refundPassword")
    val refundPassword: String? = null,
    @SerializedName(value = "storeKey")
    val storeKey: String? = null,
    @SerializedName(value = "terminalPassword")
    val terminalPassword: String? = null,
    @SerializedName(value = "terminalUserId")
    val terminalUserId: String? = null
)
