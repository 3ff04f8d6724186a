/*
 * Gson-serialized body naming an account, card alias, merchant and product, plus authentication
 * and device fields; every field is nullable.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Only merchantId has no default, so Kotlin callers must pass it explicitly, even as null, while
 * the other fields may be omitted.
 */
data class RecurringOrderDeleteRequest(
    @SerializedName("accountChangedEventName")
    val accountChangedEventName: String? = null,
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("authenticationMethod")
    val authenticationMethod: String? = null,
    @SerializedName("cardAlias")
    val cardAlias: String? = null,
    @SerializedName("deviceFingerPrint")
    val deviceFingerPrint: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long?,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("requestReferenceNumber")
    val requestReferenceNumber: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null
)
