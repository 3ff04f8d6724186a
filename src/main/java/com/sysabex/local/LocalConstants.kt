/*
 * Loads the native constants2 library on first access to the object and exposes getRoomDBPass, a
 * native getter whose String result may be null.
 */
package com.sysabex.local

object LocalConstants {

    init {
        System.loadLibrary("constants2")
    }

    external fun getRoomDBPass(): String?
}
