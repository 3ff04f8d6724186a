/*
 * Adds CookieUtil's cookie string as a Cookie header on each outgoing request.
 */
package com.ralvetro.data.network.interceptor

import com.ralvetro.data.util.CookieUtil

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds stored cookies into request header for network requests
 */
class AddCookiesInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a Cookie header already on the request is
        // kept alongside this one.
        builder.addHeader("Cookie", CookieUtil.cookiesAsString)
        return chain.proceed(builder.build())
    }
}
