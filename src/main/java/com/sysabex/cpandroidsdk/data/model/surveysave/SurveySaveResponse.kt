/*
 * Models the survey-save reply JSON, whose msg field is nullable.
 */
package com.sysabex.cpandroidsdk.data.model.surveysave

import com.squareup.moshi.Json

data class SurveySaveResponse(
    @Json(name = "msg")
    val msg: String?
)
