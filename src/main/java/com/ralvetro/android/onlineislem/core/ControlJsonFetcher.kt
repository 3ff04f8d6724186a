package com.ralvetro.android.onlineislem.core

import com.ralvetro.data.network.NetworkConfig
import com.ralvetro.data.network.NetworkResult
import com.ralvetro.data.network.response.GetControlJsonResponse

/**
 * Wraps the control.json request so callers need only the application instance.
 */
internal object ControlJsonFetcher {
    /**
     * Fetches the control.json through the application's service.
     *
     * @param  application -> instance of [HesabimApplication]
     * @return the result of the request
     */
    suspend fun fetch(application: HesabimApplication): NetworkResult<GetControlJsonResponse> {
        // The URL is read from NetworkConfig on each call, so config changes apply to the next
        // fetch.
        return application.hesabimService.getControlJson(NetworkConfig.controlJsonUrl())
    }
}
