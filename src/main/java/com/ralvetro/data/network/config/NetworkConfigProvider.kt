package com.ralvetro.data.network.config

/**
 * Network timeouts, in seconds.
 */
interface NetworkConfigProvider {
    val connectTimeout: Long
    val readTimeout: Long
    val writeTimeout: Long
}
