/*
 * Copies every entry of the injected UserInfo headers onto each outgoing request, passing each
 * value through `normalizedValue` first.
 */
package com.ralvetro.data.network.interceptor

import com.ralvetro.core.extension.normalizedValue
import com.ralvetro.data.model.network.UserInfo
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class UserAgentInterceptor @Inject constructor(
    private val userInfo: UserInfo
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // `header` replaces any existing header with the same name rather than adding a duplicate.
        userInfo.headers.forEach { (key, value) ->
            builder.header(key, value.normalizedValue())
        }

        return chain.proceed(builder.build())
    }
}
