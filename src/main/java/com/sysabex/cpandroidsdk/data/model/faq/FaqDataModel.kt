/*
 * Holds one FAQ section decoded from JSON: heading texts, expand and collapse button labels, and
 * its cards.
 */
package com.sysabex.cpandroidsdk.data.model.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqDataModel(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "initial_card_count") val initialCardCount: Int? = null,
    @Json(name = "extend_button_text") val extendButtonText: String? = null,
    @Json(name = "shrink_button_text") val shrinkButtonText: String? = null,
    @Json(name = "cards") val cards: List<Card>? = null,
)
