package com.sysabex.analytics.insider.model

import com.google.gson.Gson
import com.pelteno.insider.InsiderProduct

/**
 * A null or empty JSON string makes Gson return null, which yields an empty list.
 */
fun getInsiderCartFromJson(jsonProduct: String?): List<InsiderProduct> {
    val giftProductList = Gson().fromJson(
        jsonProduct,
        Array<DoInsiderProduct>::class.java
    )
    val newInsiderProducts = mutableListOf<InsiderProduct>()
    // Output keeps the JSON array order, one product per element.
    giftProductList?.forEach { product ->
        newInsiderProducts.add(getInsiderProduct(product))
    }
    return newInsiderProducts

}
