/*
 * Reads every Set-Cookie header of each response and keeps it in two places: the session name and
 * value go into NetworkUtil.cookies, and the full cookie string is set in the WebView
 * CookieManager for NetworkConstants.HOST. The response itself is returned untouched.
 * CookieManager failures are passed to FCrashlytics.doNothing and swallowed, so a cookie store
 * error never fails the request.
 */
package com.ralvetro.data.network.interceptor

import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.CookieSyncManager

import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.data.network.NetworkConstants
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Loads cookies from network responses
 */
class ReceivedCookiesInterceptor @Inject constructor() : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())

        if (!originalResponse.headers("Set-Cookie").isEmpty()) {
            for (cookie in originalResponse.headers("Set-Cookie")) {
                // Only the cookie name is logged, never its value.
                TLogger.d("Set-Cookie : ${cookie.substringBefore("=")}")
                addCookieString(cookie)
            }
        }
        return originalResponse
    }

    private fun addCookieString(cookie: String) {
        // The map is updated before the CookieManager call, so it keeps the value even if that
        // call throws.
        formatAndAddtoCookies(cookie)

        try {
            CookieManager.getInstance().apply {
                setAcceptCookie(true)
                acceptCookie()
                setCookie(NetworkConstants.HOST, cookie)
                // Persists the cookie with flush on Lollipop MR1 and later, and with
                // CookieSyncManager.sync before that.
                if (AndroidUtils.isAtLeastLollipopMR1()) flush() else CookieSyncManager.getInstance().sync()
            }
        } catch (e: Exception) {
            FCrashlytics.doNothing("ReceivedCookiesInterceptor.addCookieString()", e)
        }
    }

    /**
     * Stores the session cookie's name and value in NetworkUtil.cookies
     */
    private fun formatAndAddtoCookies(cookie: String) {
        val pairs = cookie.split(";".toRegex())

        var firstPair: List<String> = emptyList()
        if (cookie.contains("CSI_TcellSession")) {
             // Splits at the first = only, so CSI_TcellSession=ab=c; Path=/ stores name
             // CSI_TcellSession with value ab=c.
             firstPair = pairs.firstOrNull { it.contains("CSI_TcellSession") }?.
             split("=".toRegex(), 2) ?: emptyList()
        } else if (cookie.contains("redis.sessionId")) {
            firstPair = pairs.firstOrNull { it.contains("redis.sessionId") }?.
            split("=".toRegex()) ?: emptyList()

        } else {
            // Uses the leading name=value pair, so lang=tr; Path=/ stores lang mapped to tr.
            firstPair = pairs.firstOrNull()?.split("=".toRegex()) ?: emptyList()

        }
        // Outside the CSI_TcellSession cookie, a value containing "=" splits into more than two
        // parts and is skipped, as are empty names or values.
        if (firstPair.size == 2 && !TextUtils.isEmpty(firstPair[0]) && !TextUtils.isEmpty(firstPair[1])) {
            NetworkUtil.cookies[firstPair[0]] = firstPair[1]
        }
    }

}
