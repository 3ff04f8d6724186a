/*
 * Request payload with a new MSISDN plus account, merchant and channel fields, each named for Gson
 * by SerializedName.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so any subset may be supplied.
 */
data class UpdateUserMsisdnRequest(
           @SerializedName("accountKey")
    val accountKey: String? = null,
           @SerializedName("newMsisdn")
    val newMsisdn: String? = null,
           @SerializedName("merchantId")
    val merchantId: Long? = null,
           @SerializedName("sourceChannel")
    val sourceChannel: String? = null
)
