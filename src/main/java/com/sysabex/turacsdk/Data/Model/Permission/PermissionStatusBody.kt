/*
 * Gson body carrying an app id, a device id and a list of permission type names; the nullable
 * fields stay null unless set.
 */
package com.sysabex.turacsdk.Data.Model.Permission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PermissionStatusBody {
    @SerializedName("appId")
    @Expose var appId: Int = 0

    @SerializedName("deviceId")
    @Expose var deviceId: String? = null

    @SerializedName("permissionTypeList")
    @Expose var permissionTypeList: List<String>? = null
}
