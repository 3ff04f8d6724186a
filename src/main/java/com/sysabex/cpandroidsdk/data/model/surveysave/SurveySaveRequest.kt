/*
 * Holds a survey answer for JSON serialization; Moshi maps each property to its snake_case key.
 */
package com.sysabex.cpandroidsdk.data.model.surveysave

import com.squareup.moshi.Json

data class SurveySaveRequest(
    @Json(name = "device_type")
    val deviceType: String,
    @Json(name = "message")
    val message: String,
    @Json(name = "selected_value")
    val selectedValue: Int,
    @Json(name = "type")
    val type: String
)
