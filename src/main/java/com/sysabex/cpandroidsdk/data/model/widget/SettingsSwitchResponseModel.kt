/*
 * Moshi model of a settings block whose items can carry a switch state, a button and on/off
 * actions. Each item keeps the raw status string and derives a nullable Boolean from it.
 */
package com.sysabex.cpandroidsdk.data.model.widget

import com.squareup.moshi.Json

data class SettingsSwitchResponseModel(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "settingsList") val settingsList: List<SettingsItem>?
) {
    /**
     * The JSON key "status" lands in statusString so that the name status stays free for the
     * derived Boolean; for example, "TRUE" gives true and "yes" gives null.
     */
    data class SettingsItem(
        @Json(name = "title") val title: String?,
        @Json(name = "type") val type: String?,
        @Json(name = "status") val statusString: String?,
        @Json(name = "text") val text: String?,
        @Json(name = "textFalse") val textFalse: String?,
        @Json(name = "textTrue") val textTrue: String?,
        @Json(name = "button") val button: Button?,
        @Json(name = "action") val action: Action?
    ) {
        // Case-insensitive "true"/"false"; anything else maps to null
        val status: Boolean?
            get() = when (statusString?.lowercase()) {
                "true" -> true
                "false" -> false
                else -> null
            }
    }

    data class Button(
        @Json(name = "label") val label: String?,
        @Json(name = "press") val press: ActionPayload?
    )

    data class Action(
        @Json(name = "on") val on: ActionPayload?,
        @Json(name = "off") val off: ActionPayload?
    )

    /**
     * Button.press, Action.on and Action.off all share this payload-plus-title shape.
     */
    data class ActionPayload(
        @Json(name = "payload") val payload: String?,
        @Json(name = "title") val title: String?
    )
}
