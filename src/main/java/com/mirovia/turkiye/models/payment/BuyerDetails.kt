/*
 * Carries the buyer's identity and account details for a payment as a value object mapped by Gson.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * The dates and the ip are plain strings, so Gson copies them unparsed and unchecked; a missing
 * key stays null.
 */
data class BuyerDetails(
    @SerializedName("buyerId")
    val buyerId: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("identityNumber")
    val identityNumber: String? = null,
    @SerializedName("ip")
    val ip: String? = null,
    @SerializedName("lastLoginDate")
    val lastLoginDate: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("registrationDate")
    val registrationDate: String? = null
)
