/*
 * Login reply with a required token; log type defaults to "error" when omitted.
 */
package com.sysabex.cpandroidsdk.data.model.login

import com.squareup.moshi.Json

data class LoginResponse(
    @Json(name = "token") val token: String,
    @Json(name = "log_type") val logType: String = "ERROR".lowercase()
)
