/*
 * Joins a copy of the network cookie map into a key=value; string, e.g. a=1;b=2;, in HashMap
 * order.
 */
package com.ralvetro.data.util

import com.ralvetro.data.network.NetworkUtil

object CookieUtil {

    val cookiesAsString: String
        get() {
            val stringBuilder = StringBuilder()
            for ((key, value) in HashMap(NetworkUtil.cookies)) {
                stringBuilder.append("$key=$value;")
            }
            return stringBuilder.toString()
        }

}
