/*
 * Creates one NFaceVerificationClient lazily, behind a double-checked lock on NFV's class object.
 * deinitialize cancels and closes that client and clears it, so the next getInstance call builds a
 * fresh one.
 */
package com.sysabex.tneuro.util

import com.pelnenor.face.verification.client.NFaceVerificationClient

object NFV {
    private var instance: NFaceVerificationClient? = null

    fun getInstance(): NFaceVerificationClient? {
        if (instance == null) {
            synchronized(NFV::class.java) {
                if (instance == null) {
                    instance = NFaceVerificationClient(1)
                }
            }
        }
        return instance
    }

    fun deinitialize() {
        instance?.cancel()
        instance?.close()
        instance = null
    }
}
