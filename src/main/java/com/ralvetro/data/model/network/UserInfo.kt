/*
 * Holds client and device details and turns them into a map of HTTP header names to values. The
 * map is rebuilt on each read of headers and mixes the constructor fields with two global sources
 * read at that moment: the current language preference and the stored cookies. Because of this,
 * language or session changes show up on the next read without building a new instance.
 */
package com.ralvetro.data.model.network

import com.ralvetro.data.network.NetworkUtil
import com.sysabex.local.pref.PrefVariables

data class UserInfo(val userAgent: String,
                    val appVersion: String,
                    val osVersion: String,
                    val appConnection: String,
                    val carrier: String,
                    val uniqueId: String,
                    val v3: String
) {

    /**
     * A fresh mutable map is built on every access, so callers never share or alter one another's
     * header set.
     */
    val headers: Map<String, String>
        get() {
            val headers = mutableMapOf<String, String>()
            // The user agent is extended with two tokens. For example, userAgent "agent-x",
            // uniqueId "abc" and appVersion "4.2" give "agent-x Unique=abc " followed by the app
            // token key and "=4.2".
            headers[USER_AGENT_KEY] = "$userAgent $UNIQUE_KEY=$uniqueId $TCELL_APP_ANDROID=$appVersion"
            headers[APP_CHANNEL_TYPE_KEY] = APP_CHANNEL_TYPE
            headers[APP_VERSION_KEY] = appVersion
            headers[OS_VERSION_KEY] = osVersion
            headers[APP_CONNECTION_KEY] = appConnection
            headers[LANGUAGE_PREFIX_KEY] = PrefVariables.currentLanguage.code
            headers[CARRIER_KEY] = carrier
            headers[V3_KEY] = v3
            // The session header is added only when a "redis.sessionId" cookie exists; otherwise
            // the key is left out entirely rather than sent empty.
            NetworkUtil.cookies["redis.sessionId"]?.let { headers[USER_REDIS_SESSION_ID_KEY] = it }


            return headers
        }

    companion object {

        const val USER_AGENT_KEY = "User-Agent"
        const val UNIQUE_KEY = "Unique"
        const val TCELL_APP_ANDROID = "TcellAppAndroid"
        const val APP_CHANNEL_TYPE_KEY = "App-Channel-Type"
        const val APP_CHANNEL_TYPE = "android"
        const val APP_VERSION_KEY = "App-Version"
        const val OS_VERSION_KEY = "Os-Version"
        const val APP_CONNECTION_KEY = "App-Connection"
        const val LANGUAGE_PREFIX_KEY = "Language-Prefix"
        const val CARRIER_KEY = "Carrier"
        const val USER_REDIS_SESSION_ID_KEY = "User-Redis-SessionId"
        const val V3_KEY = "v3"
    }
}
