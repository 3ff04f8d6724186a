/*
 * Add-to-cart analytics event whose four mutable product properties are set by callers and
 * serialized under short keys.
 */
package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ItemAddedToCartEvent : ObsalioEvent() {

    override fun eventCode(): String {
        return EVENT_CODE
    }

    /**
     * These hold the same four values as ItemAddToCartJsonModel, but under different JSON keys.
     */
    @SerializedName("ee")
    var productCategoryId: MutableList<String>? = null
    @SerializedName("eb")
    var productId: String? = null
    @SerializedName("ea")
    var productName: String? = null
    @SerializedName("el")
    var productPrice: Double? = null

    companion object {
        private const val EVENT_CODE = "tydms"
    }
}
