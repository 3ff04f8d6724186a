/*
 * One progress card parsed by Moshi; every field is nullable, including the snake_case delay in
 * milliseconds.
 */
package com.sysabex.cpandroidsdk.data.model.widget

import com.squareup.moshi.Json

data class ProgressCardResponseModel(
    @Json(name = "text") val text: String?,
    @Json(name = "imageUrl") val imageUrl: String?,
    @Json(name = "request_delay_ms") val requestDelayMs: Int?
)
