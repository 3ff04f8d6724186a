/*
 * Request payload with current and new user ids plus account, merchant and channel fields, each
 * given its JSON name by Gson's SerializedName.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so callers can set only the ones they need.
 */
data class UpdateUserIdRequest(
           @SerializedName("accountKey")
    val accountKey: String? = null,
           @SerializedName("merchantId")
    val merchantId: Long? = null,
           @SerializedName("currentUserId")
    val currentUserId: String? = null,
           @SerializedName("newUserId")
    val newUserId: String? = null,
           @SerializedName("sourceChannel")
    val sourceChannel: String? = null
)
