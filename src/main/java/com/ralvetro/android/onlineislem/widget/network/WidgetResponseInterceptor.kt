package com.ralvetro.android.onlineislem.widget.network

import okhttp3.Interceptor
import okhttp3.Response

/** Stores each cookie a widget response sets, so the next widget request carries the session. */
class WidgetResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        response.headers("Set-Cookie").forEach { WidgetService.helper.addWidgetCookieString(it) }
        return response
    }
}
