/*
 * Holds a merchantId and an optional token that defaults to null, which Gson writes under the keys
 * merchantId and token.
 */
package com.mirovia.turkiye.models.validateflow

import com.google.gson.annotations.SerializedName

data class ResendOtpRequest(
    @SerializedName("merchantId")
    val merchantId: Long?,
    @SerializedName("token")
    val token: String? = null
)
