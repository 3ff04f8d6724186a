package com.ralvetro.android.onlineislem.widget.network

import okhttp3.Interceptor
import okhttp3.Response

/** Sends the widget's stored cookies (its session) with each widget request. */
class WidgetRequestInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val cookies = WidgetService.helper.getWidgetCookiesAsString()
        val request = if (cookies.isEmpty()) chain.request()
        else chain.request().newBuilder().header("Cookie", cookies).build()
        return chain.proceed(request)
    }
}
