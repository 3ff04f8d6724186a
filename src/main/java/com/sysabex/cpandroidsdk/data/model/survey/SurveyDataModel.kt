/*
 * Holds survey settings that Moshi maps from snake_case JSON keys, plus two mutable fields for the
 * user's answer. The star bounds and the message character limit arrive as nullable strings, so
 * callers must parse them before any numeric use.
 */
package com.sysabex.cpandroidsdk.data.model.survey

import com.squareup.moshi.Json
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

/**
 * selectedStarCount defaults to null, but writedText has no default and must be passed at
 * construction. The send button background reuses Template.Button, so its shape follows that
 * class.
 */
data class SurveyDataModel(
    @Json(name = "survey_max_star") val surveyMaxStar: String?,
    @Json(name = "survey_message_char_limit") val surveyMessageCharLimit: String?,
    @Json(name = "survey_message_placeholder") val surveyMessagePlaceholder: String?,
    @Json(name = "survey_min_star") val surveyMinStar: String?,
    @Json(name = "survey_positive_button_title") val surveyPositiveButtonText: String?,
    @Json(name = "survey_positive_button_payload") val surveyPositiveButtonPayload: String?,
    @Json(name = "survey_negative_button_title") val surveyNegativeButtonText: String?,
    @Json(name = "survey_negative_button_payload") val surveyNegativeButtonPayload: String?,
    @Json(name = "survey_send_button") val surveySendButton: String?,
    @Json(name = "survey_title") val surveyTitle: String?,
    @Json(name = "survey_send_button_color") val surveySendButtonColor: String?,
    @Json(name = "survey_send_button_stroke_color") val surveySendButtonStroke: String?,
    @Json(name = "survey_send_button_background") val surveySendButtonBackground: Template.Button?,
    var selectedStarCount : Float? = null,
    var writedText : String?,
)
