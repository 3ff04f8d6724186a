/*
 * Bundles an optional session token with a batch of log entries for JSON.
 */
package com.sysabex.cpandroidsdk.data.model.log

import com.squareup.moshi.Json

data class ChatbotLogRequest(
    @Json(name = "session_token") val sessionToken: String?,
    @Json(name = "logs") val logs: List<ChatbotLogModel>?,
)
