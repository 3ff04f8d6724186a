package com.ralvetro.data.network

/**
 * The encrypted database's passphrase, held by the native library "constants" (not in the first
 * commit). On a JVM without it the library does not load, so no passphrase is made.
 */
object NetworkConfig {
    init {
        System.loadLibrary("constants")
    }

    private external fun getRoomDbPass(): String

    val ROOM_DB_PASS: String
        get() = getRoomDbPass()
}
