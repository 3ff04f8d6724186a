/*
 * Sends device registration, device update and application fetch requests through ApiClient as
 * asynchronous Retrofit calls, and turns each outcome into one call on the caller's
 * ResponseCallback or ApplicationCallback. deviceAddService and initService first build the
 * endpoint URL with GeneralHelper and fail at once when it is empty, while UpdateDevice takes a
 * URL from the caller. A transport error is passed on as its Throwable, a non-2xx response becomes
 * a generic "Response not successful" failure, and a 2xx response with a null body is also
 * reported as a failure. No state is kept between calls.
 */
package com.sysabex.turacsdk.Contents

import com.sysabex.turacsdk.Constants.EndpointList
import com.sysabex.turacsdk.Data.Api.ApiClient
import com.sysabex.turacsdk.Data.Model.Application.Application
import com.sysabex.turacsdk.Data.Model.Device.Device
import com.sysabex.turacsdk.Data.Model.UpdateDevice.UpdateDeviceModel
import com.sysabex.turacsdk.InterFaces.ApplicationCallback
import com.sysabex.turacsdk.InterFaces.ResponseCallback
import com.sysabex.turacsdk.helper.GeneralHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object InitServices {

    /**
     * Takes an already resolved URL, unlike deviceAddService, and shares its result handling with
     * addDevice.
     */
    fun UpdateDevice(url: String, updateDevice: UpdateDeviceModel, callback: ResponseCallback) {

        // enqueue returns at once, so the callback is reached later from Retrofit's onResponse or
        // onFailure.
        ApiClient.deviceUpdate(url, updateDevice).enqueue(object : Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                t.toString()
                callback.onFailure(t)
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                response.toString()
                // isSuccessful covers HTTP codes 200 to 299. A 404, for example, reaches the
                // caller only as the generic failure message, without its status code.
                if (response.isSuccessful) {
                    handleDeviceAddUpdateResponse(response, callback)
                } else {
                    handleUnsuccessfulResponse(callback)
                }
            }
        })
    }

    fun addDevice(url: String, device: Device, callback: ResponseCallback) {

        ApiClient.deviceAdd(url, device).enqueue(object : Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                t.toString()
                callback.onFailure(t)
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                response.toString()
                if (response.isSuccessful) {
                    handleDeviceAddUpdateResponse(response, callback)
                } else {
                    handleUnsuccessfulResponse(callback)
                }
            }
        })
    }

    /**
     * Entry point for registration. It resolves the ADD_DEVICE endpoint to a full URL, and an
     * empty result ends the call before any network request is made.
     */
    fun deviceAddService(device: Device, callback: ResponseCallback) {
            device.toString()
            val addDeviceUrl = GeneralHelper.getServiceUrl(EndpointList.ADD_DEVICE.endpoint)
            if (addDeviceUrl.isNotEmpty()) {
                 addDevice(addDeviceUrl, device, callback)
            }else
                callback.onFailure(Throwable("deviceAddUrl is empty"))
        }

    fun fetchApplication(url: String, callback: ApplicationCallback) {
        ApiClient.getApplication(url).enqueue(object : Callback<Application> {
            override fun onFailure(call: Call<Application>, t: Throwable) {
                t.toString()
                callback.onFailure(t)
            }

            override fun onResponse(call: Call<Application>, response: Response<Application>) {
                response.toString()
                if (response.isSuccessful) {
                    handleSuccessfulResponse(response, callback)
                } else {
                    handleUnsuccessfulAppResponse(callback)
                }
            }
        })
    }

    /**
     * Shared by addDevice and UpdateDevice. A body of false still counts as success and reaches
     * onSuccess(false), so callers must check the value itself.
     */
    fun handleDeviceAddUpdateResponse(response: Response<Boolean>, callback: ResponseCallback) {
        // A successful response with an empty body is reported as a failure, like the application
        // path, which reports a null body as a failure.
        val result = response.body()
        if (result != null)
            callback.onSuccess(result)
        else
            callback.onFailure(Throwable("Response body is null"))
    }

    /**
     * Only a null body is rejected here, and no field of the Application is inspected.
     */
    fun handleSuccessfulResponse(response: Response<Application>, callback: ApplicationCallback) {
        val application = response.body()
        if (application != null )
            callback.onSuccess(application)
        else
            callback.onFailure(Throwable("Application is inactive or null"))

    }

    fun handleUnsuccessfulAppResponse(callback: ApplicationCallback) {
        callback.onFailure(Throwable("Response not successful"))
    }

    fun handleUnsuccessfulResponse(callback: ResponseCallback) {
        callback.onFailure(Throwable("Response not successful"))
    }

    /**
     * Entry point for loading the application. The GET_APPLICATION endpoint is resolved first, and
     * an empty URL fails without a request.
     */
    fun initService(callback: ApplicationCallback) {
        val getApplicationUrl = GeneralHelper.getServiceUrl(EndpointList.GET_APPLICATION.endpoint)
        if (getApplicationUrl.isNotEmpty()){
            fetchApplication(getApplicationUrl, callback)
        }else
            callback.onFailure(Throwable("getApplicationUrl is empty"))
    }

}
