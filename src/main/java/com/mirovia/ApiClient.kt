/*
 * Sends every MasterPass API call through one shared OkHttp client. sendRequest joins
 * MasterPass.baseUrl with the endpoint path, appends query parameters, and sets the method, JSON
 * body and headers. It then enqueues the call with a ResponseCallback that wraps the caller's
 * ErrorCallback. The companion's correlationId is shared with ResponseCallback: replies write it,
 * and sendRequest reads it for the two correlated endpoint types, so such a request must go out
 * only after the reply it follows has been handled.
 */
package com.mirovia

import com.mirovia.turkiye.MasterPass
import com.mirovia.turkiye.mp.Loggable
import okhttp3.CertificatePinner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import java.net.URI
import java.util.concurrent.TimeUnit

/**
 * Builds and sends OkHttp requests to the MasterPass endpoints. Results are delivered
 * asynchronously through ResponseCallback.
 */
class ApiClient {

    companion object {

        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()

        /**
         * Cleared at the start of every response and refilled from 200 and 202 replies by
         * ResponseCallback; while null, no correlation header is sent.
         */
        var correlationId: String? = null

    }

    fun sendRequest(requestType: ApiEndpoint, params: HashMap<String, String>?, body: String?, callback: ErrorCallback) {

        var fullUrl = MasterPass.baseUrl + requestType.endpoint.path

        // Checked before query parameters are appended, so only the base URL and endpoint path
        // decide this flag.
        val verifyRequest = fullUrl.contains("verify", true)

        Loggable.pushLog("HTTP Method: ${requestType.method}")

        // Each pass rebuilds the URI and appends key=value after any existing query with &; e.g.
        // a=1 then b=2 gives ?a=1&b=2. HashMap iteration order is unspecified, so parameter order
        // may vary.
        params?.forEach { (key, value) ->
            var query = "$key=$value"
            URI(fullUrl).apply {
                this.query?.let { query = "$it&$key=$value" }
                fullUrl = URI(scheme, authority, path, query, fragment).toString()
            }
        }

        Loggable.pushLog("URL: $fullUrl")

        val request = Request.Builder().apply {
            url(fullUrl)
            when (requestType.method) {
                // GET never carries a body. Other methods get a JSON body only when body is
                // non-null; otherwise method() is not called and the builder keeps its default.
                HttpMethod.GET ->
                    method(requestType.method.value, null)
                else ->
                    if (body != null) method(
                        requestType.method.value,
                        body.toRequestBody(JSON_MEDIA_TYPE)
                    )
            }
            // Endpoint headers whose value is null are skipped.
            requestType.headers.forEach { (t, u) ->
                if (u != null) addHeader(t, u)
            }
            // Follow-up steps of a flow reuse the correlation id of the previous response
            if (correlationId != null
                && (requestType == ApiEndpoint.CORRELATED_FOLLOW_UP || requestType == ApiEndpoint.CORRELATED_VALIDATION)
            ) addHeader("x-correlation-id", correlationId.toString())
            addHeader("Authorization", MasterPass.tokenAuthorization)
        }.build()
        request.headers.toString()
        (httpClient.newCall(request)).also {
            it.toString()
            // Returns at once; the outcome arrives later on an OkHttp thread through
            // ResponseCallback.
            it.enqueue(ResponseCallback(callback, verifyRequest))
        }

    }

    private val httpClient = OkHttpClient.Builder().apply {
        // Full bodies are logged only when logVerbose is exactly true; null or false turns logging
        // off.
        HttpLoggingInterceptor().also { interceptor ->
            if (MasterPass.logVerbose == true) interceptor.level = HttpLoggingInterceptor.Level.BODY
            else interceptor.level = HttpLoggingInterceptor.Level.NONE
            // Connections to hosts matching this pattern succeed only if the server chain holds a
            // key matching one of the three pins. A mismatch fails the call with an IOException,
            // which reaches ResponseCallback.onFailure.
            certificatePinner(CertificatePinner.Builder()
                .add(
                    "*.masterpassturkiye.com",
                    "sha256/Vy5JDkQg2JD+cI+OSrp5rIDRr2TaQyBNDeq2lN7vSKY=",
                    "sha256/hETpgVvaLC0bvcGG3t0cuqiHvr4XyP2MTwCiqhgRWwU=",
                    "sha256/cGuxAXyFXFkWm61cF4HPWX8S0srS9j0aSqN0k4AP+4A="
                )
                .build())
            connectTimeout(20, TimeUnit.SECONDS)
            writeTimeout(20, TimeUnit.SECONDS)
            readTimeout(20, TimeUnit.SECONDS)
            // callTimeout caps the whole call, including connect, write and read, at 20 seconds.
            callTimeout(20, TimeUnit.SECONDS)
            addInterceptor(interceptor)
        }
    }.build()

}
