/*
 * Forwards permission text and permission status requests to PermissionServices and relays each
 * success list or error to the caller's callback unchanged. The app id for text lookups comes from
 * the "appId" preference, which the initialization flow stores, while status checks take the app
 * id and device id from the caller.
 */
package com.sysabex.turacsdk.Components

import com.sysabex.turacsdk.Contents.PermissionServices
import com.sysabex.turacsdk.Data.Model.PermissionStatusModel.PermissionStatusModel
import com.sysabex.turacsdk.Data.Model.PermissionText.PermissionTextModel
import com.sysabex.turacsdk.InterFaces.PermissionStatusListCallback
import com.sysabex.turacsdk.InterFaces.PermissionTextCallback
import com.sysabex.turacsdk.InterFaces.PermissionTypeCallback
import com.sysabex.turacsdk.helper.PrefHelper

internal object PermissionComponents {

    fun getPermissionText(types: List<String>, callback: PermissionTextCallback) {
        // Defaults to 0 when "appId" has not been saved yet, for example before initialization has
        // loaded the application, and the request is still sent with that value.
        val appId = PrefHelper.getInt("appId", 0)
        fetchPermissionText(types, appId,callback)
    }
    fun checkPermission(
        appId: Number,
        deviceId: String,
        types: List<String>,
        callback: PermissionStatusListCallback
    ) {
        // A new callback object wraps the caller's one, so the service receives a separate
        // PermissionStatusListCallback while results pass through as received.
        PermissionServices.checkPermissionService(
            appId,
            deviceId,
            types,
            object : PermissionStatusListCallback {
                override fun onSuccess(permissionList: List<PermissionStatusModel>) {
                    callback.onSuccess(permissionList)
                }

                override fun onFailure(t: Throwable) {
                    callback.onFailure(t)
                }
            }
        )
    }
    private fun getPermissionTypes(
        appId: Int,
        deviceId: String,
        callback: PermissionStatusListCallback
    ) {
        PermissionServices.getPermissionTypes(appId, object : PermissionTypeCallback {
            override fun onSuccess(permissionList: List<String>) {

                if (permissionList.isEmpty()) {
                    // Varsayılan olarak "İzne ihtiyaç Yoktur" mesajı ile liste döndür
                    val response = listOf(
                        PermissionStatusModel(
                            permissionStatus = "İzne ihtiyaç Yoktur",
                            permissionType = "No İzin"
                        )
                    )
                    callback.onSuccess(response)
                } else {
                    checkPermission(appId, deviceId, permissionList, callback)
                }
            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(t)
            }
        })
    }
    private fun fetchPermissionText(types:List<String>,appId: Int, callback: PermissionTextCallback) {

        // Types and app id are handed over as given; an empty types list is not checked here and
        // goes to the service unchanged.
        PermissionServices.getPermissionText(types,appId,object : PermissionTextCallback {
            override fun onSuccess(textList: List<PermissionTextModel>) {
                callback.onSuccess(textList)
            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(t)
            }
        })

    }

    private fun getAppId(): Int {
        return PrefHelper.getString("appId", "").toString().toInt()
    }

    private fun getDeviceId(): String {
        return PrefHelper.getString("deviceID", "").toString()
    }

}
