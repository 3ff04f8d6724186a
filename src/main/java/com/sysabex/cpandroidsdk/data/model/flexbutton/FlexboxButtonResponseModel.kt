/*
 * Describes a flex button parsed from JSON by Moshi, including its colours and its icon sources.
 */
package com.sysabex.cpandroidsdk.data.model.flexbutton

import com.squareup.moshi.Json
import com.sysabex.cpandroidsdk.data.model.initconfig.Template

/**
 * Every field is nullable, so a missing key becomes null; the border colour reuses
 * Template.GradientColor, while the other colours stay plain strings.
 */
internal data class FlexboxButtonResponseModel(
    @Json(name = "payload")
    val payload: String?,

    @Json(name = "title")
    val title: String?,

    @Json(name = "border_color")
    val borderColor: Template.GradientColor?,

    @Json(name = "title_color")
    val titleColor: String?,

    @Json(name = "is_title_bold")
    val isTitleBold: Boolean?,

    @Json(name = "background_color")
    val backgroundColor: String?,

    @Json(name = "icon_image_url")
    val iconImageUrl: String?,

    @Json(name = "icon_lottie_url")
    val iconLottieUrl: String?,
)
