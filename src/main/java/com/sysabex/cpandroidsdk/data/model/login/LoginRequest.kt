/*
 * Moshi request body for a login call, bundling channel, customer number, session id, free-form
 * parameters, language and SDK version.
 */
package com.sysabex.cpandroidsdk.data.model.login

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so callers set only what they have.
 */
data class LoginRequest(
    @Json(name="channelId") val channelId: String? = null,
    @Json(name="customer_no") val customerNo: String? = null,
    @Json(name="session_id") val sessionId: String? = null,
    @Json(name="param_list") val paramList: Map<String, Any>? = null,
    @Json(name="conversationLanguage") val conversationLanguage: String? = null,
    @Json(name="sdk_version") val sdkVersion: String? = null
)
