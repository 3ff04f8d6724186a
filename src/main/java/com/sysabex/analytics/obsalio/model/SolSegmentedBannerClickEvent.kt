/*
 * Analytics event holding an offer id and customer number, serialized by Gson under short keys.
 */
package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

/**
 * Both fields are constructor parameters that default to null, so either may be left out.
 */
class SolSegmentedBannerClickEvent(
    @SerializedName("ee")
    var offerId: String? = null,
    @SerializedName("eb")
    var customerNo: String? = null
) : ObsalioEvent() {

    companion object {
        private const val EVENT_CODE = "cgijj"
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }
}
