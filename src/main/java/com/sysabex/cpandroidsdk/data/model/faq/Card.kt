/*
 * Models an FAQ card decoded from JSON as a sealed base holding title and type, with text and
 * voice subclasses carrying their own content.
 */
package com.sysabex.cpandroidsdk.data.model.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID
import kotlin.jvm.Transient

@JsonClass(generateAdapter = false)
sealed class Card(
    @Json(name = "title") val title: String? = null,
    @Json(name = "type") val type: String? = null,
    // This is not part of JSON
    @Transient
    val id: UUID = UUID.randomUUID(),
) {
    @JsonClass(generateAdapter = true)
    class TextCard(
        title: String? = null,
        @Json(name = "content") val content: TextContent? = null,
    ) : Card(title = title)

    @JsonClass(generateAdapter = true)
    class VoiceCard(
        title: String? = null,
        @Json(name = "content") val content: VoiceContent? = null,
    ) : Card(title = title)
}
