/*
 * Key-value preference contract, typed by the caller, with blocking and suspending forms of get,
 * put and delete.
 */
package com.sysabex.local.pref

interface Pref {

    fun <T> get(key: String): T?

    fun <T> get(key: String, default: T): T

    fun <T> put(key: String, value: T?)

    fun delete(key: String)

    suspend fun <T> getSuspend(key: String): T?
    suspend fun <T> getSuspend(key: String, default: T): T
    suspend fun <T> putSuspend(key: String, value: T)
    suspend fun deleteSuspend(key: String)
}
