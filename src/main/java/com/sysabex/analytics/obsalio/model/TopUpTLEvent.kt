/*
 * Analytics event carrying one amount string, serialized by Gson under a short key.
 */
package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class TopUpTLEvent : ObsalioEvent() {

    /**
     * Private, so it is set only through setAmount, which accepts a non-null string.
     */
    @SerializedName("ea")
    private var amount: String? = null

    companion object {
        private const val EVENT_CODE = "vxr"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

    fun setAmount(amount: String) {
        this.amount = amount
    }

}
