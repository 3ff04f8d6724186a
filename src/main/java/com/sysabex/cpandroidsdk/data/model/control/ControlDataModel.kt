/*
 * Moshi data classes with generated adapters describe a control screen payload: a titled list of
 * controls, plus a footer, each of which may carry a button of the same shape. Every field is
 * nullable and defaults to null, so JSON with missing keys still parses.
 */
package com.sysabex.cpandroidsdk.data.model.control

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ControlDataModel(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "initial_item_count") val initialItemCount: Int? = null,
    @Json(name = "controlList") val controlList: List<Control>? = null,
    @Json(name = "extend_button_text") val extendButtonText: String? = null,
    @Json(name = "footer") val footer: Footer? = null
) {
    @JsonClass(generateAdapter = true)
    data class Button(
        @Json(name = "title") val title: String? = null,
        @Json(name = "payload") val payload: String? = null,
        @Json(name = "deeplink_url") val deeplinkUrl: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Control(
        @Json(name = "title") val title: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "status_icon") val statusIcon: String? = null,
        @Json(name = "button") val button: Button? = null
    )

    @JsonClass(generateAdapter = true)
    data class Footer(
        @Json(name = "description") val description: String? = null,
        @Json(name = "button") val button: Button? = null
    )
}
