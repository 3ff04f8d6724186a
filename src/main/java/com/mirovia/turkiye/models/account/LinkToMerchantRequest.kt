/*
 * Gson-serialized body of an account key, merchant id and source channel; every field defaults to
 * null.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class LinkToMerchantRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null
)
