package com.sysabex.analytics.obsalio.model

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

/**
 * Each band field is sent under its short key; an empty string is the default for bands not being
 * reported.
 */
class LowBatteryEvent: ObsalioEvent() {

    @SerializedName("ea")
    var sixtyToFifty = "" //60 ile 50 arasinda bir bataryaya sahip oldugumuzda

    @SerializedName("eb")
    var fiftyToForty = "" //50 ile 40 arasinda bir bataryaya sahip oldugumuzda

    @SerializedName("ee")
    var fortyToThirty = "" //40 ile 30 arasinda bir bataryaya sahip oldugumuzda

    @SerializedName("ef")
    var thirtyToTwenty = "" //30 ile 20 arasinda bir bataryaya sahip oldugumuzda

    @SerializedName("eg")
    var twentyToTen = "" //20 ile 10 arasinda bir bataryaya sahip oldugumuzda

    @SerializedName("eh")
    var tenToZero = "" //10 ile 0 arasinda bir bataryaya sahip oldugumuzda

    companion object {
        /**
         * The event code sent for this event, returned by eventCode.
         */
        private const val EVENT_CODE = "mjr"
        /**
         * Battery percentage at which reporting starts; it matches the top of the highest band.
         */
        const val BATTERY_THRESHOLD = 60
        /**
         * Value written into a band field to mark it as reached.
         */
        const val STATUS = "true" //her zaman "true" olacak
    }

    override fun eventCode(): String {
        return EVENT_CODE
    }

}
