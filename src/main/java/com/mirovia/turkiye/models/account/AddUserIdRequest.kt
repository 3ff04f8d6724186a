/*
 * Request body that pairs an account key and merchant id with a current and a new user id; Gson
 * serializes it under the annotated names.
 */
package com.mirovia.turkiye.models.account

import com.google.gson.annotations.SerializedName

data class AddUserIdRequest(
    @SerializedName("accountKey")
    val accountKey: String? = null,
    @SerializedName("merchantId")
    val merchantId: Long? = null,
    @SerializedName("currentUserId")
    val currentUserId: String? = null,
    @SerializedName("newUserId")
    val newUserId: String? = null,
    @SerializedName("sourceChannel")
    val sourceChannel: String? = null,
)
