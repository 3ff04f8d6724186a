package com.ralvetro.data.network.config

/**
 * Which of the three OkHttp timeouts a value is for.
 */
enum class ConnectType {
    CONNECT,
    READ,
    WRITE
}
