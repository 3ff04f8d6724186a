package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi JSON model for the template part of the init config; every field is nullable and defaults
 * to null, so a payload missing "header" or "screen" still parses.
 */
@Immutable
data class Template(
    @Json(name = "header") val header: Header?  = null,
    @Json(name = "screen") val screen: Screen? = null
    ) {
    data class Stars(
        @Json(name = "intent") val intent: Intent?,
        @Json(name = "popup") val popup: Popup?) {
        data class Popup(
            @Json(name = "checked") val checked: Checked?,
            @Json(name = "unchecked") val unchecked: Unchecked?) {
            data class Checked(
                @Json(name = "background_color") val backgroundColor: Any?,
                @Json(name = "border") val border: Any?,
                @Json(name = "icon_url") val iconUrl: String?,
                @Json(name = "text_color") val textColor: String?)
            data class Unchecked(
                @Json(name = "background_color") val backgroundColor: Any?,
                @Json(name = "border") val border: Any?,
                @Json(name = "icon_url") val iconUrl: String?,
                @Json(name = "text_color") val textColor: String?) {
            }
        }
        data class Intent(
            @Json(name = "checked") val checked: Checked?,
            @Json(name = "unchecked") val unchecked: Unchecked?) {
            data class Checked(
                @Json(name = "background_color") val backgroundColor: Any?,
                @Json(name = "border") val border: Any?,
                @Json(name = "icon_url") val iconUrl: String?,
                @Json(name = "text_color") val textColor: String?)
            data class Unchecked(
                @Json(name = "background_color") val backgroundColor: Any?,
                @Json(name = "border") val border: Any?,
                @Json(name = "icon_url") val iconUrl: String?,
                @Json(name = "text_color") val textColor: String?)
        }
    }
    /**
     * Generated adapter; all four parts may be absent and fall back to null.
     */
    @JsonClass(generateAdapter = true)
    data class StatusDisplayAndApprove(
        @Json(name = "header") val header: Header?  = null,
        @Json(name = "description") val description: Description?  = null,
        @Json(name = "button") val button: Button?  = null,
        @Json(name = "status") val status: Status?  = null)
    @Immutable
    @JsonClass(generateAdapter = true)
    data class OnHoldAndReject(
        @Json(name = "description") val description: Description?  = null,
        @Json(name = "header") val header: Header?  = null)
}
