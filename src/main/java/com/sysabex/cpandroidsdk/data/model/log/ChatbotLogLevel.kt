package com.sysabex.cpandroidsdk.data.model.log

import com.squareup.moshi.Json

/**
 * Log Level
 */
enum class ChatbotLogLevel {
    /*Debug log level*/
    @Json(name = "debug")
    DEBUG,

    /*Info log level*/
    @Json(name = "info")
    INFO,

    /*Warning log level*/
    @Json(name = "warning")
    WARNING,

    /*Error log level*/
    @Json(name = "error")
    ERROR,
}
