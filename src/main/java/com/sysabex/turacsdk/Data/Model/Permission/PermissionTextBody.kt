/*
 * Gson body with an app id and permission type names, like PermissionStatusBody without a device
 * id.
 */
package com.sysabex.turacsdk.Data.Model.Permission

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PermissionTextBody {

    @SerializedName("appId")
    @Expose var appId: Int = 0

    @SerializedName("permissionTypeList")
    @Expose var permissionTypeList: List<String>? = null
}
