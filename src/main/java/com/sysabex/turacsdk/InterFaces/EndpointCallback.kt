package com.sysabex.turacsdk.InterFaces

import com.sysabex.turacsdk.Data.Model.Endpoint.Endpoint

interface EndpointCallback {
    fun onSuccess(endpointList: List<Endpoint>)
    fun onFailure(t: Throwable)
}
