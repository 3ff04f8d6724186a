/*
 * Wraps the three permission endpoints. Each public method resolves its service URL through
 * GeneralHelper, builds the query or JSON body, and enqueues the Retrofit call that ApiClient
 * creates. All three pass their callback's onSuccess and onFailure to listCallback, which turns a
 * Retrofit response into exactly one of the two calls.
 */
package com.sysabex.turacsdk.Contents

import com.sysabex.turacsdk.Constants.EndpointList
import com.sysabex.turacsdk.Data.Api.ApiClient
import com.sysabex.turacsdk.Data.Model.Permission.PermissionStatusBody
import com.sysabex.turacsdk.Data.Model.Permission.PermissionTextBody
import com.sysabex.turacsdk.InterFaces.PermissionStatusListCallback
import com.sysabex.turacsdk.InterFaces.PermissionTextCallback
import com.sysabex.turacsdk.InterFaces.PermissionTypeCallback
import com.sysabex.turacsdk.helper.GeneralHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Permission calls of the service, in the style of InitServices: an empty service URL fails at once,
 * and a non-2xx status or an empty body ends in onFailure.
 */
object PermissionServices {

    fun getPermissionTypes(appId: Int, callback: PermissionTypeCallback) {
        val url = GeneralHelper.getServiceUrl(EndpointList.GET_PERMISSION_TYPES.endpoint)
        // onFailure returns Unit, so returning it ends the method here and no request is built or
        // sent.
        if (url.isEmpty()) return callback.onFailure(Throwable("getPermissionTypesUrl is empty"))
        ApiClient.getPermissionTypes(url, appId).enqueue(listCallback(callback::onSuccess, callback::onFailure))
    }

    fun checkPermissionService(appId: Number, deviceId: String, types: List<String>, callback: PermissionStatusListCallback) {
        val url = GeneralHelper.getServiceUrl(EndpointList.CHECK_PERMISSION.endpoint)
        if (url.isEmpty()) return callback.onFailure(Throwable("checkPermissionUrl is empty"))
        val body = PermissionStatusBody().apply {
            // toInt truncates the Number: 12.9 becomes 12, and a Long of 4294967297 keeps only its
            // low 32 bits and becomes 1.
            this.appId = appId.toInt()
            this.deviceId = deviceId
            permissionTypeList = types
        }
        ApiClient.checkPermission(url, body).enqueue(listCallback(callback::onSuccess, callback::onFailure))
    }

    fun getPermissionText(types: List<String>, appId: Int, callback: PermissionTextCallback) {
        val url = GeneralHelper.getServiceUrl(EndpointList.GET_PERMISSION_TEXT.endpoint)
        if (url.isEmpty()) return callback.onFailure(Throwable("getPermissionTextUrl is empty"))
        val body = PermissionTextBody().apply {
            this.appId = appId
            permissionTypeList = types
        }
        ApiClient.getPermissionText(url, body).enqueue(listCallback(callback::onSuccess, callback::onFailure))
    }

    /**
     * One generic adapter serves all three endpoints. T is inferred from the callback's onSuccess,
     * for example PermissionStatusModel for the status check.
     */
    private fun <T> listCallback(onSuccess: (List<T>) -> Unit, onFailure: (Throwable) -> Unit) = object : Callback<List<T>> {
        override fun onResponse(call: Call<List<T>>, response: Response<List<T>>) {
            val body = response.body()
            // A non-null empty list counts as success and reaches onSuccess as an empty list. On
            // failure only the fixed message is passed on, not the HTTP status code.
            if (response.isSuccessful && body != null) onSuccess(body) else onFailure(Throwable("Response not successful"))
        }

        override fun onFailure(call: Call<List<T>>, t: Throwable) {
            onFailure(t)
        }
    }
}
