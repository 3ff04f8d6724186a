/*
 * Holds one Moshi-serialized log message: a key, its short text and optional detail.
 */
package com.sysabex.cpandroidsdk.data.model.log

import com.squareup.moshi.Json

data class ChatbotLogMessageModel(
    @Json(name = "key") val key: ChatbotLogKey,
    @Json(name = "short_message") val shortMessage: String,
    @Json(name = "detailed_message") val detailedMessage: String?,
) {
    /**
     * Copies the short text from key.shortMessage.
     */
    constructor(key: ChatbotLogKey, detailedMessage: String? = null) : this(key, key.shortMessage, detailedMessage)
}
