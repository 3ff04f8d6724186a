/*
 * Describes a transfer recipient for Gson, mapping capitalized JSON keys onto Kotlin properties.
 */
package com.mirovia.turkiye.models.moneysend

import com.google.gson.annotations.SerializedName

/**
 * Only name is required; the address fields default to null.
 */
data class RecipientDetail(
    @SerializedName("Name")
    val name: String,
    @SerializedName("Address")
    val address: String? = null,
    @SerializedName("City")
    val city: String? = null,
    @SerializedName("ZipCode")
    val zipCode: String? = null,
    @SerializedName("Country")
    val country: String? = null
)
