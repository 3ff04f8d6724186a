package com.sysabex.turacsdk.InterFaces

/**
 * Result of an SDK call: onSuccess with the boolean the service reported, or onFailure.
 */
interface ResponseCallback {
    fun onSuccess(state: Boolean)
    fun onFailure(t: Throwable)
}
