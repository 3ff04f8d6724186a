/*
 * Carries the fields for updating a recurring order, with Gson's @SerializedName annotations
 * setting each JSON key.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so every argument must be passed; merchantId alone is non-null, while
 * the others may be null.
 */
data class RecurringOrderUpdateRequest(
    @SerializedName("accountKey") val accountKey: String?,
    @SerializedName("amountLimit") val amountLimit: String?,
    @SerializedName("cardAlias") val cardAlias: String?,
    @SerializedName("expireDate") val expireDate: String?,
    @SerializedName("merchantId") val merchantId: Long,
    @SerializedName("productId") val productId: String?,
    @SerializedName("requestReferenceNumber") val requestReferenceNumber: String?,
    @SerializedName("sourceChannel") val sourceChannel: String?
)
