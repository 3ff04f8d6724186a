package com.sysabex.local.pref

interface Pref {

    fun <T> get(key: String): T

    /**
     * The result is nullable even though a default is given.
     */
    fun <T> get(key: String, defaultValue: T): T?

    fun <T> put(key: String, value: T)

    fun delete(key: String)

    /**
     * Suspending forms of the calls above, to use from coroutines.
     */
    suspend fun <T> getSuspend(key: String): T
    suspend fun <T> getSuspend(key: String, defaultValue: T): T?
    suspend fun <T> putSuspend(key: String, value: T)
    suspend fun deleteSuspend(key: String)
}
