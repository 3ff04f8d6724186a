/*
 * Process-wide mutable session settings shared across the SDK; ids start null, logging at ERROR,
 * debug off.
 */
package com.sysabex.cpandroidsdk.utils

import com.sysabex.cpandroidsdk.data.model.log.ChatbotLogLevel

internal object Constants {
    var CURRENT_ACCESS_TOKEN: String? = null
    var CURRENT_CHANNEL_ID: String? = null
    var CURRENT_DEVICE_ID: String? = null
    var CURRENT_LOG_LEVEL = ChatbotLogLevel.ERROR
    var CURRENT_DEBUG_MODE = false
}
