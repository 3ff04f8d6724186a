/*
 * Gson model of one device's permission of a given type for an app, with a true or false status.
 */
package com.sysabex.turacsdk.Data.Model.Permission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Permission {
    @SerializedName("appId")
    @Expose var appId: Int = 0

    @SerializedName("deviceId")
    @Expose var deviceId: String = ""

    @SerializedName("permissionType")
    @Expose var permissionType: String = ""

    /**
     * Stays false when the JSON has no status field.
     */
    @SerializedName("status")
    @Expose var status: Boolean = false
}
