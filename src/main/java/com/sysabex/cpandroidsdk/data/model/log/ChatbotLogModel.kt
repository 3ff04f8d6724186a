package com.sysabex.cpandroidsdk.data.model.log

import android.os.Build
import com.squareup.moshi.Json
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class ChatbotLogModel(
    @Json(name = "message") val message: ChatbotLogMessageModel,
    @Json(name = "log_level") val logLevel: ChatbotLogLevel,
    @Json(name = "channel_id") val channelId: String?,
    @Json(name = "device_id") val deviceId: String?,
    @Json(name = "conversation_id") val conversationId: String,
    @Json(name = "timestamp") val timestamp: String = synchronized(dateFormatter) { dateFormatter.format(Date()) },
    @Json(name = "platform") val platform: String = PLATFORM_NAME,
    @Json(name = "os_version") val osVersion: String = "${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})",
    @Json(name = "sdk_version") val sdkVersion: String?,
    @Json(name = "network_status") val networkStatus: String? = null,
    @Json(name = "vpn_status") val vpnStatus: Boolean = false,
) {
    companion object {
        private const val PLATFORM_NAME = "Android"
        /**
         * SimpleDateFormat is not thread-safe, and this instance is shared by every log built with
         * the default timestamp, so it is used under its own lock. It formats in UTC with a literal
         * Z, e.g. 2024-01-05T09:03:07.120Z style with milliseconds.
         */
        private val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
    }

}
