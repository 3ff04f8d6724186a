package com.mirovia

/**
 * value is the method name that OkHttp is given.
 */
enum class HttpMethod(val value: String) {
    GET("GET"), POST("POST")
}
