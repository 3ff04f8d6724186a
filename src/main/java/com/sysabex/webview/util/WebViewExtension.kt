/*
 * Appends the User-Agent header from userInfo to the WebView's user agent, unless the current
 * string already contains userInfo.userAgent.
 */
package com.sysabex.webview.util

import android.webkit.WebView
import com.ralvetro.data.model.network.UserInfo

fun WebView.setUserAgent(userInfo: UserInfo) {
    val currentUserAgent = settings.userAgentString
    userInfo.let { userInfo ->
        if (!currentUserAgent.contains(userInfo.userAgent)){
            val newUserAgent = settings.userAgentString + "; " + userInfo.headers["User-Agent"]
            settings.userAgentString = newUserAgent
        }
    }

}
