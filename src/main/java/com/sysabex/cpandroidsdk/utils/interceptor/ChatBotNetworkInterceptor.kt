/*
 * Logs each HTTP exchange that passes through an OkHttp chain. Request URL, method, headers and
 * body, plus response status, headers and body, are formatted into two strings for an optional
 * callback. The response body is read fully into memory, so a rebuilt copy with the same content
 * type is returned.
 */
package com.sysabex.cpandroidsdk.utils.interceptor

import androidx.compose.runtime.internal.StabilityInferred
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

@StabilityInferred(parameters = 1)
class ChatBotNetworkInterceptor(
    private val callback: ((String?, String?) -> Unit)?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBody = request.body
        // The body is copied into a buffer and decoded as UTF-8, and a missing body logs as empty.
        val requestBodyString = if (requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            buffer.readUtf8()
        } else {
            ""
        }
        val requestLogMessage =
            "URL: ${request.url}\nMethod: ${request.method}\nHeaders: ${request.headers}\nBody: $requestBodyString"

        val response = chain.proceed(request)
        // string() reads the whole body into memory and closes it.
        val responseBodyString = response.body?.string() ?: ""
        val responseLogMessage =
            "Status: ${response.code}\nHeaders: ${response.headers}\nBody: $responseBodyString"

        callback?.invoke(requestLogMessage, responseLogMessage)

        // The original body has been consumed, so it is rebuilt from the read string
        val newResponseBody = responseBodyString.toResponseBody(response.body?.contentType())
        return response.newBuilder().body(newResponseBody).build()
    }
}
