/*
 * Gson model for a device update body: each property is bound to the JSON key in its
 * @SerializedName, strings start empty and appId starts null.
 */
package com.sysabex.turacsdk.Data.Model.UpdateDevice

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson model carrying device update data.
 */
class UpdateDeviceModel {
    @SerializedName("deviceId")
    @Expose
    var deviceId: String = ""

    /**
     * The JSON key is the annotation text, not the property name.
     */
    @SerializedName("loginMsisnd")
    @Expose
    var loginMsisnd: String = ""

    @SerializedName("loginEmail")
    @Expose
    var loginEmail: String = ""

    @SerializedName("sdkVersion")
    @Expose
    var sdkVersion: String = ""

    @SerializedName("appId")
    @Expose
    var appId: Int? = null
}
