/*
 * Fetches the endpoint list asynchronously through ApiClient and reports one outcome per request
 * to an EndpointCallback. A successful, non-empty body reaches onSuccess. HTTP error statuses,
 * null or empty bodies, and transport failures all go to onFailure as a Throwable that carries
 * only a message.
 */
package com.sysabex.turacsdk.Contents

import com.sysabex.turacsdk.Data.Api.ApiClient
import com.sysabex.turacsdk.Data.Model.Endpoint.Endpoint
import com.sysabex.turacsdk.InterFaces.EndpointCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Endpoints {

    fun getAllEndpoints(callback: EndpointCallback) {
        val call = ApiClient.getAllEndpoints()
        call.enqueue(object : Callback<List<Endpoint>> {
            override fun onResponse(call: Call<List<Endpoint>>, response: Response<List<Endpoint>>) {
                if (response.isSuccessful) {
                    val endpoints: List<Endpoint>? = response.body()
                    // Empty lists count as failure too, so onSuccess never receives zero
                    // endpoints.
                    if (endpoints != null && endpoints.isNotEmpty()) {
                        callback.onSuccess(endpoints)
                    } else {
                        handleFailure(callback, "Endpoint List empty or null")
                    }
                } else {
                    handleFailure(callback, "Response not successful")
                }
            }

            override fun onFailure(call: Call<List<Endpoint>>, t: Throwable) {
                // Only the throwable's message is forwarded, and a null message becomes "Unknown
                // error".
                handleFailure(callback, t.message ?: "Unknown error")
            }
        })
    }

    /**
     * Wraps the text in a new Throwable, so callers get neither the HTTP status nor the original
     * cause.
     */
    private fun handleFailure(callback: EndpointCallback, errorMessage: String) {
        callback.onFailure(Throwable(errorMessage))
    }
}
