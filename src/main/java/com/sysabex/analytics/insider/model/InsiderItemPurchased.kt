/*
 * Parses a JSON purchase payload with Gson into an InsiderItemPurchased holding a sale id and its
 * DoInsiderProduct list; @Keep keeps the field names matching the JSON keys.
 */
package com.sysabex.analytics.insider.model

import androidx.annotation.Keep
import com.google.gson.Gson

@Keep
data class InsiderItemPurchased(
    var saleId: String?,
    var products: List<DoInsiderProduct>
)

fun getInsiderItemPurchasedFromJson(jsonItemPurchased: String): InsiderItemPurchased {
    val newInsiderProducts = Gson().fromJson(
        jsonItemPurchased, InsiderItemPurchased::class.java
    )
    return newInsiderProducts

}
