/*
 * Analytics event carrying a sale id, product id, product name and price, each serialized by Gson
 * under its short key.
 */
package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class PasajPurchasedProductEvent : ObsalioEvent() {

    @SerializedName("ea")
    var saleId: String? = null

    @SerializedName("eb")
    var productId: String? = null

    @SerializedName("ee")
    var productName: String? = null

    /**
     * Nullable boxed Double, so an unset price stays distinct from a price of zero.
     */
    @SerializedName("el")
    var productPrice: Double? = null

    companion object {
        private const val EVENT_CODE = "pqz"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

}
