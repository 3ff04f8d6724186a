/*
 * Moshi model of a settings status block: a title, a description and a list of title/value rows.
 */
package com.sysabex.cpandroidsdk.data.model.widget

import com.squareup.moshi.Json

data class SettingsStatusResponseModel(
    @Json(name = "title") val title: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "statusList") val statusList: List<StatusItem>?
) {
    /**
     * One row of the status list; the value stays a raw string.
     */
    data class StatusItem(
        @Json(name = "title") val title: String?,
        @Json(name = "value") val value: String?
    )
}
