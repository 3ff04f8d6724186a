/*
 * Request body for ApiClient.deviceAdd. SerializedName sets each JSON key, and the default Gson
 * that ApiClient uses leaves out null fields, so a null radioVersion drops its key while every
 * other field is sent, with its default if it was never set.
 */
package com.sysabex.turacsdk.Data.Model.Device

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The device registered with the service on first init.
 */
class Device {
    @SerializedName("deviceId")
    @Expose var deviceId: String = ""

    @SerializedName("appId")
    @Expose var appId: Int = 0

    @SerializedName("loginMsisdn")
    @Expose var loginMsisdn: String = ""

    @SerializedName("loginEmail")
    @Expose var loginEmail: String = ""

    @SerializedName("sdkVersion")
    @Expose var sdkVersion: String = ""

    @SerializedName("osVersion")
    @Expose var osVersion: String = ""

    @SerializedName("manufacturer")
    @Expose var manufacturer: String = ""

    @SerializedName("brand")
    @Expose var brand: String = ""

    @SerializedName("model")
    @Expose var model: String = ""

    @SerializedName("radioVersion")
    @Expose var radioVersion: String? = null
}
