/*
 * Gson fills four nullable strings from keys matching their names; every default is null, so an
 * empty object is valid.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class SubMerchant(
    @SerializedName("code") val code: String? = null,
    @SerializedName("dealerCode") val dealerCode: String? = null,
    @SerializedName("dealerType") val dealerType: String? = null,
    @SerializedName("name") val name: String? = null
)
