/*
 * Tracks an attempt count against a limit that callers may change later.
 */
package com.sysabex.tourist.main.util

class Retry(tryLimit: Int) {
    var count = 0
        private set

    var limit = tryLimit
        private set

    fun increase() {
        // Does not check the limit.
        count++
    }

    fun updateTryLimit(newTryLimit: Int) {
        limit = newTryLimit
    }
}
