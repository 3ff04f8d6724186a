/*
 * Represents one node of a bot message tree parsed from JSON, with its tag, text, style and
 * children.
 */
package com.sysabex.cpandroidsdk.data.model.text.bot

import com.squareup.moshi.Json

data class MessageModel(
    @Json(name = "attrs")
    val attribute: Attribute?,
    @Json(name = "children")
    val children: List<MessageModel>? = listOf(),
    @Json(name = "tag")
    val tag: String?,
    @Json(name = "text")
    var text: String?
) {

    var parent: MessageModel? = null

    /**
     * Initialize parents before their children, so that style inheritance climbs a full chain of
     * ancestors.
     */
    fun init(parent: MessageModel) {
        this.parent = parent
        attribute?.init(parent)
    }
}
