/*
 * Sends a CrowdData record to the crowd-source endpoint and reports the result through a
 * ResponseCallback. addCrowdedData builds the URL with GeneralHelper and stops early when it is
 * empty; otherwise sendCrowdedData enqueues the Retrofit call, so the result arrives
 * asynchronously. Network errors go to onFailure, while HTTP error statuses and empty bodies both
 * arrive as onSuccess(false).
 */
package com.sysabex.turacsdk.Contents

import com.sysabex.turacsdk.Constants.EndpointList
import com.sysabex.turacsdk.Data.Api.ApiClient
import com.sysabex.turacsdk.Data.Model.CrowdData.CrowdData
import com.sysabex.turacsdk.InterFaces.ResponseCallback
import com.sysabex.turacsdk.helper.GeneralHelper

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object CrowdedData {
    fun addCrowdedData(crowdData: CrowdData, callback: ResponseCallback){
        crowdData.toString()
        val addCrowdedDataUrl = GeneralHelper.getServiceUrl(EndpointList.ADD_CROWD_SOURCE.endpoint)
        // An empty URL never reaches the network; the caller gets onFailure instead.
        if (addCrowdedDataUrl.isNotEmpty()) {
            sendCrowdedData(addCrowdedDataUrl, crowdData, callback)
        } else {
            callback.onFailure(Throwable("addCrowdedDataUrl is empty"))
        }
    }

    fun sendCrowdedData(
        url: String,
        crowdData: CrowdData,
        callback: ResponseCallback
    ) {
        val call = ApiClient.addCrowdedData(url, crowdData)
        call.enqueue(object : Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                callback.onFailure(t)
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                response.toString()
                if (response.isSuccessful) {
                    handleSuccessfulResponse(response, callback)
                } else {
                    handleUnsuccessfulResponse(callback)
                }
            }
        })
    }

    fun handleSuccessfulResponse(
        response: Response<Boolean>,
        callback: ResponseCallback
    ) {
        // A successful reply with an empty body is reported as onSuccess(false).
        val responseBody = response.body() ?: false
        callback.onSuccess(responseBody)
    }

    fun handleUnsuccessfulResponse(callback: ResponseCallback) {
        // A non-2xx status is reported as success with false, so callers cannot tell it apart from
        // a server reply of false.
        callback.onSuccess(false)
    }
}
