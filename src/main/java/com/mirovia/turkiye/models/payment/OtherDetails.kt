/*
 * Gson model that carries the client IP and client time as optional strings, defaulting to null.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class OtherDetails(
    @SerializedName("clientIp")
    val clientIp: String? = null,
    @SerializedName("clientTime")
    val clientTime: String? = null
)
