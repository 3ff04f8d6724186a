/*
 * Maps the optional JSON msg field of a response; it defaults to null.
 */
package com.sysabex.cpandroidsdk.data.model.log

import com.squareup.moshi.Json

data class LogResponse(
    @Json(name = "msg") val msg: String? = null,
)
