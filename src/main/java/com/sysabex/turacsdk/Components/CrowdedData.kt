/*
 * Passes a crowd-data record to the Contents-layer addCrowdedData and relays the outcome to the
 * caller's callback. Failures pass through unchanged. Callers see onSuccess only with true.
 */
package com.sysabex.turacsdk.Components

import com.sysabex.turacsdk.Data.Model.CrowdData.CrowdData
import com.sysabex.turacsdk.InterFaces.ResponseCallback
import java.util.Objects

object CrowdedData {
    fun addCrowdedDataComponent(crowdData: CrowdData, callback: ResponseCallback) {
        Objects.toString(crowdData)
        com.sysabex.turacsdk.Contents.CrowdedData.addCrowdedData(crowdData, object : ResponseCallback {
            override fun onSuccess(response: Boolean) {
                if (response) {
                    callback.onSuccess(response)
                } else {
                    // A false success is reported as a failure carrying this message.
                    callback.onFailure(Throwable("addCrowdedDataComponent onSuccess: Data not added"))
                }
            }

            override fun onFailure(t: Throwable) {
                callback.onFailure(t)
            }
        })
    }
}
