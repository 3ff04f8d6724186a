/*
 * Splits a cookie string on semicolons and stores each Pasaj session name=value pair with
 * non-empty parts into the shared NetworkUtil.cookies map, overwriting earlier values.
 */
package com.ralvetro.data.network

object PasajCookieUtil {
    fun formatAndAddtoCookies(cookie: String) {
        cookie.split(";").forEach {
            if (it.contains("Pasaj_Session") || it.contains("pasaj.redis.sessionId")) {
                val cookieParts = it.split("=")
                if (cookieParts.size == 2 && cookieParts[0].isNotEmpty() && cookieParts[1].isNotEmpty()) {
                    NetworkUtil.cookies[cookieParts[0]] = cookieParts[1]
                }
            }
        }
    }
}
