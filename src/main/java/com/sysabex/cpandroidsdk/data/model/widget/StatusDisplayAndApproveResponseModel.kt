/*
 * Moshi-mapped model for a widget JSON object that carries a title, description, type, a status
 * label with a variant, an on/off toggle and a button. Every field is nullable, so a missing key
 * becomes null instead of failing the parse. Toggle and button actions share ActionPayload, which
 * is a payload string with a title.
 */
package com.sysabex.cpandroidsdk.data.model.widget

import com.squareup.moshi.Json

data class StatusDisplayAndApproveResponseModel(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "status") val status: Status?,
    @Json(name = "toggle") val toggle: Toggle?,
    @Json(name = "button") val button: Button?
) {
    data class Status(
        @Json(name = "text") val text: String?,
        @Json(name = "variant") val variant: String?
    )

    data class Toggle(
        @Json(name = "status") val status: Boolean?,
        @Json(name = "action") val action: ToggleAction?
    )

    /**
     * Holds one payload for each toggle direction, and either side can be null on its own.
     */
    data class ToggleAction(
        @Json(name = "on") val on: ActionPayload?,
        @Json(name = "off") val off: ActionPayload?
    )

    data class Button(
        @Json(name = "label") val label: String?,
        @Json(name = "press") val press: ActionPayload?
    )

    data class ActionPayload(
        @Json(name = "payload") val payload: String?,
        @Json(name = "title") val title: String?
    )
}
