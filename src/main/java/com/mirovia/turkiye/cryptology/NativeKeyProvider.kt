/*
 * Declares two string getters implemented in native code. native-lib is loaded when the class is
 * initialized, before either getter can run.
 */
package com.mirovia.turkiye.cryptology

class NativeKeyProvider {
    external fun getPubKey(): String
    external fun getPriKey(): String

    companion object {

        init {
            System.loadLibrary("native-lib")
        }
    }
}
