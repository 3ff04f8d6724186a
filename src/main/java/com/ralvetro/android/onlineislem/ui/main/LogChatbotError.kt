package com.ralvetro.android.onlineislem.ui.main

import com.sysabex.analytics.FCrashlytics

/**
 * Chatbot SDK error logging callback used by MainActivity's chatbot setup.
 */
internal object LogChatbotError : (String?, Int?) -> Unit {
    /**
     * Either argument may be null; string interpolation then prints "null" in the log line.
     */
    override fun invoke(event: String?, errorCode: Int?) {
        FCrashlytics.logIt("Android ChatbotSdk Error: $event error code: $errorCode")
    }
}
