/*
 * Moshi-mapped request body that carries a message type and optional text.
 */
package com.sysabex.cpandroidsdk.data.model.sendmessage

import com.squareup.moshi.Json

data class SendMessageRequest(
    @Json(name = "type") val type: String,
    @Json(name = "text") val text: String?
)
