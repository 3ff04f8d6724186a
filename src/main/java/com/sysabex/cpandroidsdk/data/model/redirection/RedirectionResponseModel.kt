/*
 * Moshi reads a redirection reply into a nullable deeplink and token, and a delay that becomes 0
 * when the JSON omits it.
 */
package com.sysabex.cpandroidsdk.data.model.redirection

import com.squareup.moshi.Json

data class RedirectionResponseModel(
    @Json(name = "deeplink")
    val deeplink: String?,
    @Json(name = "delay")
    val delay: Long = 0L,
    @Json(name = "token")
    val token: String?
)
