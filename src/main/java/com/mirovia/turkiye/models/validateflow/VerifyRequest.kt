/*
 * Holds otpCode and token, both nullable and defaulting to null, which Gson reads and writes under
 * the same key names.
 */
package com.mirovia.turkiye.models.validateflow

import com.google.gson.annotations.SerializedName

data class VerifyRequest(

    @SerializedName("otpCode")
    val otpCode: String? = null,

    @SerializedName("token")
    val token: String? = null
)
