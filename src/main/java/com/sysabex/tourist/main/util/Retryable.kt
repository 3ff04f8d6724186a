/*
 * Lets an implementer count retries in its Retry store and react when the limit is reached.
 */
package com.sysabex.tourist.main.util

interface Retryable {

    val retryStore: Retry

    val retryCount
        get() = retryStore.count

    val retryLimit
        get() = retryStore.limit

    fun onRetryLimitReached()

    fun increaseTryCount() {
        // With limit 3, counts 0 to 2 increment; at 3 the callback fires and the count stays 3.
        if (retryCount >= retryLimit) {
            onRetryLimitReached()
            return
        }
        retryStore.increase()
    }
}
