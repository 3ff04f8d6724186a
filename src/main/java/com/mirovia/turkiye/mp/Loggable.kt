package com.mirovia.turkiye.mp

import com.mirovia.turkiye.MasterPass

@Suppress("WeakerAccess")
internal object Loggable {
    /**
     * Every log line goes to the MasterPass.logs listener when one is set; with no listener it is
     * dropped.
     */
    fun pushLog(log: String) {
        // The verbose flag is read but does not gate forwarding to the log listener
        if (MasterPass.logVerbose == true) {
        }
        MasterPass.logs?.invoke(log)
    }
}
