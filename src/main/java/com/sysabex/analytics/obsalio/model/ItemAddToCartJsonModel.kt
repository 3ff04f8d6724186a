/*
 * Immutable product record for JSON. Every property defaults to null, and productId has no
 * @SerializedName, so it keeps its property name as its key.
 */
package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName

internal data class ItemAddToCartJsonModel(
    @SerializedName("taxonomy")
    val productCategoryId: MutableList<String>? = null,
    @SerializedName("price")
    val productPrice: Double? = null,
    @SerializedName("name")
    val productName: String? = null,
    val productId: String? = null
)
