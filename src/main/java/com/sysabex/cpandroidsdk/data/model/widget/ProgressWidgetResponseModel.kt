/*
 * Moshi model of a progress widget: a type string plus an optional list of progress cards.
 */
package com.sysabex.cpandroidsdk.data.model.widget

import com.squareup.moshi.Json

data class ProgressWidgetResponseModel(
    @Json(name = "type") val type: String?,
    @Json(name = "cards") val cards: List<ProgressCardResponseModel>?
)
