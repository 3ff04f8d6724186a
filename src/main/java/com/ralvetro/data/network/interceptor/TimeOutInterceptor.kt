/*
 * Lets a single request override the chain's connect, read and write timeouts by sending header
 * values in seconds. Headers that are absent keep the chain's current values. The headers stay on
 * the request that is passed on.
 */
package com.ralvetro.data.network.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class TimeOutInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()

        // A header value that is not a number makes `toLong` throw; a value of "30" becomes 30000
        // milliseconds.
        request.header("CONNECT_TIMEOUT")?.toLong()?.let {
            connectTimeout = getConvertedTimeout(it)
        }

        request.header("READ_TIMEOUT")?.toLong()?.let {
            readTimeout = getConvertedTimeout(it)
        }

        request.header("WRITE_TIMEOUT")?.toLong()?.let {
            writeTimeout = getConvertedTimeout(it)
        }

        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(request)
    }

    /**
     * The code should convert from SECONDS to MILLISECONDS
     */
    private fun getConvertedTimeout(sourceDuration: Long) = TimeUnit.MILLISECONDS.convert(sourceDuration, TimeUnit.SECONDS).toInt()

}
