/*
 * Collects the control.json request results. A Success posts its response to the shared
 * ControlJsonState live data, an Error posts its error, and any other result kind is dropped
 * without logging.
 */
package com.ralvetro.android.onlineislem.core

import androidx.lifecycle.MutableLiveData
import com.ralvetro.data.network.NetworkResult
import com.ralvetro.data.network.response.GetControlJsonResponse
import kotlinx.coroutines.flow.FlowCollector
import shared.ControlJsonState
import util.Logger

internal object ControlJsonCollector : FlowCollector<NetworkResult<GetControlJsonResponse>> {
    /**
     * Logs the control.json result and posts its data or error to [ControlJsonState].
     *
     * @param  value -> instance of [NetworkResult<GetControlJsonResponse>]
     */
    override suspend fun emit(value: NetworkResult<GetControlJsonResponse>) {
        if (value is NetworkResult.Success) {
            Logger.log("control.json - success")
            (ControlJsonState.controlJson() as MutableLiveData<GetControlJsonResponse>).postValue(value.data)
        } else if (value is NetworkResult.Error) {
            Logger.log("control.json - fail ${value.error}")
            // postValue works off the main thread, but if several values are posted quickly,
            // observers see only the last one.
            ControlJsonState.controlJsonError().postValue(value.error)
        }
    }
}
